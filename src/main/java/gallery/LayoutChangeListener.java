/*
 * Layout listener shared by two kinds of owner, chosen by kind. Kind 0 treats the target as a
 * GalleryHost and asks it to refresh when its height changes. Any other kind treats the target as
 * a ProgressCell and fades the cell's indicator to match the new height. Nothing happens when the
 * height is unchanged.
 */
package gallery;

import android.view.View;

import progress.ProgressCell;
import progress.ProgressIndicator;
import progress.ViewProgressIndicator;

import util.Checks;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    /**
     * Its type must match kind, since each branch casts it, and a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                GalleryHost host = (GalleryHost) obj;
                Checks.checkNotNullParameter(host, "this$0");
                // bottom - top is the new height and oldBottom - oldTop the old one. Refresh only
                // when the height changed, not on moves or width changes.
                if (bottom - top != oldBottom - oldTop) {
                    host.refreshLayout();
                    return;
                }
                return;
            default:
                ProgressCell progressCell = (ProgressCell) obj;
                Checks.checkNotNullParameter(progressCell, "this$0");
                int height = bottom - top;
                if (height != oldBottom - oldTop) {
                    ProgressIndicator progressIndicator = progressCell.indicator;
                    if (progressIndicator != null) {
                        // The indicator must be a ViewProgressIndicator, or this cast fails. A
                        // missing indicator or indicator view leaves alpha as it was.
                        ViewProgressIndicator viewProgressIndicator = (ViewProgressIndicator) progressIndicator;
                        View indicatorView = viewProgressIndicator.getIndicatorView();
                        if (indicatorView != null) {
                            // Alpha follows how much of the indicator fits. A new height of 24
                            // with a 48-pixel indicator gives 24 / 48 = 0.5, a height of 0 gives
                            // 0, and anything taller than the indicator stays at 1.
                            if (((float) height) <= indicatorView.getHeight()) {
                                indicatorView.setAlpha(((float) height) / ((float) indicatorView.getHeight()));
                                return;
                            } else {
                                indicatorView.setAlpha(1.0f);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
