/*
 * Collects zzimSnackBarFlow into a ZzimSnackBarEmitter for the activity, in one coroutine launched
 * in the given scope; fragments have no such collector.
 */
package app.network

import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

internal object ZzimSnackBarCollector {
    fun launch(scope: CoroutineScope, model: BaseViewModel, activity: ComponentActivity) {
        scope.launch { model.zzimSnackBarFlow.collect(ZzimSnackBarEmitter(activity)) }
    }
}
