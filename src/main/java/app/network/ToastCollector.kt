/*
 * Collects the view model's toastFlow into a ToastEmitter for the activity, in one coroutine
 * launched in the given scope.
 */
package app.network

import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

internal object ToastCollector {
    fun launch(scope: CoroutineScope, model: BaseViewModel, activity: ComponentActivity) {
        scope.launch { model.toastFlow.collect(ToastEmitter(activity)) }
    }
}
