package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

// Collects the view model's events while the screen is at least started.
internal class LifecycleCollectJob(
    private val screen: EditReceiptActivity,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The repeatOnLifecycle call suspends until the screen is destroyed, cancelling collection on
     * stop and restarting it on each start.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        screen.repeatOnLifecycle(Lifecycle.State.STARTED) {
            screen.viewModel.eventFlow.collect(EventCollector(screen))
        }
    }
}
