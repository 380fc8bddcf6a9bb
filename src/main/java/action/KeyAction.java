/*
 * Base UiAction that carries one string key, set once per instance.
 */
package action;

public abstract class KeyAction extends UiAction {

    public final String key;

    public KeyAction(String key) {
        this.key = key;
    }
}
