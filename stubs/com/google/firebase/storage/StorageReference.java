// Stand-in for Firebase Storage's StorageReference (Firebase is not available here): a path under a local folder, the system property "storage.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for Firebase Storage's StorageReference (Firebase is not available here): a path
 * under a local folder, the system property "storage.root" (default stubs/storage). listAll and
 * getBytes read that folder and answer with completed Tasks.
 */
public class StorageReference {
    private final File root;
    private final String path;

    StorageReference(File root, String path) {
        this.root = root;
        this.path = path;
    }

    public StorageReference child(String childPath) {
        String p = path.isEmpty() ? childPath : path + "/" + childPath;
        return new StorageReference(root, p.replaceAll("/+", "/").replaceAll("^/|/$", ""));
    }

    public String getName() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    public String getPath() {
        return "/" + path;
    }

    public File getFile() {
        return new File(root, path);
    }

    public Task<ListResult> listAll() {
        File dir = getFile();
        File[] files = dir.listFiles();
        if (files == null) {
            return Tasks.forException(new StorageException("Object does not exist at location: " + getPath()));
        }
        List<StorageReference> items = new ArrayList<>();
        List<StorageReference> prefixes = new ArrayList<>();
        java.util.Arrays.sort(files);
        for (File f : files) {
            (f.isDirectory() ? prefixes : items).add(child(f.getName()));
        }
        return Tasks.forResult(new ListResult(items, prefixes));
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        File f = getFile();
        try {
            if (f.length() > maxDownloadSizeBytes) {
                return Tasks.forException(new StorageException("Object exceeds the maximum size: " + getPath()));
            }
            return Tasks.forResult(Files.readAllBytes(f.toPath()));
        } catch (IOException e) {
            return Tasks.forException(new StorageException("Object does not exist at location: " + getPath()));
        }
    }

    @Override
    public String toString() {
        return "gs://local" + getPath();
    }
}
