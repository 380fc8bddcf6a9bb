// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.types.AbstractClassTypeConstructor with another shape): only what its callers use.
package types;

import java.util.List;

import storage.StorageManager;

/** ~ kotlin-reflect's AbstractClassTypeConstructor: the class it constructs and its supertypes. */
public abstract class AbstractTypeConstructor {
    private final Object classDescriptor;

    /**
     * Ignores storageManager; kotlin-reflect computes supertypes lazily through it.
     */
    protected AbstractTypeConstructor(StorageManager storageManager, Object classDescriptor) {
        this.classDescriptor = classDescriptor;
    }

    public Object getClassDescriptor() {
        return classDescriptor;
    }

    public abstract List<?> getSupertypes();
}
