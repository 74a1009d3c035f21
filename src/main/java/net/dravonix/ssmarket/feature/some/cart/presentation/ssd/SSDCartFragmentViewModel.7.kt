/*
 * Cart screen view model that implements CartViewStateProvider mostly by forwarding each call
 * unchanged to the injected cartViewStateProvider. Methods without a direct delegate, such as
 * refresh, setChecked, loadItems, selectItem and priceFlow, hand the inherited dispatch call an
 * argument array, two integer constants and an integer key. The methods that return a value cast
 * dispatch's result to the declared LiveData or SharedFlow type. The injected loader, updater,
 * repository, selector, store and remover are not referenced directly by any shown method.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.Pair
import kotlinx.coroutines.flow.SharedFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.CartEvent
import x.CartGoodItem
import x.CartItemRequest
import x.CartLoader
import x.CartRemover
import x.CartRepository
import x.CartSelector
import x.CartState
import x.CartStore
import x.CartUpdater
import x.CartViewStateProvider
import x.CoroutineScopeRef
import x.FlagLiveData

/**
 * Being both a BaseViewModel and a CartViewStateProvider, it can be used wherever a provider is
 * expected, while the injected provider does the actual work behind it.
 */
class SSDCartFragmentViewModel(
    private val cartLoader: CartLoader,
    private val cartUpdater: CartUpdater,
    private val cartRepository: CartRepository,
    private val cartSelector: CartSelector,
    private val cartStore: CartStore,
    private val cartRemover: CartRemover,
    private val cartViewStateProvider: CartViewStateProvider
    ) : BaseViewModel(), CartViewStateProvider {

    private val items: MutableLiveData<
        CartItems
        > = MutableLiveData()
    private val summaries: MutableLiveData<
        CartSummary
        > = MutableLiveData()
    private val errors: MutableLiveData<
        CartError
        > = MutableLiveData()
    private val actionResults: MutableLiveData<
        CartActionResult
        > = MutableLiveData()
    private val cartEvents: MutableLiveData<
        x.CartEvent
        > = MutableLiveData()
    private val cartStates: MutableLiveData<
        x.CartState
        > = MutableLiveData()
    private val progress: MutableLiveData<
        CartProgress
        > = MutableLiveData()
    private val message: FlagLiveData<String> = FlagLiveData()
    private val isLoading: FlagLiveData<Boolean> = FlagLiveData()
    private val isEmpty: FlagLiveData<Boolean> = FlagLiveData()

    private val selectAllEvent = x.EventFlow<Boolean>()

    /**
     * Refresh state, page loading and the invoke operator pass straight through to the delegate,
     * so their behaviour is entirely the delegate's.
     */
    override fun setRefreshing(isRefreshing: Boolean) = cartViewStateProvider.setRefreshing(isRefreshing)

    override fun onPageLoaded(page: Int) = cartViewStateProvider.onPageLoaded(page)

    override fun invoke(page: Int) = cartViewStateProvider.invoke(page)

    /**
     * The argument array always starts with this view model, here as its only element, and
     * System.identityHashCode(this) is passed as the final integer.
     */
    fun refresh() {
        dispatch(arrayOf<Any?>(this), 1220714590, -1220714589, System.identityHashCode(this))
    }
    
    /**
     * Same pattern as refresh, with checked placed after the view model in the argument array.
     */
    fun setChecked(checked: Boolean) {
        dispatch(arrayOf<Any?>(this, checked), 1547567901, -1547567894, System.identityHashCode(this))
    }

    /**
     * Unlike the other dispatch calls, the final argument is the deleted index itself rather than
     * the identity hash, so it differs from item to item.
     */
    override fun onItemDeleted(index: Int) {
        dispatch(arrayOf<Any?>(this, index), 264214272, -264214267, index)
    }

    /**
     * Quantity changes skip dispatch and go straight to the delegate, like the per-index callbacks
     * that follow.
     */
    override fun onQuantityChanged(index: Int) {
        cartViewStateProvider.onQuantityChanged(index)
    }

    override fun onItemSelected(index: Int) = cartViewStateProvider.onItemSelected(index)
    override fun onItemUpdated(index: Int) = cartViewStateProvider.onItemUpdated(index)
    override fun onItemFailed(index: Int) = cartViewStateProvider.onItemFailed(index)
    override fun onItemRemoved(index: Int) = cartViewStateProvider.onItemRemoved(index)

    override fun write(index: Int) = cartViewStateProvider.write(index)

    /**
     * Selection state and the count flows return exactly what the delegate returns, so collectors
     * observe the delegate's flows.
     */
    override fun isAllSelected(): Boolean {
        return cartViewStateProvider.isAllSelected()
    }

    override fun countFlow(): SharedFlow<Int> {
        return cartViewStateProvider.countFlow()
    }

    override fun selectedCountFlow(): SharedFlow<Int> {
        return cartViewStateProvider.selectedCountFlow()
    }

    override fun totalCountFlow(): SharedFlow<Int> {
        return cartViewStateProvider.totalCountFlow()
    }

    override fun isEnabledFlow(scope: CoroutineScopeRef): SharedFlow<Boolean> {
        return cartViewStateProvider.isEnabledFlow(scope)
    }

    /**
     * Unlike isEnabledFlow, the price flow comes from dispatch. The cast checks only that the
     * result is a SharedFlow, not its Int element type, and a null result throws at this line.
     */
    override fun priceFlow(scope: CoroutineScopeRef): SharedFlow<Int> {
        return dispatch(arrayOf<Any?>(this, scope), 1379800116, -1379800107,
            System.identityHashCode(this)) as SharedFlow<Int>
    }

    override fun errorCountFlow(): SharedFlow<Int> = cartViewStateProvider.errorCountFlow()

    override fun resultCountFlow(): SharedFlow<Int> = cartViewStateProvider.resultCountFlow()


    /**
     * Loading and updating pass no arguments beyond the view model itself.
     */
    fun loadItems() {
        dispatch(arrayOf<Any?>(this), -1387012377, 1387012383, System.identityHashCode(this))
    }

    fun updateItems() {
        dispatch(arrayOf<Any?>(this), -2035939422, 2035939426, System.identityHashCode(this))
    }

    /**
     * The result of dispatch is cast to LiveData, and the CartError element type is not verified
     * at runtime.
     */
    fun errorEvents(): LiveData<CartError> =
        dispatch(arrayOf<Any?>(this), 1612539195, -1612539185,
            System.identityHashCode(this)) as LiveData<CartError>

    /**
     * The same unchecked cast applies here, so the Pair's component types are only assumed by
     * callers.
     */
    fun summary(): LiveData<Pair<CartGoodItem, CartItemRequest>> =
        dispatch(arrayOf<Any?>(this), -1282719620, 1282719631,
            System.identityHashCode(this)) as LiveData<Pair<CartGoodItem, CartItemRequest>>


    /**
     * Clearing the selection is delegated, while selecting a single item goes through dispatch
     * below.
     */
    override fun clearSelection() = cartViewStateProvider.clearSelection()

    fun selectItem(selection: x.CartItemSelection) {
        dispatch(arrayOf<Any?>(this, selection), -337725519, 337725519, System.identityHashCode(this))
    }

    /**
     * The quantity update is carried as the second element of the argument array, after the view
     * model.
     */
    fun updateItem(update: x.CartItemQuantityUpdate) {
        dispatch(arrayOf<Any?>(this, update), 809687210, -809687208, System.identityHashCode(this))
    }

    companion object {
        private val encodedBytes = byteArrayOf()

        // Builds a string whose characters are the running sum over encodedBytes.
        private fun decodeString(shift: Short, seed: Int, length: Byte): String {
            var value = 119 - seed * 2
            val last = length * 2
            var index = 4 - shift * 2
            val source: ByteArray? = encodedBytes
            val out = ByteArray(last + 1)
            var pos: Int
            if (source == null) {
                var next = index
                pos = 0
                next++
                value = index + last
                index = next
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    return java.lang.String(out, 0).toString()
                }
                val step = source!![index]
                pos++
                index++
                value += step
            }
        }
    }
}
