/*
 * Gives a () -> CreationExtras producer that reads the activity's default creation extras each
 * time it is invoked.
 */
package app.connect.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(id: Int, private val activity: ComponentActivity) : () -> CreationExtras{
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
