// Stand-in for kotlin-reflect's FqNameUnsafe in a package of its own (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe with another shape): child(name) and toSafe().
package names;

/** Stand-in for kotlin-reflect's FqNameUnsafe: child(name) and toSafe(). */
public final class FqNameUnsafe {
    public final String name;

    public FqNameUnsafe(String name) {
        this.name = name;
    }

    public FqNameUnsafe child(Name child) {
        return new FqNameUnsafe(name.isEmpty() ? child.identifier : name + "." + child.identifier);
    }

    public FqName toSafe() {
        return new FqName(name);
    }
}
