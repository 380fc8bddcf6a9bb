/*
 * Base for views shown on top of a screen. getBinding builds the content once and runs setupViews
 * once after it. The static show attaches the view to a root with layout params chosen by root
 * type and lock state, raises it, runs onResetLayout and then the orientation hook, and fades it
 * in through animateIn; dismiss hands a removal step to animateOut. Subclasses override the
 * animation and layout hooks, whose base versions act at once, and the instance show, dismiss,
 * close and hide all route into the two static methods.
 */
package app.overlay;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import callbacks.DoneClickCallback;

/**
 * The overlay host: a view (dialog, banner) laid over a screen's root layout. Its content comes from
 * createBinding, made on first use; show adds it to the root and animates it in, dismiss animates it
 * out and removes it. The static calls take the Kotlin default-argument mask the compiled callers
 * pass: a set bit means that argument was left out (animate then defaults to true, the callback to
 * null).
 */
public abstract class SettingsRenderer extends ConstraintLayout {

    /** The tag of a shown overlay that has none of its own. */
    public static final int OVERLAY_TAG = 3035;

    /** A shown overlay's elevation, above that of the screens' raised controls. */
    private static final float OVERLAY_ELEVATION_DP = 24f;

    /**
     * Null until getBinding first runs; never rebuilt after that.
     */
    private ViewBinding binding;

    public SettingsRenderer(Context context) {
        super(context);
    }

    public abstract ViewBinding createBinding();

    public void setupViews() {
    }

    /**
     * The base setter keeps nothing, so this stays true unless a subclass overrides both.
     */
    public boolean getDismissOnTap() {
        return true;
    }

    public void setDismissOnTap(boolean dismissOnTap) {
    }

    /** Whether the overlay keeps the views under it from being used; dialogs that lock them override these. */
    public boolean getLockOtherViews() {
        return false;
    }

    public void setLockOtherViews(boolean lockOtherViews) {
    }

    public void onLandscape() {
    }

    public void onPortrait() {
    }

    public void onResetLayout() {
    }

    /**
     * No animation here: full opacity, then onDone at once.
     */
    public void animateIn(Runnable onDone) {
        setAlpha(1f);
        if (onDone != null) {
            onDone.run();
        }
    }

    /**
     * Runs onDone right away, so the base dismiss removes the view without a fade.
     */
    public void animateOut(Runnable onDone) {
        if (onDone != null) {
            onDone.run();
        }
    }

    public ViewBinding getBinding() {
        if (binding == null) {
            binding = createBinding();
            setupViews();
        }
        return binding;
    }

    /** Animates the overlay out and removes it from its root. */
    public void dismiss() {
        dismiss(this, true, null, 0);
    }

    /** Closes the overlay as dismiss does. */
    public void close() {
        dismiss();
    }

    /** Shows the overlay over root. */
    public void show(ViewGroup root, boolean animate) {
        show(this, root, animate, null, 0);
    }

    public static void show(SettingsRenderer renderer, ViewGroup root) {
        show(renderer, root, true, null, 0);
    }

    public static void show(SettingsRenderer renderer, ViewGroup root, boolean animate, DoneClickCallback onShown, int mask) {
        // Example: mask 6 forces animate to true and drops onShown whatever was passed; mask 0
        // keeps both arguments.
        if ((mask & 2) != 0) {
            animate = true;
        }
        if ((mask & 4) != 0) {
            onShown = null;
        }
        // Builds the content, and runs setupViews, before the view is attached or laid out.
        renderer.getBinding();
        // the screens find their shown overlay by this tag (Back dismisses it first)
        if (renderer.getTag() == null) {
            renderer.setTag(OVERLAY_TAG);
        }
        // a ConstraintSet of the root needs every child to have an id
        if (renderer.getId() == View.NO_ID) {
            renderer.setId(View.generateViewId());
        }
        // An overlay already attached, to root or elsewhere, is not added again; showing it again
        // only raises it and lays it out anew.
        if (renderer.getParent() == null) {
            root.addView(renderer, topLayoutParams(root, renderer.getLockOtherViews()));
        }
        // the overlay takes the taps on its own area; a locked one spans the root, so it also takes
        // those meant for the views under it
        renderer.setClickable(true);
        renderer.bringToFront();
        // drawn over the screen's controls, also over a button raised by its elevation
        renderer.setElevation(OVERLAY_ELEVATION_DP * renderer.getResources().getDisplayMetrics().density);
        // The reset runs first so that each orientation hook starts from the same layout.
        renderer.onResetLayout();
        if (renderer.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            renderer.onLandscape();
        } else {
            renderer.onPortrait();
        }
        // onShown was reassigned above, so the lambda needs this unchanged copy.
        DoneClickCallback callback = onShown;
        Runnable onDone = callback == null ? null : () -> callback.invoke(renderer);
        if (animate) {
            renderer.animateIn(onDone);
        } else {
            // Restores opacity that an earlier fade-out may have left at 0.
            renderer.setAlpha(1f);
            if (onDone != null) {
                onDone.run();
            }
        }
    }

    /**
     * Full width, at the top of the root (onPortrait and onLandscape give the top margin); a locked
     * overlay reaches down to the root's bottom.
     */
    private static ViewGroup.LayoutParams topLayoutParams(ViewGroup root, boolean locked) {
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = locked ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (root instanceof ConstraintLayout) {
            // For a locked overlay, height 0 means match-constraints, so the top and bottom
            // anchors stretch it over the whole root; otherwise it wraps its content from the top.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width, locked ? 0 : height);
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            if (locked) {
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            }
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            return params;
        }
        if (root instanceof FrameLayout) {
            return new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        }
        // Any other root gets plain margin params with no placement.
        return new ViewGroup.MarginLayoutParams(width, height);
    }

    /**
     * Same as the five-argument show; the four-argument render below dismisses instead.
     */
    public static void render(SettingsRenderer renderer, ViewGroup root, boolean animate, DoneClickCallback onShown, int mask) {
        show(renderer, root, animate, onShown, mask);
    }

    public static void dismiss(SettingsRenderer renderer, boolean animate, DoneClickCallback onDismissed, int mask) {
        // Here bit 1 forces animation and bit 2 drops the callback, e.g. mask 3 means an animated
        // dismiss with no callback.
        if ((mask & 1) != 0) {
            animate = true;
        }
        if ((mask & 2) != 0) {
            onDismissed = null;
        }
        DoneClickCallback callback = onDismissed;
        Runnable remove = () -> {
            // On a detached view the removal is skipped but the callback still runs; the callback
            // always runs after the removal.
            ViewGroup parent = (ViewGroup) renderer.getParent();
            if (parent != null) {
                parent.removeView(renderer);
            }
            if (callback != null) {
                callback.invoke(renderer);
            }
        };
        if (animate) {
            renderer.animateOut(remove);
        } else {
            remove.run();
        }
    }

    public static void render(SettingsRenderer renderer, boolean animate, DoneClickCallback onDismissed, int mask) {
        dismiss(renderer, animate, onDismissed, mask);
    }

    /** Removes the overlay at once. */
    public static void hide(SettingsRenderer renderer) {
        // No fade and no callback.
        dismiss(renderer, false, null, 0);
    }
}
