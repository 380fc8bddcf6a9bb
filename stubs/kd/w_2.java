// Stand-in for kotlin-reflect's FunctionDescriptor (copied reflect internals; not run by any job).
package kd;

/** STAND-IN for kotlin-reflect's FunctionDescriptor (copied reflect internals; not run by any job). */
public interface w_2 {
}
