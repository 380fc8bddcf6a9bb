package pelrelix;

import app.pelrelix.TopBarHost;

/**
 * The smart remote's view model: its connection state (TopBarHost) for its screen.
 */
public final class SmartContainerViewModel extends TopBarHost {

    public SmartContainerViewModel(SmartContainerCallback owner) {
        super(owner);
    }
}
