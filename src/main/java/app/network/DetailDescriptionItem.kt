/*
 * Lazy-list item content that shows only the address field of the stored delivery detail, through
 * AddressInfoContainer.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class DetailDescriptionItem(
    private val deliveryDetail: DeliveryDetailUiModel,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Full width comes first and the paddings then inset the content, so the block spans the
        // row minus 32dp, with 16dp above and 20dp below.
        AddressInfoContainer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 20.dp),
            address = deliveryDetail.address,
        )
    }
}
