// Stand-in for kotlin-reflect's ValueParameterDescriptorImpl in a package of its own (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl with another shape): a parameter with its type.
package descriptorimpl;

/** STAND-IN for kotlin-reflect's ValueParameterDescriptorImpl: a parameter with its type. */
public abstract class ValueParameterDescriptorImpl implements descriptors.ValueParameterDescriptor {
    public abstract Object getType();
}
