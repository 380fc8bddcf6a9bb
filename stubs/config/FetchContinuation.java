// Stand-in for Remote Config's realtime connect step after the installation id and token: it hands on the finished tasks.
package config;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for Remote Config's realtime connect step after the installation id and token: it hands on the finished tasks. */
public class FetchContinuation implements Continuation<Object, Task<Object>> {
    public final RealtimeClient client;
    public final Task idTask;
    public final Task tokenTask;

    public FetchContinuation(RealtimeClient client, Task idTask, Task tokenTask, int kind) {
        this.client = client;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        return task;
    }
}
