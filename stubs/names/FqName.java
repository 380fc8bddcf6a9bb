// Stand-in for a kotlin-reflect internal type in a package of its own (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.name.FqName with another shape): only what its callers use.
package names;

/** ~ kotlin-reflect's FqName: a dotted name, its root test and its parent. */
public final class FqName {
    private final String name;

    public FqName(String name) {
        this.name = name;
    }

    /** The dotted name. */
    public String asString() {
        return name;
    }

    public boolean isRoot() {
        return name.isEmpty();
    }

    public FqName parent() {
        // On the root this gives the root again, while kotlin-reflect's FqName.parent throws
        // IllegalStateException there.
        int dot = name.lastIndexOf('.');
        return new FqName(dot < 0 ? "" : name.substring(0, dot));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FqName && ((FqName) other).name.equals(name);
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
