// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what its callers use.
package types;

import java.util.List;

import storage.StorageManager;

/** ~ kotlin-reflect's AbstractClassTypeConstructor: the class it constructs and its supertypes. */
public abstract class AbstractTypeConstructor {
    private final Object classDescriptor;

    protected AbstractTypeConstructor(StorageManager storageManager, Object classDescriptor) {
        this.classDescriptor = classDescriptor;
    }

    public Object getClassDescriptor() {
        return classDescriptor;
    }

    public abstract List<?> getSupertypes();
}
