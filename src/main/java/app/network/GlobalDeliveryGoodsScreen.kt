package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/**
 * The goods of one global delivery shipment (GlobalDeliveryGoodsActivity), written in source form
 * from the activity's call: each goods with its delivery status and options, the next page asked
 * when the list's loading row shows, and the option sheet listing the orders that hold a tapped
 * option (or, from a status line, the goods).
 */
@Composable
fun GlobalDeliveryGoodsScreen(
    uiState: GoodsUiState,
    onBackClick: () -> Unit,
    onFetchUiState: () -> Unit,
    goToOrderInfoViaStatus: (GoodsInfoUiModel) -> Unit,
    editGoods: (GoodsInfoUiModel.Option, Long) -> Unit,
    onDismissOptionDialog: () -> Unit,
    goToGlobalOrderDetail: (Long) -> Unit,
    goToInfoDetail: (Long, String) -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        TopWithContent(topBar = { DravonixTopBar(title = "", onBackClick = onBackClick) }) {
            SwipeRefresh(refreshing = uiState.isRefreshing, modifier = Modifier.fillMaxSize(), enabled = false) {
                LazyColumn(Modifier.fillMaxSize().background(DravonixColor.primary04)) {
                    items(uiState.items) { row ->
                        when (row) {
                            is GoodsInfoUiModel -> GoodsRow(row, goToOrderInfoViaStatus, editGoods, goToInfoDetail)
                            // The loading row at the end of a page asks the next one.
                            BottomLoadingItem -> LaunchedEffect(uiState.items.size) { onFetchUiState() }
                            else -> Unit
                        }
                    }
                }
            }
        }
        if (uiState.bottomSheet.isVisible) {
            OptionOrdersSheet(uiState.bottomSheet, onDismissOptionDialog, goToGlobalOrderDetail)
        }
    }
}

@Composable
private fun GoodsRow(
    goods: GoodsInfoUiModel,
    onStatusClick: (GoodsInfoUiModel) -> Unit,
    onOptionClick: (GoodsInfoUiModel.Option, Long) -> Unit,
    onNameClick: (Long, String) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        DravonixText(goods.name, DravonixFont.B1sb15, Modifier.clickable { onNameClick(goods.id, "") }, color = DravonixColor.G100)
        DravonixText(goods.value, DravonixFont.B4r12, color = DravonixColor.G80)
        DravonixText(goods.statusText, DravonixFont.B4r12, Modifier.clickable { onStatusClick(goods) }, color = DravonixColor.G80)
        goods.options.forEach { option ->
            DravonixText(
                "${option.optionText}  ${option.count}",
                DravonixFont.B4r12,
                Modifier.fillMaxWidth().clickable { onOptionClick(option, goods.id) }.padding(vertical = 6.dp),
                color = DravonixColor.G100,
            )
        }
    }
}

@Composable
private fun OptionOrdersSheet(
    sheet: GoodsBottomSheetData,
    onDismiss: () -> Unit,
    onOrderClick: (Long) -> Unit,
) {
    Box(Modifier.fillMaxSize().background(Color(0x66000000)).clickable(onClick = onDismiss), contentAlignment = Alignment.BottomCenter) {
        Column(Modifier.fillMaxWidth().background(DravonixColor.primary04).clickable(enabled = false) {}.padding(16.dp)) {
            DravonixText(sheet.text, DravonixFont.B1sb15, color = DravonixColor.G100)
            sheet.items.forEach { order ->
                DravonixText(
                    "${order.orderNo}  ${order.stock}",
                    DravonixFont.B4r12,
                    Modifier.fillMaxWidth().clickable { onOrderClick(order.osId) }.padding(vertical = 8.dp),
                    color = DravonixColor.G100,
                )
            }
        }
    }
}
