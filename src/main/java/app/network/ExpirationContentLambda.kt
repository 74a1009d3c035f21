/*
 * Wraps the screen state, the list scroll state and an item click callback in an object that is
 * itself a composable lambda, so it can be passed wherever a content block is expected. When
 * invoked, it reads the items and the load-more callback from the state and draws a full-size
 * SimpleInfiniteList with them. Rows are supplied by an ExpirationListBuilder.
 */
package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.ssmarket.core.ui.compose.component.list.SimpleInfiniteList

/**
 * Body of the some-stock expiration screen: an infinite list of the screen's items.
 */
class ExpirationContentLambda(
    private val state: ExpirationScreenState,
    private val listState: LazyListState,
    private val onClick: (SomeStockHistoryItemState) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val modifier: Modifier = Modifier.fillMaxSize()
        val list: ImmutableList<ListViewType> = this.state.items
        // The load-more callback is read from the state each time invoke runs, so a new state
        // brings its own callback.
        val loadMore: () -> Unit = this.state.onLoadMore
        // Only the bottom edge gets padding: 56dp.
        val paddingValues: PaddingValues = PaddingValues(bottom = 56.dp)
        // Keyed on both state and onClick, so a new ExpirationListBuilder is built only when one
        // of them changes.
        val content = remember(this.state, this.onClick) {
            ExpirationListBuilder(this.state, this.onClick)
        }

        SimpleInfiniteList(
            list,
            loadMore,
            modifier,
            this.listState,
            paddingValues,
            content = content,
        )
    }
}
