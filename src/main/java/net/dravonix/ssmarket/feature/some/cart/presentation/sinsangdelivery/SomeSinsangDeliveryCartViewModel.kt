package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import androidx.lifecycle.SavedStateHandle
import app.network.BankDataSource
import app.network.CartResponse
import app.network.CartUiState
import app.network.PriceState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The buyer's Sinsang-delivery cart (the second tab of the cart), written from its callers: the state that
 * DeliveryTextUpdater / RefreshUpdater change (_uiState), setRefreshing(loading) of RefreshStarter and
 * RefreshUpdater, refresh() of SomeSinsangDeliveryCartFragmentRatingRef. The cart comes from BankDataSource
 * (api/v1/ssd_carts/advance), as the store-order tab's view model gets its cart; the load's start and failure go
 * through the package's own RefreshStarter and EmitSnackBarLambda.
 */
class SomeSinsangDeliveryCartViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val cartDataSource: BankDataSource,
) : BaseViewModel(handle) {

    internal val _uiState = MutableStateFlow(CartUiState())
    val uiState: StateFlow<CartUiState> = _uiState.asStateFlow()

    init {
        refresh()
    }

    /** Loads the Sinsang-delivery cart again, showing the refreshing state while it loads. */
    fun refresh() {
        onApiResultInViewModelScope(
            cartDataSource.fetchCart(),
            onLoading = RefreshStarter(this),
            onSuccess = { response: CartResponse ->
                _uiState.update { state -> state.copy(cart = response.content) }
            },
            onFailure = EmitSnackBarLambda(this),
            onFinally = { setRefreshing(loading = false) },
        )
    }

    /** Sets an option line's count on the server (api/v1/ssd_carts/options_count), then shows it. */
    fun updateQuantity(itemId: Long, quantity: Int) {
        if (quantity < 1) return
        onApiResultInViewModelScope(
            cartDataSource.fetchPriceState(quantity, itemId),
            onSuccess = { response: PriceState ->
                _uiState.update { state -> state.copy(cart = withCount(state.cart, itemId, quantity.toLong())) }
            },
            onFailure = EmitSnackBarLambda(this),
        )
    }

    override fun setRefreshing(loading: Boolean) {
        super.setRefreshing(loading)
    }

    private fun withCount(cart: CartResponse.CartContent, itemId: Long, count: Long): CartResponse.CartContent =
        cart.copy(items = cart.items.map { store ->
            store.copy(goods = store.goods.map { goods ->
                goods.copy(options = goods.options.map { option ->
                    if (option.ocgiId == itemId) option.copy(count = count, sumPrice = option.price * count) else option
                })
            })
        })
}
