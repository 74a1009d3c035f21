/*
 * Maps a CounterState2 into the values the counter list needs and wraps that list in a
 * swipe-to-refresh container, where pulling to refresh and the list's retry both call onRetry.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun DomeCounterScreen(
    state: CounterState2,
    isRefreshing: Boolean = false,
    onPrevious: () -> Unit = {},
    onNext: () -> Unit = {},
    onReset: () -> Unit = {},
    onItemClick: (Int) -> Unit = {},
    onRetry: () -> Unit = {},
){
    val status = state.status
    val items = state.items
    // selectedIndex must index into amounts; an empty amounts list or an out-of-range index throws
    // here.
    val selectedAmount = state.amounts[state.selectedIndex].toLong()
    val total = state.total
    // Example: with three amounts, index 0 gives hasPrevious false and hasNext true, and index 2
    // the reverse; a single amount makes both false.
    val hasPrevious = state.selectedIndex != 0
    val hasNext = state.selectedIndex != state.amounts.size - 1
    SwipeRefresh(
        isRefreshing = isRefreshing,
        modifier = Modifier.Companion
            .fillMaxSize()
            .background(DravonixColor.G10),
        isErrorState = status is Status2.Failure,
        onRefresh = onRetry,
        content = DomeCounterListContent(
            selectedAmount = selectedAmount,
            total = total,
            hasPrevious = hasPrevious,
            hasNext = hasNext,
            onPrevious = onPrevious,
            onNext = onNext,
            onReset = onReset,
            status = status,
            items = items,
            onItemClick = onItemClick,
            onRetry = onRetry
        ),
    )
}
