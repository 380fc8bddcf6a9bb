// Stand-in for FirebaseStorage (Firebase is not served): the bucket is a local folder, system property storage.root.
package com.google.firebase.storage;

import java.io.File;

/**
 * STAND-IN for FirebaseStorage: the bucket is the local folder named by the system property
 * "storage.root" (default stubs/storage, which holds the sample slideshow music).
 */
public final class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference(new File(System.getProperty("storage.root", "stubs/storage")), "");
    }
}
