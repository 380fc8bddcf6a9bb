// Stand-in for Firebase Crashlytics' custom keys (not served), under the name adload/AppUtils.kt
// uses: each key is written to logcat.
package com.bumptech.glide;

import android.util.Log;

public class m_2 {
    public void e(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        Log.i("FirebaseCrashlytics", key + " = " + value);
    }
}
