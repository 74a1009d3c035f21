/*
 * Collects the view model's toastFlow into a FragmentToastEmitter for the fragment, in one
 * coroutine launched in the given scope.
 */
package app.network

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

internal object FragmentToastCollector {
    fun launch(scope: CoroutineScope, model: BaseViewModel, fragment: Fragment) {
        scope.launch { model.toastFlow.collect(FragmentToastEmitter(fragment)) }
    }
}
