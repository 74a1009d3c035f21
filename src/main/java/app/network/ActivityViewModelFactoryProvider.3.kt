/*
 * Function object that returns the activity's default ViewModel factory, read again on each
 * invocation.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider.Factory

class ActivityViewModelFactoryProvider(private val activity: ComponentActivity) : () -> Factory {
    override fun invoke(): Factory = activity.defaultViewModelProviderFactory
}
