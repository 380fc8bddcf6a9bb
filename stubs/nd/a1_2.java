// Stand-in for kotlin-reflect's ValueParameterDescriptorImpl under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl with another shape): a parameter with its type.
package nd;

/** STAND-IN for kotlin-reflect's ValueParameterDescriptorImpl: a parameter with its type. */
public abstract class a1_2 implements kd.e1_2 {
    public abstract Object getType();
}
