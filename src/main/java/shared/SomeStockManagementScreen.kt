package shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.network.AppUtils
import app.network.BulletInfoItem
import app.network.ExpirationScreenState
import app.network.InventorySheetState
import app.network.ParcelableState
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarWithGuide
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterState
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal.NormalFilterBar
import net.dravonix.ssmarket.feature.some.stock.presentation.delivery.SomeStockDeliveryViewModel
import net.dravonix.ssmarket.feature.some.stock.presentation.inventory.SomeStockInventoryViewModel
import net.dravonix.ssmarket.feature.some.stock.presentation.inventory.uimodel.InventoryGoodsUiModel

/**
 * The buyer's stock management: the top bar with its guide, the kept / delivery / expired tabs and
 * the selected tab's list. The tab follows [managementState]'s tabPosition.
 */
@Composable
fun SomeStockManagementScreen(
    inventoryState: SomeStockInventoryViewModel.UiState,
    inventoryFilter: FilterState,
    deliveryState: SomeStockDeliveryViewModel.UiState,
    deliveryFilter: FilterState,
    expirationState: ExpirationScreenState,
    managementState: InventorySheetState,
    inventoryRefreshing: Boolean,
    deliveryRefreshing: Boolean,
    expirationRefreshing: Boolean,
    managementRefreshing: Boolean,
    onInventoryFilterClick: () -> Unit,
    onInventoryTabGroupClick: (TabGroup) -> Unit,
    onInventoryFilterReset: () -> Unit,
    onDeliveryFilterClick: () -> Unit,
    onDeliveryTabGroupClick: (TabGroup) -> Unit,
    onDeliveryFilterReset: () -> Unit,
    onBackClick: () -> Unit,
    onGuideClick: () -> Unit,
    onTabChange: (Int) -> Unit,
    onGlobalOrderDetail: (Long) -> Unit,
    onGoodsDetail: (Long, String) -> Unit,
    onDeliveryDetail: (Int) -> Unit,
    onDeliveryPayment: () -> Unit,
    onDeliveryTracking: (String) -> Unit,
    onExpirationDetail: (Int) -> Unit,
) {
    val tabs = listOf(
        stringResource(R.string.loc_jennie_18),
        stringResource(R.string.loc_text_1021),
        stringResource(R.string.loc_jennie_201),
    )
    Column(Modifier.fillMaxSize()) {
        DravonixTopBarWithGuide(
            title = stringResource(R.string.loc_jennie_127),
            onBackClick = onBackClick,
            onGuideClick = onGuideClick,
        )
        TabRow(selectedTabIndex = managementState.tabPosition, backgroundColor = DravonixColor.primary04) {
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = index == managementState.tabPosition,
                    onClick = { onTabChange(index) },
                    text = { DravonixText(text = title, style = DravonixFont.b1sb15, color = DravonixColor.g100) },
                )
            }
        }
        when (managementState.tabPosition) {
            0 -> StockInventoryTab(
                state = inventoryState,
                filter = inventoryFilter,
                refreshing = inventoryRefreshing || managementRefreshing,
                onFilterClick = onInventoryFilterClick,
                onTabGroupClick = onInventoryTabGroupClick,
                onFilterReset = onInventoryFilterReset,
                onGoodsDetail = onGoodsDetail,
                onOptionClick = managementState.showInventoryOrdersBottomSheet,
                onDeliveryPayment = onDeliveryPayment,
            )
            1 -> StockDeliveryTab(
                state = deliveryState,
                filter = deliveryFilter,
                refreshing = deliveryRefreshing,
                onFilterClick = onDeliveryFilterClick,
                onTabGroupClick = onDeliveryTabGroupClick,
                onFilterReset = onDeliveryFilterReset,
                onOrderClick = onGlobalOrderDetail,
                onDeliveryDetail = onDeliveryDetail,
                onTrackingClick = managementState.showDeliveryTrackingBottomSheet,
            )
            else -> StockExpirationTab(
                state = expirationState,
                refreshing = expirationRefreshing,
                onExpirationDetail = onExpirationDetail,
            )
        }
    }
}

/** The kept goods with their options; an option opens its kept orders, a goods its detail. */
@Composable
private fun StockInventoryTab(
    state: SomeStockInventoryViewModel.UiState,
    filter: FilterState,
    refreshing: Boolean,
    onFilterClick: () -> Unit,
    onTabGroupClick: (TabGroup) -> Unit,
    onFilterReset: () -> Unit,
    onGoodsDetail: (Long, String) -> Unit,
    onOptionClick: (Long, InventoryGoodsUiModel.Option) -> Unit,
    onDeliveryPayment: () -> Unit,
) {
    val listState = rememberLazyListState()
    Column(Modifier.fillMaxSize()) {
        NormalFilterBar(
            state = filter,
            lazyListState = rememberLazyListState(),
            onFilterClick = onFilterClick,
            onOptionClick = {},
            onTabGroupClick = onTabGroupClick,
            onRefresh = onFilterReset,
        )
        DravonixText(text = state.description, style = DravonixFont.b1r15, color = DravonixColor.g100, modifier = Modifier.padding(16.dp))
        SwipeRefresh(refreshing = refreshing, modifier = Modifier.weight(1f), onRefresh = state.onRefresh) {
            LazyColumn(Modifier.fillMaxSize().testTag("stockInventoryList"), state = listState) {
                val rows = state.items.filterIsInstance<SomeStockInventoryViewModel.GoodsRow>()
                itemsIndexed(rows) { _, row ->
                    val goods = row.goods
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        DravonixText(
                            text = goods.goodsName,
                            style = DravonixFont.b1sb15,
                            color = DravonixColor.g100,
                            modifier = Modifier.clickable { onGoodsDetail(goods.wgIdx, goods.goodsName) },
                        )
                        DravonixText(text = goods.storeName, style = DravonixFont.b1r15, color = DravonixColor.g60)
                        goods.options.forEach { option ->
                            Row(
                                Modifier.fillMaxWidth().clickable {
                                    onOptionClick(
                                        goods.wgIdx,
                                        InventoryGoodsUiModel.Option(option.size, option.color, option.colorTranslated, option.color, goods.goodsName),
                                    )
                                }.padding(vertical = 4.dp)
                            ) {
                                DravonixText(
                                    text = "${option.colorTranslated.ifEmpty { option.color }} / ${option.size} · ${option.stock}",
                                    style = DravonixFont.b1r15,
                                    color = DravonixColor.g100,
                                )
                            }
                        }
                    }
                    HorizontalDivider(color = DravonixColor.g10, thickness = 1.dp)
                }
            }
        }
        if (state.goodsStockCount > 0) {
            DravonixText(
                text = stringResource(R.string.loc_text_1021) + " · ${state.goodsStockCount}",
                style = DravonixFont.sh3sb16,
                color = DravonixColor.g100,
                modifier = Modifier.fillMaxWidth().clickable(onClick = onDeliveryPayment).padding(16.dp),
            )
        }
    }
    LoadMoreAtEnd(listState, state.onLoadMore)
}

/** The delivery orders; an order opens its delivery detail, its number the order, its invoice the tracking. */
@Composable
private fun StockDeliveryTab(
    state: SomeStockDeliveryViewModel.UiState,
    filter: FilterState,
    refreshing: Boolean,
    onFilterClick: () -> Unit,
    onTabGroupClick: (TabGroup) -> Unit,
    onFilterReset: () -> Unit,
    onOrderClick: (Long) -> Unit,
    onDeliveryDetail: (Int) -> Unit,
    onTrackingClick: (Long) -> Unit,
) {
    val listState = rememberLazyListState()
    Column(Modifier.fillMaxSize()) {
        NormalFilterBar(
            state = filter,
            lazyListState = rememberLazyListState(),
            onFilterClick = onFilterClick,
            onOptionClick = {},
            onTabGroupClick = onTabGroupClick,
            onRefresh = onFilterReset,
        )
        SwipeRefresh(refreshing = refreshing, modifier = Modifier.weight(1f), onRefresh = state.onRefresh) {
            LazyColumn(Modifier.fillMaxSize().testTag("stockDeliveryList"), state = listState) {
                val rows = state.items.filterIsInstance<SomeStockDeliveryViewModel.OrderRow>()
                itemsIndexed(rows) { index, row ->
                    val order = row.order
                    Column(Modifier.fillMaxWidth().clickable { onDeliveryDetail(index) }.padding(16.dp)) {
                        DravonixText(
                            text = order.orderNo,
                            style = DravonixFont.b1sb15,
                            color = DravonixColor.g100,
                            modifier = Modifier.clickable { onOrderClick(order.psId) },
                        )
                        DravonixText(
                            text = "${AppUtils.formatDate(order.orderDate, "yyyy-MM-dd")} · ${order.status} · ${order.goodsStockCount}",
                            style = DravonixFont.b1r15,
                            color = if (order.isInvoiceExit) DravonixColor.g100 else DravonixColor.g60,
                            modifier = if (order.isInvoiceExit) Modifier.clickable { onTrackingClick(order.psId) } else Modifier,
                        )
                    }
                    HorizontalDivider(color = DravonixColor.g10, thickness = 1.dp)
                }
            }
        }
    }
    LoadMoreAtEnd(listState, state.onLoadMore)
}

/** The expiry dates with their goods counts, the notices on top; a date opens its goods. */
@Composable
private fun StockExpirationTab(
    state: ExpirationScreenState,
    refreshing: Boolean,
    onExpirationDetail: (Int) -> Unit,
) {
    val listState = rememberLazyListState()
    SwipeRefresh(refreshing = refreshing, modifier = Modifier.fillMaxSize(), onRefresh = state.onRefresh) {
        LazyColumn(Modifier.fillMaxSize().testTag("stockExpirationList"), state = listState) {
            if (state.items.any { it is BulletInfoItem }) {
                itemsIndexed(state.tabs) { _, text ->
                    DravonixText(text = text, style = DravonixFont.b1r15, color = DravonixColor.g60, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
                }
            }
            val rows = state.items.filterIsInstance<ParcelableState>()
            itemsIndexed(rows) { index, row ->
                Row(Modifier.fillMaxWidth().clickable { onExpirationDetail(index) }.padding(16.dp)) {
                    DravonixText(
                        text = "${AppUtils.formatDate(row.first, "yyyy-MM-dd")} · ${row.second}",
                        style = if (row.flag) DravonixFont.b1sb15 else DravonixFont.b1r15,
                        color = DravonixColor.g100,
                    )
                }
                HorizontalDivider(color = DravonixColor.g10, thickness = 1.dp)
            }
        }
    }
    LoadMoreAtEnd(listState, state.onReserveClick)
}

/** Asks for the next page once the list's last row shows. */
@Composable
private fun LoadMoreAtEnd(listState: LazyListState, onLoadMore: () -> Unit) {
    val atEnd by remember(listState) {
        derivedStateOf {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            last >= 0 && last >= listState.layoutInfo.totalItemsCount - 1
        }
    }
    LaunchedEffect(atEnd) {
        if (atEnd) onLoadMore()
    }
}
