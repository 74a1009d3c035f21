/*
 * Returns the activity's ViewModelStore on each call, so view models stored through it are scoped
 * to that activity.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// 内部类：ViewModel存储提供者
class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
