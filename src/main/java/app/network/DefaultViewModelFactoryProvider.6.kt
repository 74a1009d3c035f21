/*
 * Hands out the activity's default view-model factory through a zero-argument function, looked up
 * on every call.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity): Function0<ViewModelProvider.Factory?> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
