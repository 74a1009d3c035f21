/*
 * Renders the order list through InfiniteList with 16dp bottom padding and passes onLoadMore along
 * for paging. A TypedLabel entry shows a notice-style error case that fills the list height below
 * a 72dp top gap. Each OrderListItem is drawn by OrderItemContainer with remembered click and
 * delete callbacks, and any other entry is reported as not handled.
 */
package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteList

@Composable
fun OrderListContainer(
    list: List<ListViewType>,
    modifier: Modifier = Modifier,
    onItemClick: (Long) -> Unit,
    onLoadMore: () -> Unit,
    onItemDelete: (Int) -> Unit
) {
    InfiniteList(
        list,
        onLoadMore,
        modifier,
        values = PaddingValues(bottom = 16.dp)
    ) { _, item ->
        // Reports whether the item type is rendered by this list.
        when (item) {
            is TypedLabel -> {
                val modifier = Modifier.fillParentMaxHeight().padding(top = 72.dp)
                ErrorCase(
                    stringResource(ResourceIds2.StringIds.loc_jennie_15),
                    stringResource(ResourceIds2.StringIds.loc_jennie_16),
                    ErrorCaseState.NOTICE,
                    modifier
                )
                true
            }

            is OrderListItem -> {
                // The last-item check only looks at OrderListItem entries and ignores labels and
                // other types. For example, in [order A, label, order B] only B is marked last.
                val orderItems = list.filterIsInstance<OrderListItem>()
                val itemModifier = Modifier.fillMaxWidth()
                val isLastItem = item == orderItems.last()
                // Keying remember on the callback and the item rebuilds the click lambda only when
                // one of them changes.
                val onClick = remember(onItemClick, item) {
                    ItemSelectLambda3(onItemClick, item)
                }
                // orderItems is part of the key, so any change to the list of orders also rebuilds
                // the delete lambda.
                val onDelete = remember(onItemDelete, orderItems, item) {
                    IndexOfItemLambda(onItemDelete, orderItems, item)
                }
                OrderItemContainer(item, isLastItem, itemModifier, { onClick.invoke() }, { onDelete.invoke() })
                true
            }

            else -> false
        }
    }
}
