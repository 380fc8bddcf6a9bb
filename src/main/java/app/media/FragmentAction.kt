/*
 * Lifecycle observer that calls the fragment's onDataLoaded on the first ON_RESUME and only then.
 */
package app.media

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Kind 0: a cast screen's data is its arguments, read when its view is made; once the screen is
 * resumed the first time, onDataLoaded starts showing it.
 */
class FragmentAction(val fragment: BaseFragment, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // It removes itself before the call, so later resumes do not load the data again.
            source.lifecycle.removeObserver(this)
            fragment.onDataLoaded()
        }
    }
}
