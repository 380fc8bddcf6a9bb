// Stand-in for kotlin-reflect's ValueParameterDescriptor (copied reflect internals; not run by any job).
package kd;

/** STAND-IN for kotlin-reflect's ValueParameterDescriptor (copied reflect internals; not run by any job). */
public interface e1_2 {
}
