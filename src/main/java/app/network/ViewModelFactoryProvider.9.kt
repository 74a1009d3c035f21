/*
 * Returns the activity's default ViewModelProvider.Factory, reading the property on each call
 * rather than capturing it at construction.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
        private val activity: ComponentActivity
    ) : () -> ViewModelProvider.Factory {
        override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
    }
