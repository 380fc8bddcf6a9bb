// Stand-in for Firebase Installations: id and token.
package installations;

import com.google.android.gms.tasks.Task;

/** Stand-in for Firebase Installations: id and token. */
public interface InstallationsClient {
    Task getId();

    Task getToken();
}
