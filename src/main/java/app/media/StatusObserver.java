/*
 * Routes LiveData updates about connection and update status to the screen or view model that
 * registered the observer, choosing the handler by the type field. Type 0 starts
 * StartupCheckContinuation or reports a missing client on a fragment. Type 2 drives a
 * ConnectionActivity's progress display and closing, and type 3 updates a SmartPelreLixActivity
 * after connect or disconnect. Type 1 and the remaining types forward to onProgress for view
 * models. Most follow-up work is launched as coroutines on the main dispatcher in the owner's
 * lifecycle or view-model scope, and unknown states throw, print or are ignored depending on the
 * type.
 */
package app.media;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.bravovik.remoteforhathway.R;
import com.bravovik.remoteforhathway.connect.ConnectionActivity;
import com.bravovik.remoteforhathway.pelrelix.types.smart.SmartPelreLixActivity;


import app.connection.status.Completed;
import app.connection.status.ConnectProgress;
import app.connection.status.ConnectStep;
import app.connection.status.ConnectedToDevice;
import app.connection.status.Connecting;
import app.connection.status.ConnectOutcome;
import app.connection.status.DisconnectResult;
import app.connection.status.Idle;
import app.connection.status.Pending;
import app.connection.status.Queued;
import app.connection.status.Searching;
import app.connection.status.UpdateResult;
import app.connection.status.UpdateState;
import app.connection.status.UpdateStatus;

import app.connect.ui.ConnectViewModel;
import app.connect.ui.DismissLoadingCoroutine;

import app.pelrelix.ConnectedCoroutine;
import app.pelrelix.DisconnectedCoroutine;
import app.pelrelix.SmartConnectionViewModel;
import app.pelrelix.DelayedRefreshCoroutine;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import util.Checks;

import app.connection.client.ConnectionState;
import app.connection.client.ConnectionStateValues;

import app.overlay.SettingsRenderer;

import app.screens.ConnectionStatusRenderer;

// One observer class shared by several screens; the type picks the handler for the target.
public final class StatusObserver implements Observer {

    /**
     * Each type needs its own target class. 0 is BaseFragment with ConnectionState, 1 is
     * ConnectViewModel with ConnectProgress, 2 is ConnectionActivity with ConnectState, 3 is
     * SmartPelreLixActivity with ConnectOutcome, and any other type is SmartConnectionViewModel with
     * ConnectProgress. A mismatch fails with ClassCastException.
     */
    public final int type;

    /**
     * Cast on every call to the class that type requires; it is never held as a typed reference.
     */
    public final Object target;

    public StatusObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Used by type 1 and by every type not listed in onChanged. The default branch always treats
     * target as a SmartConnectionViewModel.
     */
    public final void onProgress(ConnectProgress connectProgress) {
        switch (this.type) {
            case 1:
                Checks.checkNotNullParameter(connectProgress, "it");
                // ConnectStep and Connecting are only logged; Searching is the one case here with
                // side effects.
                if (connectProgress instanceof ConnectStep) {
                    System.out.println("Starting");
                    return;
                } else if (connectProgress instanceof Searching) {
                    System.out.println("Adapter: Connected");
                    ConnectViewModel connectViewModel = (ConnectViewModel) this.target;
                    connectViewModel.getClass();
                    connectViewModel.dispatchCurrent();
                    // postValue delivers Idle to stateLiveData observers later on the main thread,
                    // not inside this call.
                    connectViewModel.stateLiveData.postValue(Idle.INSTANCE);
                    return;
                } else if (connectProgress instanceof Connecting) {
                    System.out.println("Adapter: Disconnected");
                    return;
                } else {
                    // Any other ConnectProgress subtype throws, whereas the default branch ignores
                    // unknown ones.
                    throw new RuntimeException("What is this status? " + connectProgress);
                }
            default:
                Checks.checkNotNullParameter(connectProgress, "it");
                if (connectProgress instanceof Searching) {
                    SmartConnectionViewModel viewModel = (SmartConnectionViewModel) this.target;
                    // If lastReportedStatus is still null, this branch ends in an exception, so it
                    // must be set before the first Searching status arrives.
                    ConnectProgress connectProgress3 = viewModel.lastReportedStatus;
                    if (connectProgress3 == null) {
                        Checks.throwUninitialized("lastReportedStatus");
                        throw null;
                    } else if (!Checks.areEqual(connectProgress3, connectProgress)) {
                        viewModel.lastReportedStatus = Searching.INSTANCE;
                        viewModel.getClass();
                        // firstConnect is read into the outcome before it is cleared, so the
                        // outcome posted while it is true carries true and later ones carry false.
                        viewModel.outcomeLiveData.postValue(new ConnectedToDevice(viewModel.firstConnect));
                        if (viewModel.firstConnect) {
                            viewModel.firstConnect = false;
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else if (connectProgress instanceof Connecting) {
                    SmartConnectionViewModel viewModel = (SmartConnectionViewModel) this.target;
                    // Recording Connecting makes the next Searching count as a change and post a
                    // new ConnectedToDevice.
                    viewModel.lastReportedStatus = Connecting.INSTANCE;
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    Checks.launch(viewModelScope, Dispatchers.getMain(), new DisconnectedCoroutine(viewModel, null), 2);
                    return;
                } else {
                    // Other statuses, including ConnectStep, are ignored in this branch.
                    return;
                }
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Only set in type 2, where it records whether the update carries a percentage.
        boolean hasProgress = false;
        switch (this.type) {
            case 0:
                ConnectionState connectionState = (ConnectionState) obj;
                Checks.checkNotNullParameter(connectionState, "connectionStatus");
                // PENDING is ignored, NO_CLIENT reports an error, READY starts the startup check,
                // and any other state does nothing.
                if (!Checks.areEqual(connectionState, ConnectionStateValues.PENDING)) {
                    if (Checks.areEqual(connectionState, ConnectionStateValues.NO_CLIENT)) {
                        BaseFragment baseFragment = (BaseFragment) this.target;
                        Context context = baseFragment.getContext();
                        // getContext returns null once the fragment is detached; the error is then
                        // dropped, because building the message needs a Context.
                        if (context != null) {
                            baseFragment.onError(new Exception(context.getString(R.string.error_no_client)));
                            return;
                        }
                        return;
                    } else if (Checks.areEqual(connectionState, ConnectionStateValues.READY)) {
                        BaseFragment baseFragment2 = (BaseFragment) this.target;
                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(baseFragment2);
                        // Runs in the fragment's lifecycle scope on the main dispatcher, so the
                        // check is cancelled along with that lifecycle.
                        Checks.launch(lifecycleScope, Dispatchers.getMain(), new StartupCheckContinuation(baseFragment2, null), 2);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                onProgress((ConnectProgress) obj);
                return;
            case 2:
                UpdateState connectState = (UpdateState) obj;
                Checks.checkNotNullParameter(connectState, "it");
                // Pending and Queued fall through to a silent return.
                if (!(connectState instanceof Pending) && !(connectState instanceof Queued)) {
                    if (connectState instanceof Idle) {
                        ConnectionActivity connectionActivity = (ConnectionActivity) this.target;
                        // The observer is removed before finishConnection, so no further state
                        // reaches this activity while it closes; Completed does the same.
                        connectionActivity.getViewModel().stateLiveData.removeObserver(connectionActivity.stateObserver);
                        connectionActivity.finishConnection(null, null);
                        return;
                    } else if (connectState instanceof UpdateStatus) {
                        ConnectionActivity connectionActivity2 = (ConnectionActivity) this.target;
                        UpdateStatus updateStatus = (UpdateStatus) connectState;
                        Float f = updateStatus.percents;
                        if (f != null) {
                            hasProgress = true;
                        }
                        // A null percentage is passed as null, so showProgress gets only the
                        // message; a value such as 0.5f is passed unchanged.
                        connectionActivity2.showProgress(updateStatus.msgRes, hasProgress ? f : null);
                        return;
                    } else if (connectState instanceof UpdateResult) {
                        ConnectionActivity connectionActivity3 = (ConnectionActivity) this.target;
                        LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(connectionActivity3);
                        // UpdateResult is handled by DismissLoadingCoroutine in the activity's
                        // lifecycle scope, not inline.
                        Checks.launch(lifecycleScope2, Dispatchers.getMain(), new DismissLoadingCoroutine(connectionActivity3, null), 2);
                        return;
                    } else if (connectState instanceof Completed) {
                        ConnectionActivity connectionActivity4 = (ConnectionActivity) this.target;
                        connectionActivity4.getViewModel().stateLiveData.removeObserver(connectionActivity4.stateObserver);
                        connectionActivity4.finishConnection(null, null);
                        return;
                    } else {
                        // Unknown UpdateState subtypes throw, so each new subtype needs a branch
                        // here.
                        throw new RuntimeException("What is this full event status? " + connectState);
                    }
                } else {
                    return;
                }
            case 3:
                ConnectOutcome connectOutcome = (ConnectOutcome) obj;
                Checks.checkNotNullParameter(connectOutcome, "it");
                if (connectOutcome instanceof ConnectedToDevice) {
                    SmartPelreLixActivity smartPelreLixActivity = (SmartPelreLixActivity) this.target;
                    SettingsRenderer renderer = smartPelreLixActivity.getCurrentRenderer();
                    // The current renderer may be null; the session flag and coroutines are still
                    // updated.
                    if (renderer != null) {
                        SettingsRenderer.render(renderer, false, null, 3);
                    }
                    smartPelreLixActivity.session.connected = true;
                    // DelayedRefreshCoroutine is launched only when an action is pending, and it
                    // is launched before ConnectedCoroutine.
                    if (smartPelreLixActivity.pendingAction != null) {
                        LifecycleCoroutineScope lifecycleScope3 = LifecycleOwnerKt.getLifecycleScope(smartPelreLixActivity);
                        Checks.launch(lifecycleScope3, Dispatchers.getMain(), new DelayedRefreshCoroutine(smartPelreLixActivity, null), 2);
                    }
                    LifecycleCoroutineScope lifecycleScope4 = LifecycleOwnerKt.getLifecycleScope(smartPelreLixActivity);
                    Checks.launch(lifecycleScope4, Dispatchers.getMain(), new ConnectedCoroutine(smartPelreLixActivity, connectOutcome, null), 2);
                    return;
                } else if (connectOutcome instanceof DisconnectResult) {
                    SettingsRenderer renderer2 = ((SmartPelreLixActivity) this.target).getCurrentRenderer();
                    ConnectionStatusRenderer statusRenderer = null;
                    // Only a ConnectionStatusRenderer can show the status; any other renderer, or
                    // none, leaves the screen as it is.
                    if (renderer2 instanceof ConnectionStatusRenderer) {
                        statusRenderer = (ConnectionStatusRenderer) renderer2;
                    }
                    if (statusRenderer != null) {
                        statusRenderer.showStatus(null, 0.0f);
                        return;
                    }
                    return;
                } else {
                    // Outcomes other than connect and disconnect are only printed, not treated as
                    // errors.
                    String str = "NOTICE:!!! GOT CONNECTION STATUS: " + connectOutcome;
                    System.out.println(str);
                    return;
                }
            default:
                onProgress((ConnectProgress) obj);
                return;
        }
    }
}
