/*
 * Launches one coroutine in the given scope that feeds each snackBarFlow value to a
 * FragmentSnackBarEmitter until the flow completes or the scope is cancelled.
 */
package app.network

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

internal object FragmentSnackBarCollector {
    fun launch(scope: CoroutineScope, model: BaseViewModel, fragment: Fragment) {
        scope.launch { model.snackBarFlow.collect(FragmentSnackBarEmitter(fragment)) }
    }
}
