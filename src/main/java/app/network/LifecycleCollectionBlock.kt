/*
 * Finishes the folder management activity when its view model emits an event whose key matches the
 * finish constant, and ignores events with any other key.
 */
package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

class LifecycleCollectionBlock(private val activity: FolderManagementActivity): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Collection runs only while the activity is STARTED and restarts after each stop.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val eventFlow: SharedFlow<KeyedRequest> = activity.viewModel.eventFlow
            eventFlow.collect { event ->
                if (event.key == "SomeZzimFolderManagementViewModel.EVENT_TYPE_FINISH") {
                    activity.finish()
                }
            }
        }
    }

}
