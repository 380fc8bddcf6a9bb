/*
 * A ViewModelProvider factory whose type, fixed by the constructor used, decides which view model
 * create builds and how the stored callback is cast. Both constructors reject a null activity
 * through Checks. The two-argument create ignores the extras and defers to the one-argument form.
 * That form accepts the requested class only when the chosen view model can be assigned to it.
 */
package app.connect.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bravovik.remoteforhathway.connect.ConnectionActivity;
import com.bravovik.remoteforhathway.pelrelix.types.smart.SmartPelreLixActivity;

import pelrelix.SmartContainerCallback;
import pelrelix.SmartContainerViewModel;

import util.Checks;

/**
 * One factory for two screens: type 0 builds ConnectViewModel and type 1 builds
 * SmartContainerViewModel, chosen by the constructor used.
 */
public final class ActivityViewModelFactory implements ViewModelProvider.Factory {
    /**
     * 0 for a ConnectionActivity and 1 for a SmartPelreLixActivity; no other code here sets it.
     */
    public final int type;
    public final Object callback;

    public ActivityViewModelFactory(ConnectionActivity callback) {
        // The cast in create requires this activity to be an ActivityRef; otherwise creating the
        // ViewModel throws ClassCastException.
        this.type = 0;
        // A null activity is rejected here, before it is stored.
        Checks.requireNotNullParam(callback, "callback");
        this.callback = callback;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        int type = this.type;
        Object callback = this.callback;
        switch (type) {
            case 0:
                Checks.requireNotNullParam(modelClass, "modelClass");
                // True when modelClass is ConnectViewModel or one of its supertypes; any other
                // class throws.
                if (modelClass.isAssignableFrom(ConnectViewModel.class)) {
                    return new ConnectViewModel((ActivityRef) callback);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            // Every type other than 0 lands here, and only 1 is ever set.
            default:
                Checks.requireNotNullParam(modelClass, "modelClass");
                // The requested class must be SmartContainerViewModel or a supertype of it; any
                // other class throws.
                if (modelClass.isAssignableFrom(SmartContainerViewModel.class)) {
                    return new SmartContainerViewModel((SmartContainerCallback) callback);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    public ActivityViewModelFactory(SmartPelreLixActivity callback) {
        // Type 1 routes create to SmartContainerViewModel, and the cast there requires the
        // activity to be a SmartContainerCallback.
        this.type = 1;
        Checks.requireNotNullParam(callback, "callback");
        this.callback = callback;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // Both branches do the same thing, and extras is never read.
        switch (type) {
            case 0:
                return create(modelClass);
            default:
                return create(modelClass);
        }
    }
}
