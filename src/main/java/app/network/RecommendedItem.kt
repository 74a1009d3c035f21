/*
 * Lazy-list item that draws the recommended stores of one group through
 * RecommendedStoreListCompose. It is wrapped in key(state.key), so a change of that key makes
 * Compose discard the remembered state inside and compose it afresh.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key

class RecommendedItem(
    private val state: StoreListState,
    private val group: StoreGroup,
    private val onSelect: (StoreGroup) -> Unit,
    private val onRow: (StoreGroup) -> Unit,
    private val onRetry: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        key(state.key) {
            RecommendedStoreListCompose(group, onSelect, onRow, onRetry)
        }
    }
}
