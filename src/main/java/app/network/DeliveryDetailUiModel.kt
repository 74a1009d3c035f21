package app.network

import kotlinx.collections.immutable.ImmutableList

/**
 * Aggregates every section of the delivery detail screen; notifications uses ImmutableList so Compose
 * can treat it as stable.
 */
data class DeliveryDetailUiModel(
   val state: ScreenState,
   val psId: Long,
   val currency: Currency,
   val statusInfoUiModel: StatusInfoUiModel,
   val addressInfoUiModel: AddressInfoUiModel,
   val deliveryGoodsInfoUiModel: DeliveryGoodsInfoUiModel,
   val paymentInfoUiModel: PaymentInfoUiModel,
   val refundInfoUiModel: RefundInfoUiModel,
   val notifications: ImmutableList<String>,
)
