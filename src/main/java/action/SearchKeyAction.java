/*
 * KeyAction subtype that only passes its argument through as key.
 */
package action;

public final class SearchKeyAction extends KeyAction {

    public SearchKeyAction(String key) {
        super(key);
    }
}
