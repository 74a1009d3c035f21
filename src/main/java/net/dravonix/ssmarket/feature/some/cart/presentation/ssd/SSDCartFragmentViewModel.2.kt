/*
 * Loads cart items through the repository and publishes each result into a LiveData holder, paired
 * with the request that produced it. loadItems fills cartItemKey, updateItem fills cartSummary and
 * selectItem fills selectedError. Success and failure write the same field, so observers tell the
 * outcomes apart by the wrapped value. Message, loading and refresh events are exposed as
 * read-only SharedFlows over private mutable flows.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.SharedFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.CartActionRequest
import x.CartGoodItem
import x.CartItemInfo
import x.CartRepository
import x.CartStore
import x.CartViewStateProvider
import x.MutableEventFlow

class SSDCartFragmentViewModel(
    private val cartRepository: CartRepository,
    private val cartStore: CartStore
) : BaseViewModel(), CartViewStateProvider {
    private val cartSummary = MutableLiveData<CartSummary>()
    private val selectedItemSummary = MutableLiveData<Pair<CartGoodItem, CartItemInfo>>()

    private val _messageEvents = MutableEventFlow<String>()
    /**
     * Only the SharedFlow view is public, so outside code can collect these events but not emit
     * them.
     */
    val messageEvents: SharedFlow<String> = _messageEvents
    private val _loadingEvents = MutableEventFlow<Boolean>()
    val loadingEvents: SharedFlow<Boolean> = _loadingEvents
    private val _refreshEvents = MutableEventFlow<Boolean>()
    val refreshEvents: SharedFlow<Boolean> = _refreshEvents

    private val cartItemKey = MutableLiveData<CartItemKey>()
    private val selectedError = MutableLiveData<ErrorEvent>()

    fun loadItems(snapshotIds: ArrayList<Long>) {
        // The snapshotIds list is stored in the key so observers know which ids this result
        // answers.
        cartRepository.loadItems(snapshotIds).onApiResultInViewModelScope(onSuccess = {
            cartItemKey.value = CartItemKey(it, snapshotIds)
        }, onFailure = {
            cartItemKey.value = CartItemKey(it, snapshotIds)
        })
    }

    fun updateItem(snapshotId: Long, selectedItem: CartGoodItem, addCount: Int) {
        // Reloads only the given item and posts it together with the selected item and count
        cartRepository.loadItems(arrayListOf(snapshotId)).onApiResultInViewModelScope(onSuccess = {
            cartSummary.value = CartSummary(it, selectedItem, addCount)
        }, onFailure = {
            cartSummary.value = CartSummary(it, selectedItem, addCount)
        })
    }

    fun selectItem(actionItem: CartActionRequest) {
        // actionItem travels with the result so the observer can act on the original request.
        cartRepository.loadItem(actionItem.itemId).onApiResultInViewModelScope(onSuccess = {
            selectedError.value = ErrorEvent(it, actionItem)
        }, onFailure = {
            selectedError.value = ErrorEvent(it, actionItem)
        })
    }

}
