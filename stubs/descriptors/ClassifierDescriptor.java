// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor with another shape): only what its callers use.
package descriptors;

/** ~ kotlin-reflect's ClassifierDescriptor: app.filter only tests its kind. */
public interface ClassifierDescriptor {
}
