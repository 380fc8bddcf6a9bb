// Stand-in helper (Firebase Storage is not available here): the app's storage root reference.
package app.music;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

/**
 * STAND-IN helper (Firebase Storage is not available here): the app's storage root reference.
 */
public final class StorageRefs {
    private StorageRefs() {
    }

    public static StorageReference root() {
        return FirebaseStorage.getInstance().getReference();
    }
}
