// Stand-in for Firebase's FirebaseApp (Firebase is not served): the default app holds the
// application context and hands out one instance of each component class asked for, made from
// its (Context) constructor, or its no-argument one. Without an initializeApp call, the default
// app is made from the running application the first time it is asked for.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {

    private static FirebaseApp instance;

    private final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    protected FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        // Firebase's getInstance throws here when the default app was never initialized, while
        // this stub first tries to make it from the running application found through
        // ActivityThread.
        if (instance == null) {
            try {
                Context application = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (application != null) {
                    return initializeApp(application);
                }
            } catch (ReflectiveOperationException e) {
                // no running application: reported below
            }
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                try {
                    component = type.getConstructor(Context.class).newInstance(context);
                } catch (NoSuchMethodException e) {
                    component = type.getConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                return null;
            }
            components.put(type, component);
        }
        return (T) component;
    }
}
