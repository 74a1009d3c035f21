package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/**
 * The global delivery detail (GlobalDeliveryDetailActivity), written in source form from the
 * activity's call: one page a delivery order, each pulled to refresh; the order's notices with
 * their close, its state (to the status guide), its goods (to the goods list), its tracking, its
 * address rows (folded), its payment (to the payment guide), receipt and refund, the cart in the
 * top bar and the customer service at the end.
 */
@Composable
fun DeliveryDetailScreen(
    uiState: GlobalDeliveryDetailUiState,
    isRefreshing: Boolean,
    onClickBackBtn: () -> Unit,
    onRefresh: (Int) -> Unit,
    onClickToggleExpend: () -> Unit,
    onPageChange: (Int) -> Unit,
    onClickTooltipClose: () -> Unit,
    onClickGoToCart: () -> Unit,
    onClickGoToStatusInfo: () -> Unit,
    onClickGoToPaymentInfo: () -> Unit,
    onClickGoToDeliveryTracking: (String) -> Unit,
    onClickGoToDeliveryGoods: () -> Unit,
    onClickGoToReceiptUrl: (String) -> Unit,
    onClickCs: () -> Unit,
    onClickRefundInfo: () -> Unit,
) {
    val pagerState = rememberPagerState(initialPage = uiState.initialPage) { uiState.pages.size }
    TopWithContent(topBar = {
        DravonixTopBar(title = "", onBackClick = onClickBackBtn, rightContent = {
            Icon(R.drawable.ic_cart, 24.dp, onClickGoToCart)
        })
    }) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            SwipeRefresh(refreshing = isRefreshing, modifier = Modifier.fillMaxSize(), onRefresh = { onRefresh(page) }) {
                val detail = uiState.pages.getOrNull(page)?.globalDeliveryDetailUiModel
                if (detail != null) {
                    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                        if (uiState.isTooltipVisible && detail.notification.isNotEmpty()) {
                            detail.notification.forEach { Row(it) }
                            Row("×", onClickTooltipClose)
                        }
                        Row(detail.orderNo)
                        Row(stringResource(uiState.pages[page].orderInfo.deliveryState.displayName), onClickGoToStatusInfo)
                        Row("${detail.goodsName} ${detail.goodsStockCount}", onClickGoToDeliveryGoods)
                        if (detail.isInvoiceExit) Row(detail.invoiceInfo) { onClickGoToDeliveryTracking(detail.invoiceInfo) }
                        Row(detail.rName, onClickToggleExpend)
                        if (uiState.isExpanded) {
                            listOf(detail.rPhone, detail.rZipCode, detail.rAddr1, detail.rAddr2, detail.rAddr3, detail.rAddr4,
                                detail.countryName).filter { it.isNotEmpty() }.forEach { Row(it) }
                        }
                        Row("${detail.payMethodCaption} ${AppUtils.formatText(detail.totalPrice)}", onClickGoToPaymentInfo)
                        if (detail.receiptUrl.isNotEmpty()) Row(stringResource(R.string.receipt)) { onClickGoToReceiptUrl(detail.receiptUrl) }
                        if (detail.showRefundInfo) Row(AppUtils.formatText(detail.refundTotalPrice), onClickRefundInfo)
                        Row(stringResource(R.string.myPage_customerCenter), onClickCs)
                    }
                }
            }
        }
    }
    // The settled page goes to the view model, which loads it the first time it shows.
    LaunchedEffect(pagerState.currentPage) {
        onPageChange(pagerState.currentPage)
    }
}

@Composable
private fun Row(text: String, onClick: (() -> Unit)? = null) {
    val modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)
    DravonixText(text, DravonixFont.B4r12, if (onClick != null) Modifier.clickable(onClick = onClick).then(modifier) else modifier,
        color = DravonixColor.G100)
}
