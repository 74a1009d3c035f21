/*
 * Renders a horizontal row of category chips and ties its scroll position to a
 * ScreenshotsCounterState holder. The row takes its LazyListState from the caller, normally the
 * one returned by rememberDetectedCategoryChipRowLazyListState. That state starts from the
 * holder's stored position and then keeps list and holder in step both ways. List scrolling is
 * written into the holder, and holder changes that the list does not match are replayed as
 * scrolls.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.collectLatest
import net.dravonix.designsystem.component.imgChipMedium01
import net.dravonix.ssmarket.R
/**
 * Passes the tapped category itself to onClick, so the caller decides how selection changes; the
 * chip only displays item.isSelected.
 */
@Composable
fun DetectedCategoryChipRow(
    state: LazyListState,
    categories: ImmutableList<CategoryItem3>,
    modifier: Modifier = Modifier,
    onClick: (CategoryItem3) -> Unit,
) {
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each key joins the position and the title, so two categories with the same title still
        // get distinct keys, as LazyRow requires.
        itemsIndexed(
            items = categories,
            key = { index, item -> "$index-${item.title}" },
        ) { _, item ->
            DetectedCategoryChip(
                title = item.title,
                subtitle = item.subtitle,
                selected = item.isSelected,
                onClick = { onClick(item) },
            )
        }
    }
}

@Composable
private fun DetectedCategoryChip(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    // Every chip shows the same drawable resource, whatever the category.
    imgChipMedium01(
        title = title,
        imgSdp = R.drawable.img_empty_logo_ver02,
        subtitle = subtitle,
        onClick = onClick,
        modifier = modifier,
        selected = selected,
    )
}

@Composable
fun rememberDetectedCategoryChipRowLazyListState(
    counterState: ScreenshotsCounterState,
): LazyListState {
    // Because the list starts from the holder's values, a new composition opens at the stored
    // position instead of at the first item.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = counterState.firstVisibleItemIndex.value,
        initialFirstVisibleItemScrollOffset = counterState.firstVisibleItemScrollOffset.value,
    )

    // Keeps the holder in sync with the list's scroll position.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
            .collectLatest { (index, offset) ->
                counterState.firstVisibleItemIndex.value = index
                counterState.firstVisibleItemScrollOffset.value = offset
            }
    }

    // Scrolls the list when the holder's position differs from it.
    LaunchedEffect(counterState.firstVisibleItemIndex.value, counterState.firstVisibleItemScrollOffset.value) {
        // Example: the user scrolls to item 3 at offset 20, the first effect stores (3, 20), and
        // this effect restarts, finds the list already there and does nothing. If the holder is
        // set to (0, 0) elsewhere, the values differ and the list scrolls back.
        if (
            listState.firstVisibleItemIndex != counterState.firstVisibleItemIndex.value ||
            listState.firstVisibleItemScrollOffset != counterState.firstVisibleItemScrollOffset.value
        ) {
            // collectLatest cancels an unfinished scroll when a newer position arrives.
            snapshotFlow { counterState.firstVisibleItemIndex.value to counterState.firstVisibleItemScrollOffset.value }
                .collectLatest { (index, offset) ->
                    listState.scrollToItem(index, offset)
                }
        }
    }

    return listState
}
