/*
 * Renders an expiration detail screen as a full-size list in a ConstraintLayout, with a go-top
 * button laid over it. Rows come from the detail's item source LiveData, which is observed as
 * Compose state so the list recomposes on each emission. The list and the button share one
 * LazyListState: the list scrolls with it, and the button reads it and moves it.
 */
package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.ui.compose.component.list.SimpleInfiniteList

@Composable
fun DetailContainer(
    detail: ExpirationDetail,
    bottomSheetData: BottomSheetDataUiModel,
    modifier: Modifier = Modifier,
    onRetry: () -> Unit = {},
    onBack: () -> Unit = {},
    onSelect: (Long, Long, ExpirationItem) -> Unit = { _, _, _ -> },
    onRefresh: (Long, String) -> Unit = { _, _ -> },
) {
    // This scope belongs to this composable, so a scroll started by the button is cancelled when
    // the screen leaves composition.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    // Until the LiveData delivers a value, the list gets an empty list instead of null.
    val items = detail.itemSource.items.observeAsState(initial = emptyList())

    ConstraintLayout(
        modifier = modifier
            .fillMaxSize(),
    ) {
        SimpleInfiniteList(
            items = items.value,
            onReload = onRetry,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 56.dp),
            state = listState,
            itemContent = remember(
                items,
                detail,
                onRefresh,
                bottomSheetData,
                onSelect,
                onRetry,
                onBack,
            ) {
                // The key is the State object, not its value, so a new item list alone does not
                // rebuild the builder; it holds the State and can read the current list.
                DetailListBuilder(
                    items,
                    detail,
                    onRefresh,
                    bottomSheetData,
                    onSelect,
                    onRetry,
                    onBack,
                )
            },
        )

        val btnGoTop = createRef()

        // Shown only while the list is at rest and not already at the first item, so it stays
        // hidden during a fling and at the top.
        GoTop(
            modifier = Modifier
                .constrainAs(btnGoTop) {
                    end.linkTo(parent.end, 16.dp)
                    // The 72 dp offset puts the button above the list's 56 dp bottom padding.
                    bottom.linkTo(parent.bottom, 72.dp)
                },
            shouldShow = !listState.isScrollInProgress && listState.canScrollBackward,
            onClick = {
                coroutineScope.launch {
                    // scrollToItem jumps without animation and is a suspend function, which is why
                    // it runs in a launched coroutine.
                    listState.scrollToItem(0)
                }
            },
        )
    }
}
