// Stand-in for kotlin-reflect's DescriptorRenderer in a package of its own (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer with another shape): d is the fully-qualified renderer, y() renders a descriptor.
package rendering;

/** STAND-IN for kotlin-reflect's DescriptorRenderer: d is the fully-qualified renderer, y() renders a descriptor. */
public final class DescriptorRenderer {
    public static final DescriptorRenderer d = new DescriptorRenderer();

    public String y(Object descriptor) {
        // String.valueOf only; kotlin-reflect's render builds declaration text instead.
        return String.valueOf(descriptor);
    }
}
