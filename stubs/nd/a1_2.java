// Stand-in for kotlin-reflect's ValueParameterDescriptorImpl: a parameter with its type.
package nd;

/** STAND-IN for kotlin-reflect's ValueParameterDescriptorImpl: a parameter with its type. */
public abstract class a1_2 implements kd.e1_2 {
    public abstract Object getType();
}
