/*
 * Packages a delivery detail and two click callbacks as lazy-list item content: calling the
 * instance renders DeliveryInfoContainer with them.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class DetailActionItem(
    private val deliveryDetail: DeliveryDetailUiModel,
    private val onClick: () -> Unit,
    private val onMoreClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Chained paddings add up: 16dp on the left and right, then 16dp below, with no top inset.
        DeliveryInfoContainer(
            deliveryDetailUiModel = deliveryDetail,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            onClick = onClick,
            onMoreClick = onMoreClick,
        )
    }
}
