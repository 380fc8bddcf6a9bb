// Stand-in for Firebase Auth (Firebase is not served): anonymous sign-in signs in locally at once,
// giving a user whose id is kept in the app's private preferences, so it stays across launches.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    /** Listeners told of sign-in changes. */
    public final List<Object> d = new ArrayList<>();

    private final SharedPreferences preferences;
    private FirebaseUser currentUser;

    private FirebaseAuth(Context context) {
        preferences = context.getSharedPreferences("firebase_auth_stand_in", Context.MODE_PRIVATE);
        String uid = preferences.getString("uid", null);
        if (uid != null) {
            currentUser = new FirebaseUser(uid);
        }
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Firebase Auth signs in through its servers and completes the Task later, while this stub
     * makes a random id on the device, saves it, and returns an already completed Task.
     */
    public Task<AuthResult> signInAnonymously() {
        if (currentUser == null) {
            String uid = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("uid", uid).apply();
            currentUser = new FirebaseUser(uid);
        }
        Log.i("FirebaseAuth", "stand-in: signed in anonymously as " + currentUser.getUid());
        return Tasks.forResult(new AuthResult(currentUser));
    }
}
