// Stand-in for kotlin-reflect's FqName in a package of its own (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.name.FqName with another shape): a dotted name, equal by its text.
package names;

/** Stand-in for kotlin-reflect's FqName: a dotted name, equal by its text. */
public final class FqNameSafe {
    public final String name;

    public FqNameSafe(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FqNameSafe && ((FqNameSafe) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
