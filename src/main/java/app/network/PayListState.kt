/*
 * Models the payment list screen in three states: nothing to show, a wrapped ApiResponse, or full
 * contents with methods, stores, labels and UI flags, where the order total is derived from the
 * stores on each read.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

sealed interface PayListState {

    object Empty : PayListState

    data class Config(
        val response: ApiResponse = ApiResponse()
    ) : PayListState

    data class Contents(
        val methods: ImmutableList<OrderMethodUiModel> = ItemVector.empty(),
        val stores: ImmutableList<StoreUiModel> = ItemVector.empty(),
        val labels: ImmutableList<String> = ItemVector.empty(),
        val isLoading: Boolean = false,
        val isExpanded: Boolean = false,
        val pageIndex: Int = 0,
        val selectedPosition: Int = -1,
        val index: Int = -1,
        val paymentType: PaymentType = PaymentType.NONE,
        val carryingState: CarryingMethodState = CarryingMethodState(),
        val dialogAction: DialogAction = DialogAction(),
    ) : PayListState {
        // Parcel deliveries add their delivery fee to the price when it is charged
        val totalAmount: Long
            get() = stores.sumOf {
                // For example, a parcel store with originPrice 10000 and deliveryFee 3000 adds
                // 13000 when its fee is charged and 10000 when it is not. An empty stores list
                // gives 0.
                it.originPrice + if (it.delivery.type == DeliveryType.PARCEL &&
                    (it.isDeliveryFeeCharged || it.delivery.type != DeliveryType.PARCEL)
                ) it.deliveryFee else 0L
            }
    }
}
