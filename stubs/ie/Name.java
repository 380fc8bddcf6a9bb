// Stand-in for kotlin-reflect's Name: Name.identifier(text).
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
