// Stand-in for kotlin-reflect's ValueParameterDescriptor in the invented package the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor with another shape): copied reflect internals; not run by any job.
package kd;

/** STAND-IN for kotlin-reflect's ValueParameterDescriptor (copied reflect internals; not run by any job). */
public interface ValueParameterDescriptor {
}
