/*
 * Returns the activity's defaultViewModelProviderFactory on each invocation, reading it fresh
 * every time.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() =
        activity.defaultViewModelProviderFactory
}
