// Stand-in for kotlin-reflect's FunctionDescriptor in a package of its own (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor with another shape): copied reflect internals; not run by any job.
package descriptors;

/** STAND-IN for kotlin-reflect's FunctionDescriptor (copied reflect internals; not run by any job). */
public interface FunctionDescriptor {
}
