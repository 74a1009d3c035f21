/*
 * Wraps RecentStoreHeader as lazy-list item content so the list builder can pass it to an item
 * call. The list state, usage summary and six callbacks are captured at construction and forwarded
 * unchanged, in the same order, on every composition.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class HeaderItem(
    private val state: StoreListState,
    private val usage: UsageSummary,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val onThirdAction: () -> Unit,
    private val onItemAction: (FilterOption) -> Unit,
    private val onHeaderAction: () -> Unit,
    private val onStoreAction: (FilterOption) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        RecentStoreHeader(
            state,
            usage,
            onFirstAction,
            onSecondAction,
            onThirdAction,
            onItemAction,
            onHeaderAction,
            onStoreAction,
        )
    }
}
