package app.network

/**
 * What the buyer's Sinsang-delivery cart shows (SomeSinsangDeliveryCartViewModel._uiState / uiState), written from
 * its callers: DeliveryTextUpdater sets deliveryText, RefreshUpdater sets snackMessage and isLogisticsRefreshRequired.
 * The cart itself is the content of api/v1/ssd_carts/advance (CartResponse.CartContent).
 */
data class CartUiState(
    val cart: CartResponse.CartContent = CartResponse.CartContent(),
    val deliveryText: String = "",
    val snackMessage: String = "",
    val isLogisticsRefreshRequired: Boolean = false,
)
