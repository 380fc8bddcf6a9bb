// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue with another shape): only what its callers use.
package constants;

/** ~ kotlin-reflect's ConstantValue: no member is called. */
public interface ConstantValue {
}
