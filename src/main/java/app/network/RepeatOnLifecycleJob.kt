package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce

internal class RepeatOnLifecycleJob(
    private val fragment: RecentInputFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the list filter with the debounced input text while the fragment is at least CREATED.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // Filters only after 50 ms without new input, so fast typing runs one filter.
            fragment.events.debounce(50L).collect { fragment.filter.filter(it) }
        }
    }
}
