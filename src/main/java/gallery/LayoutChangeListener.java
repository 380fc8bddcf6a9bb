package gallery;

import android.view.View;

import progress.ProgressCell;
import progress.ProgressIndicator;
import progress.ViewProgressIndicator;

import util.Checks;

/**
 * One listener class serving two targets, chosen by kind. 0 means target is a GalleryHost; any
 * other value means a ProgressCell.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int i9 = this.kind;
        Object obj = this.target;
        switch (i9) {
            case 0:
                GalleryHost assetRequestConverter = (GalleryHost) obj;
                int i10 = GalleryHost.flags;
                Checks.checkNotNullParameter(assetRequestConverter, "this$0");
                // i4 - i2 is the new height and i8 - i6 the old one. Refresh only when the height
                // changed, not on moves or width changes.
                if (i4 - i2 != i8 - i6) {
                    assetRequestConverter.refreshLayout();
                    return;
                }
                return;
            default:
                ProgressCell progressCell = (ProgressCell) obj;
                Checks.checkNotNullParameter(progressCell, "this$0");
                int i11 = i4 - i2;
                if (i11 != i8 - i6) {
                    ProgressIndicator progressIndicator = progressCell.indicator;
                    if (progressIndicator != null) {
                        // Assumes the indicator is a ViewProgressIndicator; any other type fails
                        // this cast.
                        ViewProgressIndicator viewProgressIndicator = (ViewProgressIndicator) progressIndicator;
                        View indicatorView = viewProgressIndicator.getIndicatorView();
                        if (indicatorView != null) {
                            // Fades the indicator in proportion to the cell height. For example, a
                            // height of 30 with a 60-pixel indicator gives alpha 0.5. Anything
                            // taller keeps it opaque.
                            if (((float) i11) <= indicatorView.getHeight()) {
                                indicatorView.setAlpha(((float) i11) / ((float) indicatorView.getHeight()));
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
