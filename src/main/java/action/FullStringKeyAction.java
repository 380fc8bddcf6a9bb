package action;

public final class FullStringKeyAction extends KeyAction {

    /**
     * Only newKey is kept; fullString is not stored.
     */
    public FullStringKeyAction(String newKey, String fullString) {
        super(newKey);
    }
}
