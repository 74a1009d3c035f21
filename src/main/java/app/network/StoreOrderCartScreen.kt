package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.R

/**
 * The buyer's store-order cart (StoreOrderCartFragment's page): the orderable stores, then those that can't
 * order now, each store with its option lines (check box, count -/+, delete) and its own order button; the
 * selected total and the order button below. An empty cart offers home, browsing and the recommended goods;
 * a failed load offers a retry. Pulling down loads the cart again. [events] is the view model's event flow,
 * which the fragment handles.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoreOrderCartScreen(
    isRefreshing: Boolean,
    uiState: StoreOrderCartUiState,
    events: EventFlowHolder<*>,
    actions: ActionCallback,
) {
    PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = actions.onRefresh, modifier = Modifier.fillMaxSize()) {
        when {
            uiState.isError -> ErrorContent(actions)
            !uiState.isLoaded -> Unit
            uiState.sections.all { it.stores.isEmpty() } -> EmptyContent(uiState, actions)
            else -> CartContent(uiState, actions)
        }
    }
}

@Composable
private fun ErrorContent(actions: ActionCallback) {
    Column(modifier = Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = stringResource(R.string.store_order_cart_load_failed))
        Button(onClick = actions.onRetryClick, modifier = Modifier.padding(top = 12.dp)) {
            Text(text = stringResource(R.string.store_order_cart_retry))
        }
    }
}

@Composable
private fun EmptyContent(uiState: StoreOrderCartUiState, actions: ActionCallback) {
    LaunchedEffect(Unit) { actions.onRecommendLoad() }
    LaunchedEffect(uiState.recommendGoods) {
        if (uiState.recommendGoods.isNotEmpty()) actions.onRecommendGoodsImpression(uiState.recommendGoods)
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            Column(modifier = Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = stringResource(R.string.store_order_cart_empty))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(top = 12.dp)) {
                    Button(onClick = actions.onHomeClick) { Text(text = stringResource(R.string.store_order_cart_home)) }
                    Button(onClick = actions.onBrowseClick) { Text(text = stringResource(R.string.store_order_cart_browse)) }
                }
            }
        }
        recommendRows(uiState.recommendGoods, actions)
    }
}

private fun LazyListScope.recommendRows(goods: List<RecommendGoodsItem>, actions: ActionCallback) {
    if (goods.isEmpty()) return
    item { Text(text = stringResource(R.string.store_order_cart_recommend), modifier = Modifier.padding(16.dp)) }
    items(goods) { item ->
        Row(
            modifier = Modifier.fillMaxWidth().clickable { actions.onRecommendGoodsClick(item) }.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(text = item.goodsName)
            Text(text = item.price.toString())
        }
    }
    item {
        Text(
            text = stringResource(R.string.store_order_cart_more),
            modifier = Modifier.fillMaxWidth().clickable { actions.onLoadMore() }.padding(16.dp),
        )
    }
}

@Composable
private fun CartContent(uiState: StoreOrderCartUiState, actions: ActionCallback) {
    val goods = uiState.sections.flatMap { it.stores }.flatMap { it.items }
        .distinctBy { it.goodsId }
        .mapIndexed { position, item -> GoodsItem(item.goodsId, item.goodsName, item.imageUrl, position) }
    LaunchedEffect(goods) { if (goods.isNotEmpty()) actions.onGoodsImpression(goods) }
    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val all = uiState.sections.filter { it.isOrderable }.flatMap { it.stores }.flatMap { it.items }
                Checkbox(checked = all.isNotEmpty() && all.all { it.isSelected }, onCheckedChange = { actions.onSelectAllClick() })
                Text(text = stringResource(R.string.store_order_cart_select_all))
            }
            Text(
                text = stringResource(R.string.store_order_cart_delete_sold_out),
                modifier = Modifier.clickable { actions.onDeleteSoldOutClick() }.padding(8.dp),
            )
        }
        LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
            uiState.sections.filter { it.stores.isNotEmpty() }.forEach { section ->
                if (!section.isOrderable) {
                    item { Text(text = stringResource(R.string.store_order_cart_not_orderable), modifier = Modifier.padding(16.dp)) }
                }
                items(section.stores) { store -> StoreRows(store, section.isOrderable, goods, actions) }
            }
            recommendRows(uiState.recommendGoods, actions)
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(text = uiState.totalPrice.toString())
            Button(onClick = actions.onOrderClick, enabled = uiState.totalPrice > 0) {
                Text(text = stringResource(R.string.store_order_cart_order))
            }
        }
    }
}

@Composable
private fun StoreRows(store: CartStore, isOrderable: Boolean, goods: List<GoodsItem>, actions: ActionCallback) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = store.isSelected, onCheckedChange = { actions.onStoreCheckClick(store.storeId) }, enabled = isOrderable)
            Text(text = store.storeName, modifier = Modifier.weight(1f).clickable { actions.onStoreClick(store.storeId) })
            if (isOrderable) {
                Text(
                    text = stringResource(R.string.store_order_cart_store_order),
                    modifier = Modifier.clickable { actions.onStoreOrderClick(store.storeId) }.padding(8.dp),
                )
            }
            Text(
                text = stringResource(if (store.isExpanded) R.string.store_order_cart_fold else R.string.store_order_cart_unfold),
                modifier = Modifier.clickable { actions.onStoreExpandClick(store.storeId) }.padding(8.dp),
            )
            Text(
                text = stringResource(R.string.store_order_cart_delete),
                modifier = Modifier.clickable { actions.onStoreDeleteClick(store) }.padding(8.dp),
            )
        }
        if (!store.isExpanded) return@Column
        store.items.groupBy { it.goodsId }.forEach { (goodsId, lines) ->
            val goodsItem = goods.firstOrNull { it.wgIdx == goodsId }
            Text(
                text = lines.first().goodsName,
                modifier = Modifier.padding(start = 16.dp, top = 8.dp).clickable { goodsItem?.let(actions.onGoodsClick) },
            )
            lines.forEach { item -> ItemRow(item, isOrderable, actions) }
        }
    }
}

@Composable
private fun ItemRow(item: StoreOrderCartUiState.Item, isOrderable: Boolean, actions: ActionCallback) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = item.isSelected, onCheckedChange = { actions.onItemCheckClick(item.cartItemId) }, enabled = isOrderable && !item.isSoldOut)
        Text(
            text = if (item.isSoldOut) stringResource(R.string.store_order_cart_sold_out, item.optionName) else item.optionName,
            modifier = Modifier.weight(1f).clickable { actions.onItemClick(item.cartItemId) },
        )
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text = "-", modifier = Modifier.clickable { actions.onQuantityDecrease(item.cartItemId) })
            Text(text = item.quantity.toString())
            Text(text = "+", modifier = Modifier.clickable { actions.onQuantityIncrease(item.cartItemId) })
            Text(
                text = stringResource(R.string.store_order_cart_delete),
                modifier = Modifier.clickable { actions.onItemDeleteClick(item.cartItemId) }.padding(8.dp),
            )
        }
    }
}
