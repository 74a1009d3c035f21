/*
 * Adapts a ComponentActivity into a no-argument function that returns the activity's
 * ViewModelStore, read fresh on every invoke.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** ComponentActivity의 ViewModel 저장소를 반환하는 함수 어댑터. */
class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
