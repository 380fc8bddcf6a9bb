// Stand-in for kotlin-reflect's TypeParameterDescriptor in a package of its own (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor with another shape): the members RemoteUtils and TypeUtils call.
package metadata.descriptors;

import java.util.List;

import ze.SimpleType;
import ze.KotlinType;

/** Stand-in for kotlin-reflect's TypeParameterDescriptor: the members RemoteUtils and TypeUtils call. */
public interface TypeParameterDescriptor extends ConstructorDescriptor {
    Object getTypeConstructor();

    SimpleType getDefaultType();

    List<KotlinType> getUpperBounds();
}
