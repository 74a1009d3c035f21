package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.runtime.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that processes logged items and triggers onLog callback.
 *
 * If a row (parentColumnItemIndex is not null) and a RowLogCoordinator is given, enqueues onLog
 * to the RowLogCoordinator instead of calling it directly.
 *
 * @param T type of item being logged
 */
internal class LoggingLazyRowLoggingLazyRowClosure4x1x4<T>(
    private val effectiveLoggingState: LogItemState,
    private val parentColumnItemIndex: Int?,
    private val rowLogCoordinator: RowLogCoordinator?,
    private val currentOnLog: State<(List<T>) -> Unit>,
    private val currentList: State<ImmutableList<T>>,
) : FlowCollector<List<Pair<Int, T>>> {

    override suspend fun emit(value: List<Pair<Int, T>>) {
        // The keys of this round's visible items; they become the logged set further down.
        val currentKeys = value.map { it.first }.toSet()
        // Only items whose key was not seen in the previous round count as new, so an item that
        // stays on screen is logged once.
        val newlyVisibleItems = value
            .filter { it.first !in effectiveLoggingState.loggedItemKeys }
            .map { it.second }

        // Read before the flags are reset, so the key update below follows this round's state and
        // not the new one.
        val wasSuppressed = effectiveLoggingState.isSuppressed
        val wasExit = effectiveLoggingState.shouldUpdateKeysOnSuppress

        if (wasSuppressed) {
            // While suppressed, nothing is logged in this round; the suppression is lifted for the next one.
            effectiveLoggingState.isSuppressed = false
            // Makes sure the keys are saved below even though this round was suppressed.
            effectiveLoggingState.shouldUpdateKeysOnSuppress = true
        } else if (newlyVisibleItems.isNotEmpty()) {
            // Both a parent column index and a coordinator are needed to defer; otherwise onLog
            // runs right away.
            if (parentColumnItemIndex != null && rowLogCoordinator != null) {
                rowLogCoordinator.enqueue(parentColumnItemIndex) {
                    // The callback is read when the queued block runs, so it may be newer than the
                    // one in place when it was queued.
                    currentOnLog.value(newlyVisibleItems)
                }
            } else {
                currentOnLog.value(newlyVisibleItems)
            }
        }

        // 억제되지 않았거나 shouldUpdateKeysOnSuppress가 true였을 때,
        // 보이는 키가 있거나 목록이 비어 있는 경우에만 키셋을 저장한다.
        if (!wasSuppressed || wasExit) {
            // An empty visible set over a non-empty list is not saved, so items that come back
            // into view are not logged a second time; an empty list clears the set.
            if (currentKeys.isNotEmpty() || currentList.value.isEmpty()) {
                effectiveLoggingState.loggedItemKeys = currentKeys
            }
        }
    }
}
