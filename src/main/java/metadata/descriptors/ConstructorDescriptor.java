/*
 * Annotated descriptor that gives the constructed class, its original descriptor and a SimpleType
 * return type.
 */
package metadata.descriptors;

import types.ConstructedClass;
import types.SimpleType;

public interface ConstructorDescriptor extends Annotated {
    ConstructedClass getConstructedClass();

    ConstructorDescriptor getOriginal();

    SimpleType getReturnType();
}
