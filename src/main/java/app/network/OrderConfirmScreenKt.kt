/*
 * Renders the screen where a user confirms order quantities, either before adding to the cart or
 * before ordering directly, depending on the order type in the state.
 * SomeInquiryStockOrderConfirmScreen draws the top bar and a pull-to-refresh area, and hands the
 * state and every callback down to the content. When the state holds items, SuccessContent shows
 * them in a scrolling list above a bar with two BottomButton actions. When it holds none,
 * SuccessContent shows a notice instead. The screen raises only callbacks and keeps no state of
 * its own beyond the list scroll position.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.network.OrderOptions.OrderType
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnTab

/**
 * Stateless entry point: every user action goes out through the lambdas, and the caller supplies
 * uiState and isRefreshing back. Each callback defaults to a no-op, so previews can omit them.
 */
@Composable
fun SomeInquiryStockOrderConfirmScreen(
    uiState: OrderOptions,
    isRefreshing: Boolean = false,
    onBackClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onItemClick: (SaleItem) -> Unit = {},
    onQuantityChange: (SaleItem, SaleOption, String) -> Unit = { _, _, _ -> },
    onOptionChange: (SaleItem, SaleOption) -> Unit = { _, _ -> },
    onOptionRemove: (SaleItem, SaleOption) -> Unit = { _, _ -> },
    onPrimaryButtonClick: () -> Unit = {},
    onSecondaryButtonClick: () -> Unit = {},
) {
    Column(Modifier.focusCleanerOnTab().fillMaxSize().background(DravonixColor.primary04)) {
        // The when has no else branch, so adding a value to OrderType will fail compilation here
        // until it gets a title.
        val title = when (uiState.orderType) {
            OrderType.ADD_TO_CART -> "장바구니 상품 수량 확정"
            OrderType.DIRECT_ORDER -> "주문 수량 확정"
        }
        DravonixTopBar(
            modifier = Modifier.fillMaxWidth(),
            title = title,
            onBackClick = onBackClick,
        )
        // weight(1f) lets the refresh area fill whatever height is left under the top bar.
        SwipeRefresh(
            refreshing = isRefreshing,
            modifier = Modifier.fillMaxWidth().weight(1f),
            enabled = uiState.status is Status2.Failure || (uiState.status is Status2.Ready && uiState.items.isEmpty()),
            onRefresh = onRefresh,
        ) {
            // OrderConfirmContent returns a composable lambda, which is invoked at once. Unlike
            // SuccessContent, it also receives onRefresh.
            OrderConfirmContent(uiState, onItemClick, onQuantityChange, onOptionChange, onOptionRemove, onPrimaryButtonClick, onSecondaryButtonClick, onRefresh)()
        }
    }
}

@Composable
internal fun SuccessContent(
    uiState: OrderOptions,
    onItemClick: (SaleItem) -> Unit = {},
    onQuantityChange: (SaleItem, SaleOption, String) -> Unit = { _, _, _ -> },
    onOptionChange: (SaleItem, SaleOption) -> Unit = { _, _ -> },
    onOptionRemove: (SaleItem, SaleOption) -> Unit = { _, _ -> },
    onPrimaryButtonClick: () -> Unit = {},
    onSecondaryButtonClick: () -> Unit = {},
) {
    // An empty item list falls through to the notice branch, even though the function is named for
    // success.
    if (uiState.items.isNotEmpty()) {
        Column {
            val state = rememberLazyListState()
            // weight(1f) gives the list all height not taken by the button bar, which keeps the
            // buttons pinned to the bottom while the list scrolls. The same state object is passed
            // to focusCleanerOnTab and to the LazyColumn.
            LazyColumn(
                modifier = Modifier.focusCleanerOnTab(state).fillMaxWidth().weight(1f),
                state = state,
            ) {
                // The builder returns an extension-style lambda, which is applied to this
                // LazyListScope to emit the item rows.
                OrderConfirmLazyListBuilder(
                    uiState,
                    onItemClick,
                    onQuantityChange,
                    onOptionChange,
                    onOptionRemove,
                )(this)
            }
            Column {
                HorizontalDivider(color = DravonixColor.g10)
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .background(DravonixColor.primary04).padding(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    val primaryText = when (uiState.orderType) {
                        OrderType.ADD_TO_CART -> R.string.loc_text_903
                        OrderType.DIRECT_ORDER -> R.string.loc_text_900
                    }
                    // isHighlighted switches this button between the light container with a
                    // primary01 border and the greyed g10/g20/g50 look. It does not disable the
                    // click.
                    BottomButton(
                        text = stringResource(primaryText),
                        supportingText = stringResource(R.string.loc_text_1317),
                        containerColor = if (uiState.isHighlighted) DravonixColor.primary04 else DravonixColor.g10,
                        borderColor = if (uiState.isHighlighted) DravonixColor.primary01 else DravonixColor.g20,
                        contentColor = if (uiState.isHighlighted) DravonixColor.g100 else DravonixColor.g50,
                        onClick = onPrimaryButtonClick,
                    )
                    val secondaryText = when (uiState.orderType) {
                        OrderType.ADD_TO_CART -> R.string.loc_text_1750
                        OrderType.DIRECT_ORDER -> R.string.loc_text_1745
                    }
                    // isOrderable turns this into a filled primary01 button with no border. When
                    // isOrderable is false, it looks like the other greyed button, but
                    // onSecondaryButtonClick still fires.
                    BottomButton(
                        text = stringResource(secondaryText),
                        supportingText = stringResource(R.string.loc_text_943),
                        containerColor = if (uiState.isOrderable) DravonixColor.primary01 else DravonixColor.g10,
                        borderColor = if (uiState.isOrderable) Color.Unspecified else DravonixColor.g20,
                        contentColor = if (uiState.isOrderable) DravonixColor.primary04 else DravonixColor.g50,
                        onClick = onSecondaryButtonClick,
                    )
                }
            }
        }
    } else {
        // The 72dp top padding pushes the notice down from the top bar, since no list or button
        // bar is drawn in this branch.
        val modifier = Modifier.padding(top = 72.dp)
        ErrorCase(stringResource(R.string.loc_text_711), ErrorCaseState.NOTICE, modifier)
    }
}

/**
 * Callable only inside a RowScope because of weight(1f), which makes the two buttons in the bar
 * split the row width equally.
 */
@Composable
private fun RowScope.BottomButton(
    text: String = "",
    supportingText: String = "",
    containerColor: Color = DravonixColor.primary01,
    borderColor: Color = Color.Unspecified,
    contentColor: Color = DravonixColor.primary04,
    onClick: () -> Unit = {},
) {
    val shape = RoundedCornerShape(6.dp)
    // clip comes before background and clickable, so the fill and the press ripple both stay
    // inside the 6dp rounded shape.
    var modifier = Modifier.weight(1f).height(50.dp)
        .clip(shape).background(containerColor, shape)
    // An unspecified border colour means the button is drawn without a border
    if (borderColor != Color.Unspecified) modifier = modifier.border(1.dp, borderColor, shape)
    Column(
        modifier = modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both lines use the same contentColor, so the enabled and greyed looks apply to the label
        // and the supporting text together.
        DravonixText(text, DravonixFont.b2sb14, color = contentColor)
        DravonixText(supportingText, DravonixFont.c1r10, color = contentColor)
    }
}
