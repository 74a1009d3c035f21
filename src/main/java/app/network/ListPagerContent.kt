/*
 * Supplies the content of a two-page pager as a class rather than a lambda, so it can be passed
 * wherever a composable PagerScope.(Int) -> Unit is expected. All state and callbacks come in
 * through the constructor, and invoke only picks the screen for the requested page and forwards
 * them. Both pages share readState and the item, filter, sort and search callbacks. Each page has
 * its own list state, usage summary and refresh callback, so scroll position and counts stay
 * separate between pages.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Content of the list pager: page 0 and page 1 each show their own list screen. */
class ListPagerContent(
    private val exchangeListState: ExchangeListState,
    private val readState: ReadState,
    private val exchangeUsage: UsageSummary,
    private val isExpanded: Boolean,
    private val onItemClick: (FilterGroup) -> Unit,
    private val onFilterChange: (FilterGroup) -> Unit,
    private val onSortChange: (FilterGroup) -> Unit,
    private val onSearchChange: (FilterGroup) -> Unit,
    private val listState: LazyListState,
    private val onRefresh: () -> Unit,
    private val onBack: () -> Unit,
    private val onSelectAction: (FilterGroup) -> Unit,
    private val returnParams: ReturnListParams,
    private val returnUsage: UsageSummary,
    private val isSelectionEnabled: Boolean,
    private val returnListState: LazyListState,
    private val onRetry: () -> Unit,
    private val onDone: () -> Unit,
    private val onDetailClick: (FilterGroup) -> Unit,
) : @Composable PagerScope.(Int) -> Unit {

    /**
     * The pager calls this for each page it composes; the scope parameter is received but not
     * used.
     */
    @Composable
    override fun invoke(
        scope: PagerScope,
        page: Int,
    ) {
        // Any page index other than 0 or 1 composes nothing.
        if (page == 0) {
            // remember keeps one handler instance across recompositions of this page, so the
            // screen receives the same callback object each time.
            val noOpActionHandler = remember { NoOpActionHandler() }
            CsReturnExchangeScreen(
                state = exchangeListState,
                readState = readState,
                usageSummary = exchangeUsage,
                isExpanded = isExpanded,
                onItemClick = onItemClick,
                onFilterChange = onFilterChange,
                onSortChange = onSortChange,
                onSearchChange = onSearchChange,
                listState = listState,
                onRefresh = onRefresh,
                onActionChange = noOpActionHandler,
                onBackClick = onBack,
                onSelectAction = onSelectAction
            )
        } else if (page == 1) {
            val noOpDismissHandler = remember { NoOpDismissHandler() }
            // On page 1, onRetry serves as the screen's refresh, onDone as its submit and
            // onDetailClick as its product click.
            ReturnListScreen(
                state = returnParams,
                readState = readState,
                usageSummary = returnUsage,
                isSelectionEnabled = isSelectionEnabled,
                onItemClick = onItemClick,
                onFilterChange = onFilterChange,
                onSortChange = onSortChange,
                onSearchChange = onSearchChange,
                listState = returnListState,
                onRefresh = onRetry,
                onActionChange = noOpDismissHandler,
                onSubmit = onDone,
                onProductClick = onDetailClick
            )
        }
    }
}
