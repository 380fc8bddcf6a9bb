package pelrelix;

import app.pelrelix.SmartConnectionViewModel;

/**
 * The smart remote's view model: its connection state (SmartConnectionViewModel) for its screen.
 */
public final class SmartContainerViewModel extends SmartConnectionViewModel {

    public SmartContainerViewModel(SmartContainerCallback owner) {
        super(owner);
    }
}
