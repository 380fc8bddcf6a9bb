/*
 * KeyAction subtype that only passes its id through as key.
 */
package action;

public final class ItemKeyAction extends KeyAction {

    public ItemKeyAction(String id) {
        super(id);
    }
}
