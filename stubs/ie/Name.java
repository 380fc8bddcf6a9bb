// Stand-in for kotlin-reflect's Name under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.name.Name with another shape): Name.identifier(text).
package ie;

/** Stand-in for kotlin-reflect's Name: Name.identifier(text). */
public final class Name {
    public final String identifier;

    private Name(String identifier) {
        this.identifier = identifier;
    }

    public static Name identifier(String name) {
        return new Name(name);
    }
}
