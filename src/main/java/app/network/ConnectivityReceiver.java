/*
 * Listens for connectivity broadcasts and passes each one on to observers. An activity calls
 * register to hook a receiver for the connectivity action, addObserver to add listeners, and
 * unregister to remove the hook. The registered flag makes repeated register or unregister calls
 * do nothing. On each broadcast the connection type is read once from RemoteConfigLoader and
 * delivered to every observer in insertion order.
 */
package app.network;

import ads.AdsController;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;

import startup.config.RemoteConfigLoader;

import kotlin.Lazy;

import util.Checks;

import animation.LazyValueProvider;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public static final Lazy logger = Checks.createHolder(LazyValueProvider.SEVEN);

    /**
     * Stays null until the first addObserver call creates it. onReceive never creates it, so
     * observers should be added before broadcasts arrive.
     */
    public ArrayList<NetworkObserver> observers;
    public boolean registered;

    /**
     * Registers the receiver (should run only once)
     *
     * @param activity the wrapping activity
     */
    public void register(@NonNull Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");

        if (registered) {
            return;
        }

        registered = true;

        // unregister passes the same AdsController.getReceiver() result, so registration and
        // removal target one object.
        var receiver = AdsController.getReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.setPriority(100);
        activity.registerReceiver(receiver, filter);
    }

    /**
     * Adds a single observer
     *
     * @param newObserver the new observer
     */
    public void addObserver(@NonNull NetworkObserver newObserver) {
        Checks.checkNotNullParameter(newObserver, "newObserver");

        if (observers == null) {
            observers = new ArrayList<>();
        }

        Checks.checkNotNull(observers);

        // A duplicate, judged by the observer's equals, is ignored, so each observer is called
        // once per broadcast.
        if (observers.contains(newObserver)) {
            return;
        }

        Checks.checkNotNull(observers);
        observers.add(newObserver);
    }

    /**
     * Unregisters the receiver
     *
     * @param activity the wrapping activity
     */
    public void unregister(@NonNull Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");

        if (!registered) {
            return;
        }

        // The flag is cleared before the call, and any exception from unregisterReceiver is
        // swallowed, so the receiver ends up marked unregistered either way.
        registered = false;
        try {
            activity.unregisterReceiver(AdsController.getReceiver());
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(intent, "intent");
        var connectionType = RemoteConfigLoader.connectionType(context);

        Checks.checkNotNull(observers);
        Iterator<NetworkObserver> iterator = observers.iterator();

        // The outer loop runs once: the inner loop drains the iterator, then the method returns.
        while (true) {
            NetworkObserver observer;
            while (iterator.hasNext()) {
                observer = iterator.next();
                // Each observer gets its type-specific callback before onConnectionChanged with
                // the same type. Observers must not be added from inside these callbacks, because
                // the ArrayList iterator fails fast when the list changes.
                switch (connectionType) {
                    case WIFI:
                        observer.onWifi();
                        break;
                    case CELLULAR:
                        observer.onCellular();
                        break;
                    case DISCONNECTED:
                        observer.onDisconnected();
                        break;
                }

                observer.onConnectionChanged(connectionType);
            }

            return;
        }
    }
}
