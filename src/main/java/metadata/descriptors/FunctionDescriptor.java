/*
 * Constructor-like descriptor that adds value parameters and an operator flag.
 */
package metadata.descriptors;

import java.util.List;

public interface FunctionDescriptor extends ConstructorDescriptor, Ownable, Member, Named {

    List getValueParameters();

    boolean isOperator();
}
