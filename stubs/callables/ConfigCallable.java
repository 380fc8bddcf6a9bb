// Stand-in for Remote Config's setConfigSettingsAsync callable (kind 2): stores the settings.
package callables;

import java.util.concurrent.Callable;

import configsettings.ConfigSettings;
import remoteconfig.RemoteConfig;

public class ConfigCallable implements Callable<Void> {

    private final RemoteConfig config;
    private final ConfigSettings settings;
    private final int kind;

    public ConfigCallable(RemoteConfig config, ConfigSettings settings, int kind) {
        this.config = config;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Void call() {
        config.setConfigSettings(settings);
        return null;
    }
}
