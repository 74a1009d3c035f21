/*
 * Supplies the given activity's default ViewModel provider factory whenever it is invoked.
 */
package app.network

import androidx.activity.ComponentActivity

class ViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<Any> {
    override fun invoke(): Any {
        return activity.defaultViewModelProviderFactory
    }
}
