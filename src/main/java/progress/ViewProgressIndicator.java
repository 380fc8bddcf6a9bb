package progress;

import android.view.View;

/** A loading indicator shown by a view, which fades with the cell's height. */
public class ViewProgressIndicator implements ProgressIndicator {
    private final View indicatorView;

    public ViewProgressIndicator(View indicatorView) {
        this.indicatorView = indicatorView;
    }

    public View getIndicatorView() {
        return indicatorView;
    }
}
