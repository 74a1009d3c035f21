/*
 * Renders a pull-to-refresh list screen: the list body is delegated to ReturnListScreenContent,
 * with a confirmation alert and a scroll-to-top listener layered around it. Refresh is wired to
 * params.onRefresh, and the item, filter, paging and retry callbacks are passed straight through.
 * The alert's visibility flag and the item awaiting confirmation are remembered here and shared
 * with the content, so both work on the same state. Events from readState can reset the locally
 * owned list position.
 */
package app.network

import net.dravonix.ssmarket.R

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
import kotlinx.coroutines.launch

import net.dravonix.designsystem.component.Alert
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun ReturnListScreen(
    params: ReturnListParams,
    readState: ReadState = ReadState(),
    usage: UsageSummary,
    isRefreshing: Boolean,
    onItemClick: (PlaybackState) -> Unit = {},
    onItemDismiss: (PlaybackState) -> Unit = {},
    onItemSelect: (PlaybackState) -> Unit = {},
    onItemRetry: (PlaybackState) -> Unit = {},
    listState: LazyListState = rememberLazyListState(),
    onLoadMore: () -> Unit = {},
    onFilterGroup: (FilterGroup) -> Unit = {},
    onRetry: () -> Unit = {},
    onFilterOption: (FilterOption) -> Unit = {},
) {

    // Owned by this screen and separate from the listState parameter; the scroll-to-top event
    // moves only this one.
    val localListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Remembered across recompositions; the alert below reads both flags, and
    // ReturnListScreenContent receives the same instances.
    val showAlert = remember { mutableStateOf(false) }
    val pendingItem = remember { mutableStateOf<PlaybackState?>(null) }

    SwipeRefresh(
        isRefreshing = isRefreshing,
        onRefresh = params.onRefresh,
        modifier = Modifier.fillMaxSize().background(DravonixColor.primary04),
    ) {
        ReturnListScreenContent(
            localListState = localListState,
            coroutineScope = coroutineScope,
            usage = usage,
            listState = listState,
            onLoadMore = onLoadMore,
            onFilterGroup = onFilterGroup,
            onFilterOption = onFilterOption,
            onRetry = onRetry,
            params = params,
            onItemClick = onItemClick,
            onItemSelect = onItemSelect,
            onItemRetry = onItemRetry,
            showAlert = showAlert,
            pendingItem = pendingItem,
        )
    }

    if (showAlert.value) {
        // Confirm hides the alert and passes the pending item, if any, to onItemDismiss;
        // dismissing or cancelling hides it and drops the pending item with no callback.
        Alert(
            title = stringResource(R.string.loc_claim_111),
            message = stringResource(R.string.loc_text_2844),
            confirmButtonText = stringResource(R.string.loc_text_3085),
            onConfirm = {
                showAlert.value = false
                pendingItem.value?.let { onItemDismiss(it) }
            },
            onDismissRequest = {
                showAlert.value = false
                pendingItem.value = null
            },
            onCancel = {
                showAlert.value = false
                pendingItem.value = null
            }
        )
    }

    // Scrolls the list back to the top when a scroll-top event with value 1 arrives
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once and is not restarted if readState changes.
        readState.events.collect { effect ->
            if (effect.key == "EVENT_SCROLL_TOP" && effect.value != null && effect.value == 1) {
                // Launched separately so the collector is not suspended while the scroll runs.
                coroutineScope.launch {
                    localListState.scrollToItem(0)
                }
            }
        }
    }

}
