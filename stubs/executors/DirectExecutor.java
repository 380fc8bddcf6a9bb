// Stand-in for Firebase's direct executor (executors.DirectExecutor in the inlined Remote Config
// code): runs each task on the calling thread.
package executors;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
