package common

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

/**
 * The list state of a paged list: [onLoadMore] asks for the next page once the last row shows.
 * Written from its caller, the return/exchange list (SomeCsReturnListActivity).
 */
@Composable
fun rememberPagingListState(onLoadMore: () -> Unit): LazyListState {
    val state = rememberLazyListState()
    val atEnd by remember {
        derivedStateOf {
            val info = state.layoutInfo
            info.totalItemsCount > 0 && (info.visibleItemsInfo.lastOrNull()?.index ?: -1) >= info.totalItemsCount - 1
        }
    }
    LaunchedEffect(atEnd) {
        if (atEnd) onLoadMore()
    }
    return state
}
