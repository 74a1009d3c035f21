/*
 * Returns the activity's default view-model creation extras whenever this no-argument function is
 * invoked.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke() = activity.defaultViewModelCreationExtras
}
