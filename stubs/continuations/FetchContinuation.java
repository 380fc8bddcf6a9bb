// Stand-in for Remote Config's fetch-if-cache-expired step: a fetched config younger than the
// minimum fetch interval is kept, otherwise the handler fetches anew.
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

import configstore.ConfigContainer;
import configstore.ConfigFetchHandler;

public class FetchContinuation implements Continuation<ConfigContainer, Task<ConfigContainer>> {

    private final ConfigFetchHandler handler;
    private final long minimumFetchIntervalInSeconds;
    private final Map<String, String> headers;

    public FetchContinuation(ConfigFetchHandler handler, long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        this.handler = handler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.headers = headers;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cached) {
        ConfigContainer container = cached.isSuccessful() ? cached.getResult() : null;
        if (container != null
                && System.currentTimeMillis() - container.fetchTime.getTime() < minimumFetchIntervalInSeconds * 1000L) {
            return Tasks.forResult(container);
        }
        // Firebase also fails without fetching while a throttling backoff is in force, while this
        // stub goes straight to the handler.
        return handler.fetchFromServer(headers);
    }
}
