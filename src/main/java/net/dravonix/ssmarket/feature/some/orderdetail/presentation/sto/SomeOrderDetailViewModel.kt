package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.BankDataSource
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The buyer's order detail page (one page of SomeOrderDetailActivity, OrderDetailFragment), written
 * from its callers: EventCollector (refreshing, handleSuccess, cartAddFailed, the 5001/5003 events)
 * and OrderDetailFragment's bottom button (addToCart with the checked order items). Putting the
 * checked items back in the cart goes through BankDataSource.fetchArrayIds (POST api/v1/carts/re_add),
 * the cart call the tree has for it. Guess: a success only lowers the refresh flag and clears the
 * failure flag (the callers show nothing else for it).
 */
class SomeOrderDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val cartDataSource: BankDataSource,
) : BaseViewModel(handle) {

    /** True after the server refused to add the items to the cart (code 5003). */
    val cartAddFailed = MutableLiveData(false)

    /** The page's refresh flag (the base view model's ldIsRefreshing). */
    var refreshing: Boolean
        @JvmName("readRefreshing") get() = isRefreshing()
        @JvmName("assignRefreshing") set(value) {
            setRefreshing(value)
        }

    /** Puts the checked order items ([ids], order-goods-item ids) back in the cart. */
    fun addToCart(ids: List<Long>) {
        if (ids.isEmpty()) return
        onEachApiInViewModelScope(cartDataSource.fetchArrayIds(ArrayList(ids)), EventCollector(this))
    }

    /** The items went back in the cart. */
    fun handleSuccess() {
        refreshing = false
        cartAddFailed.value = false
    }
}
