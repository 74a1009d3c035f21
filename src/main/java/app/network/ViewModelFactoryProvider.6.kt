/*
 * Returns the activity's default ViewModelProvider factory each time it is invoked, typed as Any.
 */
package app.network

import androidx.activity.ComponentActivity

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> Any {
    override fun invoke(): Any = activity.defaultViewModelProviderFactory
}
