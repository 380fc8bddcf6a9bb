// Stand-in for Firebase Remote Config's RemoteConfigComponent (under the name RemoteConfigLoader
// uses): the component of the default FirebaseApp that makes the default remote config.
package remoteconfig;

import android.content.Context;

public class RemoteConfigComponent {

    private final Context context;
    private RemoteConfig defaultConfig;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfig getDefault() {
        if (defaultConfig == null) {
            defaultConfig = new RemoteConfig(context);
        }
        return defaultConfig;
    }
}
