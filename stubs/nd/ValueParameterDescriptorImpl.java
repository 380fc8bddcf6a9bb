// Stand-in for kotlin-reflect's ValueParameterDescriptorImpl in the invented package the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl with another shape): a parameter with its type.
package nd;

/** STAND-IN for kotlin-reflect's ValueParameterDescriptorImpl: a parameter with its type. */
public abstract class ValueParameterDescriptorImpl implements kd.ValueParameterDescriptor {
    public abstract Object getType();
}
