/*
 * Supplies the activity's ViewModelStore as a no-argument function, read from the activity at each
 * call rather than captured once.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    // ViewModel 저장소를 반환함
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
