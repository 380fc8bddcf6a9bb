package action;

public final class FullStringKeyAction extends KeyAction {

    public final String fullString;

    /**
     * Keeps newKey as the key and fullString, the whole text typed so far.
     */
    public FullStringKeyAction(String newKey, String fullString) {
        super(newKey);
        this.fullString = fullString;
    }
}
