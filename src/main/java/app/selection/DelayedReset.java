/*
 * Runnable that clears the owning AppsFragment's resetPending flag when run. Both switch branches
 * do the same work, so the mode given at construction does not change the outcome.
 */
package app.selection;

import util.Checks;

public final class DelayedReset implements Runnable {
    public final int mode;
    public final AppsFragment owner;

    @Override
    public final void run() {
        int currentMode = this.mode;
        AppsFragment fragment;
        switch (currentMode) {
            case 0:
                fragment = this.owner;
                Checks.checkNotNullParameter(fragment, "this$0");
                fragment.resetPending = false;
                break;
            default:
                fragment = this.owner;
                Checks.checkNotNullParameter(fragment, "this$0");
                fragment.resetPending = false;
        }

    }

    public DelayedReset(AppsFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
