// Stand-in for kotlin-reflect's TypeParameterDescriptor: the members RemoteUtils and TypeUtils call.
package metadata.descriptors;

import java.util.List;

import ze.SimpleType;
import ze.UiAction;

/** Stand-in for kotlin-reflect's TypeParameterDescriptor: the members RemoteUtils and TypeUtils call. */
public interface TypeParameterDescriptor extends ConstructorDescriptor {
    Object getTypeConstructor();

    SimpleType getDefaultType();

    List<UiAction> getUpperBounds();
}
