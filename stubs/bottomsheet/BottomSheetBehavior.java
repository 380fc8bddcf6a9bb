// Stand-in for the package-private members of material's BottomSheetBehavior that TaskDispatcher kind 12 reaches.
package bottomsheet;

import androidx.customview.widget.ViewDragHelper;

/**
 * Stand-in for the members of material's BottomSheetBehavior that TaskDispatcher kind 12 reaches
 * (package-private in the served library): the drag helper, the state (L) and setStateInternal (j).
 */
public abstract class BottomSheetBehavior {
    public ViewDragHelper viewDragHelper;
    public int L;

    public abstract void j(int state);
}
