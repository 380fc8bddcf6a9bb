// Stand-in for Firebase Storage's ListResult: the files and folders under a reference.
package com.google.firebase.storage;

import java.util.List;

/** STAND-IN for Firebase Storage's ListResult: the files and folders under a reference. */
public final class ListResult {
    private final List<StorageReference> items;
    private final List<StorageReference> prefixes;

    ListResult(List<StorageReference> items, List<StorageReference> prefixes) {
        this.items = items;
        this.prefixes = prefixes;
    }

    public List<StorageReference> getItems() {
        return items;
    }

    public List<StorageReference> getPrefixes() {
        return prefixes;
    }
}
