/*
 * Builds the return or exchange detail screen from a ViewModel UiState and passes every user event
 * up through callbacks. The only local state is the withdraw-alert flag. The top bar sits above a
 * pull-to-refresh area, which holds the lazy list that DetailContent builds from the state. The
 * withdraw button in that list opens the alert instead of reaching the caller, so onAlertConfirm
 * runs only after a second, confirming tap. AddressRow draws the return address and, for
 * exchanges, the exchange address, each with its own change link.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import net.dravonix.designsystem.component.Alert
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.btnOutlineLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.SomeCsReturnDetailViewModel

/**
 * One return or exchange application (SomeCsReturnDetailActivity): its status, order number (a tap copies it),
 * the goods, the reason and its photos (a tap opens them), the return and exchange addresses (each can be
 * changed), the refund, and the actions the application allows: tracking, the extra payment, applying
 * again and withdrawing (after the alert).
 */
@Composable
fun DetailScreen(
    state: SomeCsReturnDetailViewModel.UiState = SomeCsReturnDetailViewModel.UiState(),
    refreshing: Boolean = false,
    onCartClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onReturnAddressClick: () -> Unit = {},
    onExchangeAddressClick: () -> Unit = {},
    onAlertConfirm: () -> Unit = {},
    onOrderNumberClick: () -> Unit = {},
    onImageClick: (Int) -> Unit = {},
    onTrackClick: () -> Unit = {},
    onAdditionalPayClick: () -> Unit = {},
    onApplyClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // remember keeps the flag across recompositions only; a configuration change resets it to
    // false, which closes an open alert.
    val showAlert = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The right-hand slot is a plain clickable cart label; the screen does nothing itself on a
        // tap beyond calling onCartClick.
        DravonixTopBar(
            title = stringResource(StringIds.loc_claim_81),
            onBackClick = onBackClick,
            rightContent = { DravonixText(stringResource(R.string.csreturn_detail_cart), DravonixFont.b2r14, Modifier.clickable(onClick = onCartClick)) }
        )
        // Whether the refresh indicator shows depends only on the caller's refreshing value, so
        // the caller must set it back to false when loading ends.
        SwipeRefresh(
            refreshing = refreshing,
            modifier = Modifier
                .fillMaxSize()
                .background(color = DravonixColor.primary04),
            onRefresh = onRefresh,
        ) {
            // Eight callbacks are passed by position, so their order must match DetailContent's
            // parameter list. Withdraw is the one named argument, and it only raises the alert
            // flag.
            DetailContent(state, onReturnAddressClick, onExchangeAddressClick, onOrderNumberClick, onImageClick, onTrackClick,
                onAdditionalPayClick, onApplyClick, onWithdrawClick = { showAlert.value = true })
        }
    }
    // The alert is drawn after the Column, outside the refresh area. The message is chosen by
    // claimType: EXCHANGE gets one string and every other claim type gets the other. Dismissing or
    // pressing the left button only clears the flag. The right button clears it first and then
    // calls onAlertConfirm, so the alert is already gone when the withdrawal starts.
    if (showAlert.value) {
        Alert(
            title = "",
            message = if (state.claimType == ClaimType.EXCHANGE) stringResource(StringIds.loc_claim_74) else stringResource(StringIds.loc_claim_111),
            leftButtonText = stringResource(StringIds.loc_text_2844),
            rightButtonText = stringResource(StringIds.loc_text_3085),
            onDismissRequest = { showAlert.value = false },
            onLeftClick = { showAlert.value = false },
            onRightClick = {
                showAlert.value = false
                onAlertConfirm()
            },
        )
    }
}

/**
 * Lays out the application as keyed items in a fixed order: status, order number, goods, reason,
 * photos, addresses, refund, actions.
 */
@Composable
private fun DetailContent(
    state: SomeCsReturnDetailViewModel.UiState,
    onReturnAddressClick: () -> Unit,
    onExchangeAddressClick: () -> Unit,
    onOrderNumberClick: () -> Unit,
    onImageClick: (Int) -> Unit,
    onTrackClick: () -> Unit,
    onAdditionalPayClick: () -> Unit,
    onApplyClick: () -> Unit,
    onWithdrawClick: () -> Unit,
) {
    // When detail is still null, the function returns before building the list, so the refresh
    // area stays empty until the detail loads.
    val detail = state.detail ?: return
    val actions = detail.managementActions
    // Stable keys let LazyColumn keep the other items' state when the optional photo and
    // exchange-address items appear or disappear between states.
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item(key = "status") {
            Column {
                DravonixText(detail.stateCaption, DravonixFont.sh3sb16)
                DravonixText(detail.titleDescription, DravonixFont.b3r13, color = DravonixColor.g70)
            }
        }
        // A tap only calls onOrderNumberClick; any copying is left to the caller.
        item(key = "order") {
            DravonixText(detail.receiptNumber, DravonixFont.b2r14, Modifier.clickable(onClick = onOrderNumberClick))
        }
        item(key = "goods") {
            val goods = detail.goodsInfo
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                AsyncImage(model = goods.goodsImageUrl.toFullUrl(), contentDescription = null, modifier = Modifier.size(64.dp))
                Column {
                    DravonixText(detail.storeLocation.wsName, DravonixFont.b3r13, color = DravonixColor.g70)
                    DravonixText(goods.goodsName, DravonixFont.b2r14)
                    // Color, size and quantity are joined as text; for example "Black", "M" and 2
                    // become "Black / M · 2".
                    DravonixText("${goods.goodsColor} / ${goods.goodsSize} · ${goods.quantity}", DravonixFont.b3r13, color = DravonixColor.g70)
                }
            }
        }
        item(key = "reason") {
            Column {
                DravonixText(detail.returnReason, DravonixFont.b2r14)
                DravonixText(detail.userReason, DravonixFont.b3r13, color = DravonixColor.g70)
            }
        }
        // The photo row is left out when the list is empty. The index given to onImageClick is the
        // position in state.imageUrls.
        if (state.imageUrls.isNotEmpty()) {
            item(key = "images") {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    itemsIndexed(state.imageUrls) { index, url ->
                        AsyncImage(model = url.toFullUrl(), contentDescription = null,
                            modifier = Modifier.size(72.dp).clickable { onImageClick(index) })
                    }
                }
            }
        }
        item(key = "returnAddress") { AddressRow(detail.returnAddress, onReturnAddressClick) }
        // Only an EXCHANGE claim has a second address, so every other claim type shows the return
        // address alone.
        if (state.claimType == ClaimType.EXCHANGE) {
            item(key = "exchangeAddress") { AddressRow(detail.exchangeAddress, onExchangeAddressClick) }
        }
        item(key = "refund") {
            Column {
                HorizontalDivider(color = DravonixColor.g30)
                // "%,d" groups thousands with the default locale's separator; for example 1234500
                // becomes "1,234,500" under an English locale. The refund total must be an integer
                // type, because this format throws for other types.
                DravonixText("%,d".format(detail.paymentInfo.refundPayment.refundTotalPrice), DravonixFont.sh3sb16)
            }
        }
        // The apply button always appears. Tracking, extra payment and withdraw appear only when
        // their managementActions flag is true, and they keep this top-to-bottom order.
        item(key = "actions") {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                val buttonModifier = Modifier.fillMaxWidth()
                if (actions.canTrackReturn) btnOutlineLarge01(stringResource(R.string.csreturn_detail_track), onTrackClick, buttonModifier)
                if (actions.needAdditionalPayment) btnOutlineLarge01(stringResource(R.string.csreturn_detail_additional_pay), onAdditionalPayClick, buttonModifier)
                btnOutlineLarge01(stringResource(R.string.csreturn_detail_apply), onApplyClick, buttonModifier)
                if (actions.canCancel) btnOutlineLarge01(stringResource(R.string.csreturn_detail_withdraw), onWithdrawClick, buttonModifier)
            }
        }
    }
}

/**
 * The text column takes all remaining width through weight(1f), so long addresses wrap without
 * pushing the change link off the row. The second line reads, for example, "(12345) addr1 addr2".
 */
@Composable
private fun AddressRow(address: ReturnResponse.Address, onChangeClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            DravonixText("${address.name} ${address.phone}", DravonixFont.b2r14)
            DravonixText("(${address.zipcode}) ${address.addr1} ${address.addr2}", DravonixFont.b3r13, color = DravonixColor.g70)
        }
        DravonixText(stringResource(R.string.csreturn_detail_change_address), DravonixFont.b3r13,
            Modifier.clickable(onClick = onChangeClick).padding(8.dp))
    }
}
