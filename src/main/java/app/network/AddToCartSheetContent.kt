/*
 * Renders a cart list with a fixed summary panel over its bottom edge. A LazyColumn built by
 * CartItemsListBuilder fills the box, and a Column aligned to the same bottom edge shows the item
 * count, the total price and the bottom buttons. All state arrives through constructor fields, and
 * every user action goes to the supplied callbacks rather than being handled here. The count and
 * the total are recomputed from items on each composition, and both use quantities clamped to
 * 0..999.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnFling
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

/**
 * Implements a composable ColumnScope lambda, so an instance can be passed wherever column content
 * is expected; the receiver itself is not used.
 */
internal class AddToCartSheetContent(
    private val listState: LazyListState,
    private val modifier: Modifier,
    private val onHeaderClick: () -> Unit,
    private val isEnabled: Boolean,
    private val onDismiss: () -> Unit,
    private val items: ImmutableList,
    private val onItemSelected: (GoodsItem2) -> Unit,
    private val onItemRemoved: (String) -> Unit,
    private val onQuantityChange: (String, Int) -> Unit,
    private val onItemsChanged: () -> Unit,
    private val onRetry: () -> Unit,
    private val isLoggedIn: Boolean,
    private val hasCoupon: Boolean,
    private val isCheckoutEnabled: Boolean,
    private val isLoading: Boolean,
    private val onCheckout: () -> Unit,
    private val onOrderClick: () -> Unit
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Fields are copied to locals once per composition, so the remember blocks below capture
        // plain values.
        val listState = this.listState
        val modifier = this.modifier
        val onHeaderClick = this.onHeaderClick
        val isEnabled = this.isEnabled
        val onDismiss = this.onDismiss
        val items = this.items
        val onItemSelected = this.onItemSelected
        val onItemRemoved = this.onItemRemoved
        val onQuantityChange = this.onQuantityChange
        val onItemsChanged = this.onItemsChanged
        val onRetry = this.onRetry
        val isLoggedIn = this.isLoggedIn
        val hasCoupon = this.hasCoupon
        val isCheckoutEnabled = this.isCheckoutEnabled
        val isLoading = this.isLoading
        val onCheckout = this.onCheckout
        val onOrderClick = this.onOrderClick
        // Inside the Box, a fling on the list calls onRetry through the lambda given as onFling;
        // the list and the summary are both aligned to the bottom center.
        Box(modifier = Modifier.fillMaxWidth()) {
            // The bottom padding keeps the last rows clear of the summary bar drawn on top
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusCleanerOnFling(onFling = remember { { onRetry() } })
                    .align(Alignment.BottomCenter)
                    .imePadding()
                    .padding(bottom = 104.dp),
                state = listState,
                content = remember(
                    modifier,
                    onHeaderClick,
                    isEnabled,
                    onDismiss,
                    items,
                    onItemSelected,
                    onItemRemoved,
                    onQuantityChange,
                    onItemsChanged
                ) {
                    // The builder is recreated only when one of these nine keys changes;
                    // listState, onRetry and the checkout-related flags are not keys because the
                    // builder does not use them.
                    CartItemsListBuilder(items, modifier, onHeaderClick, isEnabled, onDismiss, onItemSelected, onItemRemoved, onQuantityChange, onItemsChanged)
                }
            )
            // This Column is drawn after the LazyColumn in the same Box, so it sits on top of the
            // list at the bottom edge, and its opaque background hides rows scrolled beneath it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(DravonixColor.primary04)
                    .align(Alignment.BottomCenter)
            ) {
                HorizontalDivider(DravonixColor.g10)
                // The caller's modifier is chained here and again on the Row, so its effects apply
                // to both layers of the summary.
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .background(DravonixColor.primary04)
                ) {
                    Row(
                        modifier = modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .height(46.dp)
                            .background(DravonixColor.primary04),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only items whose quantity (clamped to 0..999) is above zero are counted
                        val count = items.count { AppUtils.parseQuantity(it.quantity).coerceIn(0..999) > 0 }
                        // The count is formatted into the string resource: for parsed quantities
                        // 2, 0 and 1500 it is 2, because 1500 becomes 999 and 0 is dropped.
                        DravonixText(
                            stringResource(ResourceIds.StringIds.loc_text_3300, count),
                            DravonixFont.b1r15,
                            Modifier.weight(1f),
                            DravonixColor.primary05
                        )
                        // This extra label appears only when the current currency code is KRW.
                        if (CurrencyProvider.currencyCode() == CurrencyCode.KRW) {
                            DravonixText(
                                stringResource(ResourceIds.StringIds.loc_text_54),
                                DravonixFont.b4r12,
                                color = DravonixColor.g70
                            )
                        }
                        HorizontalSpacer(8.dp)
                        // Sum of (price + option price) times the clamped quantity of every item
                        var totalPrice = 0L
                        for (item in items) {
                            // For example, price 1000, option price 500 and quantity 1500 add
                            // (1000 + 500) * 999 = 1,498,500, while a quantity below zero adds
                            // nothing.
                            totalPrice += (item.price + item.optionPrice) * AppUtils.parseQuantity(item.quantity).coerceIn(0..999)
                        }
                        DravonixText(
                            totalPrice.exchangedTextCompose(),
                            DravonixFont.sh2sb18,
                            color = DravonixColor.g100
                        )
                    }
                }
                // The currency from CurrencyProvider and the login, coupon, checkout and loading
                // flags go straight to the buttons, together with onCheckout and onOrderClick.
                BottomButtons3.BottomButtons(CurrencyProvider.invoke(), isLoggedIn, hasCoupon, isCheckoutEnabled, isLoading, onCheckout, onOrderClick)
            }
        }
    }
}
