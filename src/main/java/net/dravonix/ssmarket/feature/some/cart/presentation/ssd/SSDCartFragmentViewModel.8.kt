/*
 * Keeps cart screen state in private observable holders: a summary of one item with its quantity,
 * the cart content, and two one-shot boolean events.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import androidx.lifecycle.MutableLiveData
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import shared.CartContent
import shared.CartItem
import shared.CartItems
import shared.CartViewModel
import shared.LiveEvent
import shared.MutableLiveEvent

class SSDCartFragmentViewModel : BaseViewModel(), CartViewModel {

    private val cartSummaryLiveData: MutableLiveData<CartSummary> = MutableLiveData()
    private val cartItemsLiveData: MutableLiveData<CartContent> = MutableLiveData()

    // Each mutable event is exposed read-only through the field that follows it.
    private val loadingFlag: MutableLiveEvent<Boolean> = MutableLiveEvent()
    private val loadingEvent: LiveEvent<Boolean> = loadingFlag
    private val updatingFlag: MutableLiveEvent<Boolean> = MutableLiveEvent()
    private val errorEvent: LiveEvent<Boolean> = updatingFlag

    /**
     * Bundles the cart, an item and a quantity into one value, so each summary update delivers all
     * three together.
     */
    data class CartSummary(
        val cartItems: CartItems,
        val item: CartItem,
        val quantity: Int,
    )

}
