// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.name.Name with another shape): only what its callers use.
package names;

/** ~ kotlin-reflect's Name: CopyablePropertyDescriptor.copy takes it. */
public final class Name {
}
