/*
 * Supplies the activity's default view-model creation extras, reading them again each time it is
 * invoked.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {

    private val extrasFactory: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
