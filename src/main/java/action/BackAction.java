/*
 * A UiAction with no state, shared as one INSTANCE singleton.
 */
package action;

public final class BackAction extends UiAction {
    public static final BackAction INSTANCE = new BackAction();
}
