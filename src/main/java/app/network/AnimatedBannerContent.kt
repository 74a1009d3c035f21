/*
 * Shows the goods price and discount price inside an animated banner. The banner's visibility
 * follows the shared bannerVisible state, so writing that state elsewhere shows or hides it.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.AnimatedBannerContent(
    bannerVisible: MutableState<Boolean>,
    goods: GoodsUiModel,
    detail: OrderDetailUiModel
) {
    // Reading bannerVisible.value here makes this composable recompose whenever that state
    // changes.
    AnimatedBanner(
        visible = bannerVisible.value
    ) {
        OptionPriceContent(
            price = goods.price,
            discountPrice = goods.discountPrice,
            currency = detail.currency,
            // Selectable only while the order is open and not cancelled
            selected = !detail.isClosed && detail.statusInfo.status != OrderStatus4.ORDER_CANCEL,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 20.dp)
        )
    }
}
