/*
 * Renders the exchange list inside a pull-to-refresh container and links two pieces of local
 * dialog state with a long-running event collector. Body gets callbacks that raise the
 * confirmation flag, sometimes after storing an item; the alert, shown while that flag is set,
 * resets the state and may pass the stored item to onItemToggle. One effect collects
 * readState.events while the screen stays composed and passes scroll-to-top requests to
 * contentListState through the remembered coroutine scope.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.Alert
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor

// Exchange list screen with pull-to-refresh. An alert confirms the action on the
// chosen item, and scroll-to-top events from the read state move the list back up.
@Composable
fun SomeCsReturnExchangeScreen(
    exchangeList: ExchangeListState,
    readState: ReadState = ReadState(),
    usage: UsageSummary,
    refreshing: Boolean,
    onItemClick: (PlaybackState) -> Unit = {},
    onItemToggle: (PlaybackState) -> Unit = {},
    onItemLongClick: (PlaybackState) -> Unit = {},
    onItemSelect: (PlaybackState) -> Unit = {},
    listState: LazyListState = rememberLazyListState(),
    onClear: () -> Unit = {},
    onSearch: (FilterOption) -> Unit = {},
    onRetry: () -> Unit = {},
    onFilterApply: (ExchangeEvent) -> Unit = {},
) {
    // Separate from the listState parameter: scroll-to-top events move only this state, which Body
    // also receives.
    val contentListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Item waiting for confirmation; null when the alert was opened by a plain clear request.
    val pendingDelete = remember { mutableStateOf<PlaybackState?>(null) }
    val pendingClear = remember { mutableStateOf(false) }

    SwipeRefresh(
        refreshing,
        Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04),
        onRefresh = exchangeList.onRefresh,
    ) {

        Body(
            exchangeList = exchangeList,
            usage = usage,
            listState = listState,
            contentListState = contentListState,
            coroutineScope = coroutineScope,
            onFilterApply = onFilterApply,
            onSearch = onSearch,
            onClear = onClear,
            onRetry = onRetry,
            onItemSelect = onItemSelect,
            onItemClick = onItemClick,
            onItemLongClick = onItemLongClick,
            onRequestClear = { pendingClear.value = true },
            onRequestDeleteItem = { pendingDelete.value = it; pendingClear.value = true },
        )

    }

    // Shown while the flag is true; each of the three callbacks below sets it back to false.
    if (pendingClear.value) {
        Alert(
            stringResource(ResourceIds2.StringIds.loc_claim_74),
            stringResource(ResourceIds2.StringIds.loc_text_2844),
            stringResource(ResourceIds2.StringIds.loc_text_3085),
            { pendingClear.value = false },
            {
                // Unlike the first callback, this one also forgets the stored item, so a later
                // clear request does not reuse it.
                pendingClear.value = false
                pendingDelete.value = null
            },
            {
                pendingClear.value = false
                // Does nothing when the alert came from onRequestClear, since no item was stored.
                pendingDelete.value?.let { onItemToggle(it) }
            },
        )
    }

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        readState.events.collect(
            ScrollEventCollector(
                scope = coroutineScope,
                listState = contentListState,
            )
        )
    }
}
