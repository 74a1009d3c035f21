/*
 * Collects the view model's snackBarFlow into a SnackBarEmitter for the activity, in one coroutine
 * launched in the given scope.
 */
package app.network

import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

internal object SnackBarCollector {
    fun launch(scope: CoroutineScope, model: BaseViewModel, activity: ComponentActivity) {
        scope.launch { model.snackBarFlow.collect(SnackBarEmitter(activity)) }
    }
}
