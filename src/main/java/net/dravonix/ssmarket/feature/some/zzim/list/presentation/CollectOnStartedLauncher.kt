/*
 * Runs three flow collectors for the list activity only while it is at least STARTED, launching
 * each collector object as a child coroutine block.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

class CollectOnStartedLauncher(
    private val activity: SomeZzimListActivity
) {
    suspend fun launch() {
        // repeatOnLifecycle cancels these coroutines on stop, relaunches them on each restart, and
        // suspends until the activity is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch(block = EventFlowCollector(activity))
            launch(block = MessageFolderErrorFlowCollector(activity))
            launch(block = BooleanFlowCollectorFlow(activity))
        }
    }
}
