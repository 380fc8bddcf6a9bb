/*
 * Runs a task either queued on a view's thread or at once.
 */
package ui

import android.view.View

/** Runs a task once a screen is ready: after the next layout of a view, at once otherwise. */
object ScreenTasks {
    @JvmStatic
    fun runWhenReady(screen: Any, task: Runnable) {
        // For a screen that is not a View, the task runs right away on the caller's thread.
        if (screen is View) screen.post(task) else task.run()
    }
}
