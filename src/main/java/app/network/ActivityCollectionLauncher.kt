/*
 * Starts three independent collectors in the given scope, one each for the toast, common snackbar
 * and zzim snackbar flows of an activity's view model.
 */
package app.network

import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

internal object ActivityCollectionLauncher {
    fun launch(scope: CoroutineScope, model: BaseViewModel, activity: ComponentActivity) {
        ToastCollector.launch(scope, model, activity)
        SnackBarCollector.launch(scope, model, activity)
        ZzimSnackBarCollector.launch(scope, model, activity)
    }
}
