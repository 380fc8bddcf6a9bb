// Stand-in for Remote Config's success continuations that drop a step's result (kinds 7 and 8:
// after the defaults are stored, after a fetch): each gives a Task with a null result.
package taskutils;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class TaskContinuation implements SuccessContinuation<Object, Object> {

    public final int kind;

    public TaskContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
