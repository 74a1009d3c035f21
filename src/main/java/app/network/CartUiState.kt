package app.network

/**
 * What the buyer's Sinsang-delivery cart shows (SomeSinsangDeliveryCartViewModel._uiState / uiState), written from
 * its callers: DeliveryTextUpdater sets deliveryText, RefreshUpdater sets snackMessage and isLogisticsRefreshRequired.
 * The cart itself is the content of api/v1/ssd_carts/advance (CartResponse.CartContent) and prices the last count
 * change's answer (PriceState); isLoaded / isError are a guess of how the screen tells a loaded cart from a failed one.
 */
data class CartUiState(
    val cart: CartResponse.CartContent = CartResponse.CartContent(),
    val prices: PriceState.PriceDetails? = null,
    val deliveryText: String = "",
    val snackMessage: String = "",
    val isLogisticsRefreshRequired: Boolean = false,
    val isLoaded: Boolean = false,
    val isError: Boolean = false,
)
