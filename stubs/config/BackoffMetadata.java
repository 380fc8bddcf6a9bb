// Stand-in for Remote Config's realtime backoff metadata.
package config;

import java.util.Date;

/** Stand-in for Remote Config's realtime backoff metadata. */
public class BackoffMetadata {
    public Date backoffEndTime = new Date(0);
}
