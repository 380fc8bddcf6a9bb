/*
 * Gives a () -> ViewModelStore producer that returns the activity's store each time it is invoked.
 */
package app.connect.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(id: Int, private val activity: ComponentActivity) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
