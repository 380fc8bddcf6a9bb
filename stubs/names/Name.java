// Stand-in for a kotlin-reflect internal type in a package of its own (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.name.Name with another shape): only what its callers use.
package names;

/** ~ kotlin-reflect's Name: CopyablePropertyDescriptor.copy takes it; Name.identifier(text) makes one. */
public final class Name {
    /**
     * This stub's Name has no equals or toString, unlike kotlin-reflect's Name.
     */
    public final String identifier;

    private Name(String identifier) {
        this.identifier = identifier;
    }

    public static Name identifier(String name) {
        return new Name(name);
    }
}
