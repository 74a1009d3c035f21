/*
 * Collects the fragment's view-model events while its view is started.
 */
package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class ViewLifecycleCollector(
    private val fragment: SinsangCashSaveHistoryFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection stops when the view drops below STARTED and restarts each time it reaches
        // STARTED again.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.doneViewModel.eventFlow.collect(FgiCClosure5x3(fragment))
        }
    }
}
