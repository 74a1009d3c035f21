/*
 * Lazy-list item content that hands the goods info of the stored delivery detail and one click
 * callback to GoodsInfoContainer.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class DetailGoodsInfoItem(
    private val deliveryDetail: DeliveryDetailUiModel,
    private val onClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Side insets of 16dp and a 20dp bottom gap; no top padding is added here, and
        // GoodsInfoContainer's title line already carries 16dp vertical padding.
        GoodsInfoContainer(
            goods = deliveryDetail.goodsInfo,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 20.dp),
            onClick = onClick,
        )
    }
}
