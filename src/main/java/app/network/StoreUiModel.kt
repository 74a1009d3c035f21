package app.network

/**
 * One store's order on the buyer's pay list (checkout): the cart order, the store, how it is carried
 * and paid (its order method), the memo and deposit account chosen, the goods and the prices.
 * Written from its callers (PayListState's total, SomePayListViewModel, SubmitOrderCoroutine); the
 * fields come from the cart's OrderList2.Order (guess: a parcel fee is charged when parcelCharge is
 * above zero, and only a parcel carrying method delivers).
 */
data class StoreUiModel(
    val oId: Long,
    val storeName: String,
    val orderMethod: OrderMethodUiModel,
    val memo: String,
    val bankId: Long,
    val originPrice: Long,
    val deliveryFee: Long,
    val goods: List<GoodsUiModel>,
) {
    val delivery: Delivery
        get() = Delivery(
            if (orderMethod.carryingMethod == CarryingMethod.PARCEL) DeliveryType.PARCEL else DeliveryType.PICKUP
        )

    val isDeliveryFeeCharged: Boolean get() = deliveryFee > 0L

    data class Delivery(val type: DeliveryType)

    data class GoodsUiModel(
        val price: Long,
        val options: List<OptionUiModel>,
    )

    data class OptionUiModel(
        val price: Long,
        val count: Long,
    )
}
