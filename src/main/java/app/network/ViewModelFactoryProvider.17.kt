/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked, for lazy view
 * model creation.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// 内部类：ViewModel工厂提供者
class ViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
