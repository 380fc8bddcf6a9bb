/*
 * Value descriptor that adds a compile-time initializer and const, lateinit and var flags.
 */
package metadata.descriptors;

import constants.ConstantValue;

public interface PropertyDescriptor extends ValueDescriptor {
    ConstantValue getCompileTimeInitializer();

    boolean isConst();

    boolean isLateInit();

    boolean isVar();
}
