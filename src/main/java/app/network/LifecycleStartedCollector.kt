package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

// Runs the event collection each time the activity reaches STARTED
internal class LifecycleStartedCollector(private val activity: GlobalDeliveryDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the activity is destroyed, cancelling collection below
        // STARTED and restarting it when STARTED is reached again.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, EventCollectCoroutine(activity))
    }
}
