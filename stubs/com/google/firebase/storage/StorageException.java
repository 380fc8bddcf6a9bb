// Stand-in for Firebase Storage's StorageException.
package com.google.firebase.storage;

/** STAND-IN for Firebase Storage's StorageException. */
public class StorageException extends Exception {
    /**
     * Firebase's StorageException also carries an error code and an HTTP result code, while this
     * stub holds only a message.
     */
    public StorageException(String message) {
        super(message);
    }
}
