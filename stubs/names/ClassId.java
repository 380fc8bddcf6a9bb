// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.name.ClassId with another shape): only what its callers use.
package names;

/** ~ kotlin-reflect's ClassId: ClassRequest keys on it. */
public final class ClassId {
    private final FqName packageFqName;
    private final String relativeName;
    private final boolean local;

    public ClassId(FqName packageFqName, Name name) {
        // Name has no toString here, so relative names hold Object's default text, not the
        // identifier as in kotlin-reflect.
        this(packageFqName, String.valueOf(name), false);
    }

    private ClassId(FqName packageFqName, String relativeName, boolean local) {
        this.packageFqName = packageFqName;
        this.relativeName = relativeName;
        this.local = local;
    }

    /** The class nested in this one under name. */
    public ClassId createNestedClassId(Name name) {
        return new ClassId(packageFqName, relativeName + "." + name, local);
    }

    public boolean isNestedClass() {
        return relativeName.contains(".");
    }

    public boolean isLocal() {
        return local;
    }
}
