// Stand-in for Remote Config's fetchAndActivate step: once the fetch succeeded, activates it.
package remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class RemoteConfigContinuation implements SuccessContinuation<Object, Boolean> {

    private final RemoteConfig config;

    public RemoteConfigContinuation(RemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Object unused) {
        return config.activate();
    }
}
