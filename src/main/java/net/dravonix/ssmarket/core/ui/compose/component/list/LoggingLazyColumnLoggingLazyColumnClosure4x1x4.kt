/*
 * Turns each emitted list of visible (index, item) pairs into logging work. It publishes the
 * visible index set and resets the row states for indices not yet in loggedItemKeys. It sends only
 * those new items to the current onLog and then records the visible set as logged. A suppressed
 * LogItemState skips logging once and marks every row suppressed.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector

/**
 * 보이는 (인덱스, 아이템) 목록을 받아 보이는 인덱스를 갱신하고,
 * 이미 로그된 키를 제외한 신규 아이템만 `onLog`로 전달한다.
 * 억제 상태이면 이번 emit은 로그하지 않고 각 행의 상태를 억제로 전환한다.
 */
internal class LoggingLazyColumnLoggingLazyColumnClosure4x1x4<T>(
    private val visibleItemIndicesState: MutableState<Set<Int>>,
    private val loggingState: LogItemState,
    private val rowLoggingStates: Map<Int, LogItemState>,
    private val currentOnLog: State<(List<T>) -> Unit>,
    private val currentList: State<ImmutableList<T>>,
) : FlowCollector<List<Pair<Int, T>>> {
    override suspend fun emit(value: List<Pair<Int, T>>) {
        val visibleIndices = value.map { it.first }.toSet()
        visibleItemIndicesState.value = visibleIndices
        // loggedItemKeys holds indices, so with keys {0,1,2} and visible indices 1 to 4, only 3
        // and 4 are new, reset and logged, and the keys become {1,2,3,4}.
        val newIndices = value.map { it.first }
            .filter { !loggingState.loggedItemKeys.contains(it) }
            .toSet()
        for (index in newIndices) {
            rowLoggingStates[index]?.reset()
        }
        val newItems = value.filter { newIndices.contains(it.first) }.map { it.second }
        // Both flags are read before the branch rewrites them, so the key update below uses their
        // values from before this emit.
        val suppressed = loggingState.isSuppressed
        val shouldUpdateKeys = loggingState.shouldUpdateKeysOnSuppress
        if (suppressed) {
            loggingState.isSuppressed = false
            loggingState.shouldUpdateKeysOnSuppress = true
            for (rowState in rowLoggingStates.values) {
                rowState.isSuppressed = true
            }
        } else if (newItems.isNotEmpty()) {
            loggingLazyColumnLambda4(currentOnLog).invoke(newItems)
        }
        // Keys stay as they are when nothing is visible but the list is non-empty, so the next
        // non-empty emit is not treated as all new; during suppression they update only if
        // shouldUpdateKeysOnSuppress was already true.
        if ((!suppressed || shouldUpdateKeys) &&
            (visibleIndices.isNotEmpty() || loggingLazyColumnLambda2(currentList).isEmpty())
        ) {
            loggingState.loggedItemKeys = visibleIndices
        }
    }
}
