/*
 * Lazy-list item content for the payment part of a delivery detail: the stored payment, the
 * currency and both callbacks go unchanged to PaymentContainer, with onSelect receiving a
 * WalletCardItemUiModel.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class DetailOptionItem(
    private val deliveryDetail: DeliveryDetailUiModel,
    private val currency: Currency,
    private val onClick: () -> Unit,
    private val onSelect: (WalletCardItemUiModel) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Same inset pattern as the address item: 16dp on the sides, 16dp on top, 20dp below.
        PaymentContainer(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 20.dp),
            payment = deliveryDetail.payment,
            currency = currency,
            onClick = onClick,
            onSelect = onSelect,
        )
    }
}
