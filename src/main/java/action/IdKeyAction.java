/*
 * KeyAction subtype that only passes its id through as key.
 */
package action;

public final class IdKeyAction extends KeyAction {

    public IdKeyAction(String id) {
        super(id);
    }
}
