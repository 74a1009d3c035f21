/*
 * Shows a pull-to-refresh list on a primary04 background. The list calls onLoadMore to load more
 * rows. PayInfoGroup rows are drawn here with ItemCompose, and the custom-item lambda returns
 * false for every other ListViewType.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteList

@Composable
fun PayInfoDetailScreen(
    refreshing: Boolean,
    list: List<ListViewType>,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
) =
    SwipeRefresh(
        refreshing = refreshing,
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04),
        onRefresh = onRefresh,
    ) {
        // onRefresh serves both the swipe gesture and InfiniteList's reload. The list content gets
        // 60 dp of bottom padding.
        InfiniteList(
            list = list,
            onLoadMore = onLoadMore,
            values = PaddingValues(bottom = 60.dp),
            onReload = onRefresh,
            customItem = { _, item ->
                when (item) {
                    is PayInfoGroup -> {
                        ItemCompose(
                            item = item,
                        )
                        // The lambda returns true only for PayInfoGroup rows, after ItemCompose
                        // has been composed for them.
                        true
                    }

                    else -> false
                }
            },
        )
    }
