/*
 * Renders the additional-pay detail screen from a single state value, with a fixed top bar and the
 * content chosen by the state's type. The screen keeps nothing of its own beyond scroll position,
 * and every tap goes to a caller-supplied lambda. Store and goods taps carry that item's number
 * and code. ContentState draws a scrolling list of the order, its stores and goods, and its
 * amounts. ErrorState draws the shared error page, whose refresh calls onRetry.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/** Additional pay detail screen: a top bar above the content for [state]. */
@Composable
fun AdditionalPayDetailScreen(
    state: AdditionalPayDetailState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onCopyOrderNo: () -> Unit,
    onViewReceipt: () -> Unit,
    onStoreClick: (Long, String) -> Unit,
    onGoodsClick: (Long, String) -> Unit,
    onViewOrderProduct: () -> Unit,
    onDeliveryFeeGuide: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The top bar sits outside the when, so it stays visible in every state, including error
        // and empty, and back always works.
        DravonixTopBar(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(ResourceIds.StringIds.loc_ipopayment_33),
            onBackClick = onBack,
        )

        // EmptyState falls through to else and draws nothing, leaving only the top bar.
        when (state) {
            is AdditionalPayDetailState.ContentState -> {
                DetailContent(
                    state = state,
                    onCopyOrderNo = onCopyOrderNo,
                    onViewReceipt = onViewReceipt,
                    onStoreClick = onStoreClick,
                    onGoodsClick = onGoodsClick,
                    onViewOrderProduct = onViewOrderProduct,
                    onDeliveryFeeGuide = onDeliveryFeeGuide,
                    modifier = Modifier.fillMaxSize(),
                )
            }
            is AdditionalPayDetailState.ErrorState -> {
                DetailErrorContent(
                    onRetry = onRetry,
                )
            }
            else -> Unit
        }
    }
}

/** The paid extra payment: its kind, order number (copy), payment, the stores' goods, the amounts and the receipt and order buttons. */
@Composable
private fun DetailContent(
    state: AdditionalPayDetailState.ContentState,
    onCopyOrderNo: () -> Unit,
    onViewReceipt: () -> Unit,
    onStoreClick: (Long, String) -> Unit,
    onGoodsClick: (Long, String) -> Unit,
    onViewOrderProduct: () -> Unit,
    onDeliveryFeeGuide: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val detail = state.detail
    // The caller's modifier comes first, then verticalScroll, then padding, so the 16dp padding
    // lies inside the scrolled content. rememberScrollState keeps the scroll position across
    // recompositions.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // displayName is passed to stringResource as a resource id, so every PaymentRequestType,
        // NONE included, needs a valid one.
        Text(text = stringResource(state.requestType.displayName))
        // The tap only calls onCopyOrderNo, and the copying itself is left to the caller.
        Text(text = detail.orderNo, modifier = Modifier.clickable(onClick = onCopyOrderNo))
        Text(text = detail.payMethod)
        Text(text = detail.paidAt)
        // Each store's name is followed by its own goods rows, so goods are grouped under their
        // store in list order.
        for (store in detail.stores) {
            Text(
                text = store.storeName,
                modifier = Modifier.clickable { onStoreClick(store.storeNo, store.storeCode) },
            )
            for (goods in store.goods) {
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onGoodsClick(goods.goodsNo, goods.goodsCode) },
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // For example, name "Tee", option "Red" and count 2 give "Tee Red x2".
                    Text(text = "${goods.name} ${goods.option} x${goods.count}")
                    Text(text = goods.price.getCommaNumber())
                }
            }
        }
        // The goods amount, delivery fee and total come straight from detail and are not
        // recomputed from the rows above.
        Text(text = detail.goodsAmount.getCommaNumber())
        // Only the delivery fee line is tappable, and a tap opens the fee guide through
        // onDeliveryFeeGuide.
        Text(
            text = detail.deliveryFee.getCommaNumber(),
            modifier = Modifier.clickable(onClick = onDeliveryFeeGuide),
        )
        Text(text = detail.totalAmount.getCommaNumber())
        Text(text = stringResource(R.string.additional_pay_detail_view_receipt), modifier = Modifier.clickable(onClick = onViewReceipt))
        Text(text = stringResource(R.string.additional_pay_detail_view_order), modifier = Modifier.clickable(onClick = onViewOrderProduct))
    }
}

/** The load failed: the common error page with its refresh button. */
@Composable
private fun DetailErrorContent(onRetry: () -> Unit) {
    // Fills the space under the top bar, and its refresh button calls onRetry.
    DravonixErrorCase(type = 1, modifier = Modifier.fillMaxSize(), onRefresh = onRetry)
}
