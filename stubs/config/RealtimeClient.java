// Stand-in for Remote Config's realtime client, as TaskDispatcher kind 18 uses it.
package config;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for Remote Config's realtime client, as TaskDispatcher kind 18 uses it. */
public abstract class RealtimeClient {
    public MetadataStore metadataStore;
    public Object installations;
    public ScheduledExecutorService scheduler;

    public abstract boolean canMakeRequest();

    public abstract void scheduleRetry();

    public interface MetadataStore {
        BackoffMetadata getBackoffMetadata();
    }
}
