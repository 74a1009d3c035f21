/*
 * Takes each batch of visible pairs, whose Int component serves as the key, and compares it with
 * the keys stored in the shared LogItemState by the previous batch, so batches must arrive in
 * order.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.runtime.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector

// Reports only items whose keys were not logged yet; a suppressed pass only refreshes the logged keys.
internal class LoggingLazyGridLoggingLazyGridClosure5x1x4<T>(
    private val loggingState: LogItemState,
    private val currentOnLog: State<(List<T>) -> Unit>,
    private val currentList: State<ImmutableList<T>>,
) : FlowCollector<List<Pair<Int, T>>> {

    override suspend fun emit(value: List<Pair<Int, T>>) {
        val keys = value.map { it.first }.toSet()
        val newItems = value
            .filter { !loggingState.loggedItemKeys.contains(it.first) }
            .map { it.second }
        val suppressed = loggingState.isSuppressed
        val shouldUpdateKeysOnSuppress = loggingState.shouldUpdateKeysOnSuppress
        // A suppressed pass clears the suppression and arms shouldUpdateKeysOnSuppress, so the
        // next suppressed pass stores its keys.
        if (suppressed) {
            loggingState.isSuppressed = false
            loggingState.shouldUpdateKeysOnSuppress = true
        } else if (newItems.isNotEmpty()) {
            currentOnLog.value.invoke(newItems)
        }
        // An empty key set is stored only when the list itself is empty, so a passing empty layout
        // keeps the old keys. For example, with keys {1, 2} and an unsuppressed batch {2, 3}, only
        // the item with key 3 is logged and the keys become {2, 3}.
        if ((!suppressed || shouldUpdateKeysOnSuppress) &&
            (keys.isNotEmpty() || currentList.value.isEmpty())
        ) {
            loggingState.loggedItemKeys = keys
        }
    }
}
