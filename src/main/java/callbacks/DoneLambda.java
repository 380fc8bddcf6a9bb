/*
 * Lets one object serve both as a one-argument callback and as a Runnable. invoke ignores its
 * argument, calls run and returns Unit, so both entry points do the same work. run branches on
 * kind, and any other kind does nothing. first and second are plain Objects whose real types
 * depend on kind, so a mismatched pair fails with ClassCastException only when run executes.
 */
package callbacks;

import kotlin.Unit;

/**
 * One three-argument callback for several callers (kind picks the work). 22: once the first (a
 * dialog, an ad) is done, the second (a Runnable) runs; 23: the same, the second may be null; 25:
 * the second (a track preview) becomes the first's (a SlideshowPlayer's).
 */
public final class DoneLambda implements DoneClickCallback, Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public DoneLambda(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        run();
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        if (kind == 22) {
            ((Runnable) second).run();
        } else if (kind == 23) {
            // TelsaLiaDialog.hide: once the dialog is hidden, the caller's runnable runs.
            if (second != null) {
                ((Runnable) second).run();
            }
        } else if (kind == 25) {
            // DispatchLambda case 3: the track preview just made becomes the player's.
            ((app.music.SlideshowPlayer) first).setPreviewView((app.music.TrackPreviewView) second);
        }
    }
}
