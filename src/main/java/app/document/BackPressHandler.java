/*
 * Routes a back press to one of six behaviours, chosen by handlerId, for the screen object held in
 * target. Each branch casts target to the type it expects, so an id paired with the wrong object
 * throws ClassCastException. Ids 0 to 4 each handle one screen, and any other id treats target as
 * a RemoteHostActivity. Most branches first dismiss an open dialog or overlay, and they leave the
 * screen only when nothing is open. Some branches do nothing in certain states, but the press is
 * still consumed.
 */
package app.document;

import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bravovik.remoteforhathway.connect.ConnectionActivity;
import com.bravovik.remoteforhathway.manualconnection.ManualConnectionActivity;
import com.bravovik.remoteforhathway.zenveza.ZenveZaActivity;
import com.bravovik.remoteforhathway.topbar.TopBarView;

import ui.topbar.callbacks.RemoteHostActivity;
import app.binding.ConnectionBinding;
import util.Checks;
import app.connect.ui.ReconnectJob;
import app.gallery.GalleryFragment;
import app.hint.HintDialog;
import app.host.RemoteController;
import app.overlay.SettingsRenderer;
import app.selection.SelectionState;
import app.slideshow.SlideshowBottomDialog;
import app.slideshow.SlideshowFragment;

public final class BackPressHandler extends OnBackPressedCallback {
    /**
     * Selects the branch in handleOnBackPressed. The values 0 through 4 each match one screen
     * type, and every other value falls through to the default branch.
     */
    public final int handlerId;
    /**
     * The screen the press acts on. Its runtime type must match what handlerId's branch casts it
     * to.
     */
    public final Object target;

    public BackPressHandler(Object target, int handlerId) {
        // Passing true creates the callback already enabled, so it consumes back presses as soon
        // as it is added to a dispatcher.
        super(true);
        this.handlerId = handlerId;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.handlerId) {
            case 0:
                ((FileCastFragment) this.target).handleBackPress();
                break;
            case 1:
                GalleryFragment galleryFragment = (GalleryFragment) this.target;
                SelectionState selectionState = galleryFragment.selectionState;
                // A null selection state or a finished one closes the gallery. While a selection
                // is still unfinished, the press is consumed and nothing visible happens.
                if (selectionState == null) {
                    galleryFragment.close();
                    break;
                } else if (selectionState.isFinished()) {
                    galleryFragment.close();
                    break;
                }
                break;
            case 2:
                SlideshowFragment slideshowFragment = (SlideshowFragment) this.target;
                // An open bottom dialog takes precedence: only the dialog is dismissed and the
                // slideshow stays.
                SlideshowBottomDialog shownDialog = slideshowFragment.dialogHolder.getShownDialog();
                if (shownDialog != null) {
                    SettingsRenderer.dismiss(shownDialog, false, null, 3);
                    break;
                } else {
                    // With no dialog open, the slideshow leaves by popping the back stack. When
                    // the fragment has no activity, nothing happens.
                    FragmentActivity activity = slideshowFragment.getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            supportFragmentManager.popBackStack();
                            break;
                        }
                    }
                }
                break;
            case 3:
                ConnectionActivity connectionActivity = (ConnectionActivity) this.target;
                connectionActivity.getClass();
                // On the connection screen, back launches a ReconnectJob in the activity's
                // lifecycle scope instead of leaving. The job is cancelled if the activity is
                // destroyed.
                Checks.launch(LifecycleOwnerKt.getLifecycleScope(connectionActivity), null, new ReconnectJob(connectionActivity, null), 3);
                break;
            case 4:
                ManualConnectionActivity manualConnectionActivity = (ManualConnectionActivity) this.target;
                ConnectionBinding connectionBinding = manualConnectionActivity.binding;
                // binding must be set before back presses arrive. If it is still unset, an
                // uninitialized-property exception is thrown.
                if (connectionBinding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // An overlay tagged OVERLAY_TAG is dismissed first. The activity finishes only when there
                // is none.
                SettingsRenderer settingsRenderer = (SettingsRenderer) connectionBinding.getRoot().findViewWithTag(SettingsRenderer.OVERLAY_TAG);
                if (settingsRenderer != null) {
                    SettingsRenderer.dismiss(settingsRenderer, true, null, 2);
                    break;
                } else {
                    manualConnectionActivity.finish();
                    break;
                }
            default:
                RemoteHostActivity host = (RemoteHostActivity) this.target;
                // Every action in this branch runs only while tab 0 of the top bar is selected. On
                // any other tab the press is consumed and ignored.
                if (((TopBarView) host.getBinding().topBar).getSelectedTab() == 0) {
                    SettingsRenderer openDialog = host.getOpenDialog();
                    // Checks run in this order: the host's open dialog first, then a hint dialog
                    // tagged 9801 under the content root, and the remote-select switch below only
                    // when neither is present.
                    if (openDialog != null) {
                        SettingsRenderer.dismiss(openDialog, false, null, 3);
                    } else {
                        // A null content root counts as having no hint dialog.
                        View view = host.getContentRoot();
                        HintDialog hintDialog;
                        if (view != null) {
                            hintDialog = (HintDialog) view.findViewWithTag(9801);
                        } else {
                            hintDialog = null;
                        }
                        if (hintDialog != null) {
                            SettingsRenderer.dismiss(hintDialog, false, null, 3);
                        } else {
                            RemoteController remoteController = host.getRemoteController();
                            // The remote-select screen opens only when the controller exists, is
                            // active and shouldOpenZenveZa agrees. Otherwise the press does
                            // nothing.
                            if (remoteController != null && remoteController.isActive() && host.shouldOpenZenveZa()) {
                                Intent intent = new Intent(host, ZenveZaActivity.class);
                                // An existing remote-select instance is reused instead of
                                // stacking a new one.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                host.startActivity(intent);
                                // Finishing the host after starting the new screen keeps the host
                                // off the back stack.
                                host.finish();
                            }
                        }
                    }
                }
                break;
        }
    }
}
