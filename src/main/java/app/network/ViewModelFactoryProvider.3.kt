/*
 * Supplies the activity's default view-model factory through a zero-argument function.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    /**
     * Reads the factory afresh on every call.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
