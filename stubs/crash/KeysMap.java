// Stand-in for Firebase Crashlytics' custom keys map, KeysMap (not served), as adload/AppUtils.kt
// uses it: each key is written to logcat.
package crash;

import android.util.Log;

public class KeysMap {
    public void e(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        Log.i("FirebaseCrashlytics", key + " = " + value);
    }
}
