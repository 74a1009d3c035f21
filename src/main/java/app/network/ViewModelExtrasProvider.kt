/*
 * Supplies the activity's default view-model creation extras, read again from the activity on
 * every invocation.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProvider(
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    private val fallback: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
