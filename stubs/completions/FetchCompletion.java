// Stand-in for Remote Config's realtime connection completion step.
package completions;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.List;

/** Stand-in for Remote Config's realtime connection completion step. */
public class FetchCompletion implements Continuation<List<Task<?>>, Object> {
    public final Object client;
    public final Task connectionTask;

    public FetchCompletion(Object client, Task connectionTask, int kind) {
        this.client = client;
        this.connectionTask = connectionTask;
    }

    @Override
    public Object then(Task<List<Task<?>>> task) {
        return null;
    }
}
