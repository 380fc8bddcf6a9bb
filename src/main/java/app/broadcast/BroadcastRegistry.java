/*
 * Ties a broadcast receiver's registration to two conditions: an explicit registered flag and a
 * non-empty listener set. updateRegistration creates and registers one receiver when either
 * condition holds and none exists yet. It unregisters and drops the receiver when both are false.
 * Subclasses handle delivered intents in onBroadcast.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.dispatch.SettingsCallback;

import java.util.HashSet;

/**
 * Keeps a broadcast receiver registered while the registry is active or has listeners.
 */
public abstract class BroadcastRegistry {
    public final SettingsCallback broadcastManager;
    public final IntentFilter filter;
    public final HashSet listeners = new HashSet();
    public final Context context;
    public RegistryReceiver receiver = null;
    public volatile boolean registered = false;

    public BroadcastRegistry(SettingsCallback callback, IntentFilter intentFilter, Context baseContext) {
        this.broadcastManager = callback;
        this.filter = intentFilter;
        // The application context is stored when there is one; the given context is used only if
        // getApplicationContext returns null.
        Context applicationContext = baseContext.getApplicationContext();
        if (applicationContext != null) {
            baseContext = applicationContext;
        }

        this.context = baseContext;
    }

    public abstract void onBroadcast(Intent intent);

    public final void updateRegistration() {
        if (this.registered || !this.listeners.isEmpty()) {
            // The null check keeps at most one receiver registered, so repeated calls do not
            // register duplicates.
            if (this.receiver == null) {
                RegistryReceiver newReceiver = new RegistryReceiver(this, 3, 0);
                this.receiver = newReceiver;
                this.context.registerReceiver(newReceiver, this.filter);
            }
        }

        if (!this.registered && this.listeners.isEmpty() && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }

    }

    /**
     * Synchronized so that flipping the flag and the register/unregister step it triggers happen
     * as one step per caller.
     */
    public final synchronized void setRegistered(boolean registered) {
        this.registered = registered;
        this.updateRegistration();
    }
}
