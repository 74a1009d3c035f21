package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ResourceIds as LocRes
import app.network.ApiResponse2
import app.network.AppUtils
import app.network.BankDataSource
import app.network.ChannelApi
import app.network.IDialogConfig
import app.network.KeyedRequest
import app.network.OrderGroup2
import app.network.OrderInfo
import app.network.OrderStatus
import app.network.ResultGetSearch
import app.network.ResultWrapper
import app.network.RetrofitRepositoryDome
import app.network.SavedStateDelegateFactory
import app.network.SomeOrderDetailApi
import app.network.TypedValue2
import app.network.networkRequest
import common.ChatRoomResponse
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The buyer's order detail page (one page of SomeOrderDetailActivity, OrderDetailFragment), written
 * from its callers: the page's fetch (the order over SomeOrderDetailApi, DetailCollector; the store's
 * unread chat count over ChannelApi, CountCollector), its rows' taps (store, call, goods, the
 * top row's copy, the chat button), EventCollector (refreshing, handleSuccess, cartAddFailed, the
 * 5001/5003 events) and the bottom button (addToCart with the checked order items). Putting the
 * checked items back in the cart goes through BankDataSource.fetchArrayIds (POST api/v1/carts/re_add),
 * the cart call the tree has for it; a success clears the rows' checks (EVENT_CLEAR_CHECK, GjiHClosure3).
 */
class SomeOrderDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val cartDataSource: BankDataSource,
    private val orderApi: SomeOrderDetailApi,
    private val channelApi: ChannelApi,
    private val callLogs: RetrofitRepositoryDome,
) : BaseViewModel(handle) {

    /** True after the server refused to add the items to the cart (code 5003). */
    val cartAddFailed = MutableLiveData(false)

    /** The page's refresh flag (the base view model's ldIsRefreshing). */
    var refreshing: Boolean
        @JvmName("readRefreshing") get() = isRefreshing()
        @JvmName("assignRefreshing") set(value) {
            setRefreshing(value)
        }

    /**
     * The page's order. The page's argument key is a hidden string (OrderDetailFragment.newInstance),
     * so the saved state is read under "orderId", a guess.
     */
    val orderId: Long by SavedStateDelegateFactory(handle, "orderId", 0L)

    /** The order's detail, or the failed answer (its meta tells the page which message to show). */
    val ldOrderDetail = MutableLiveData<OrderGroup2>()

    /** The store's unread chat count, on the page's chat button. */
    val countState = MutableLiveData<Long>()

    /** Hides the cart button's bar: an order without goods has nothing to put back. */
    val ldHideBottomLayout = MutableLiveData<Boolean>()

    /** Whether an option is checked, so the cart button can be pressed (the adapter sets it). */
    val ldIsButtonEnabled = MutableLiveData(false)

    val ldCallStore = MutableLiveData<OrderInfo>()
    val ldOpenStore = MutableLiveData<OrderInfo>()
    val ldOpenGoods = MutableLiveData<OrderGroup2.OrderItem>()
    val ldCopyText = MutableLiveData<String>()
    val ldChatRoom = MutableLiveData<ChatRoomResponse.Room>()
    val ldPhoneCallResult = MutableLiveData<ApiResponse2>()

    /** A status the order takes while the page is open; nothing in the tree posts one. */
    val ldOrderStatus = MutableLiveData<OrderStatus>()

    /** The buying agent's phone for the call dialog; nothing in the tree posts one. */
    val ldCallAgentPhone = MutableLiveData<String>()

    /** The ad under the order; nothing in the tree loads one for this page. */
    val ldBottomAd = MutableLiveData<ResultWrapper<ResultGetSearch>>()

    /** Whether the order's info rows (expandableItems) stand above the goods. */
    var isExpanded = false

    private var infoRows: List<TypedValue2> = emptyList()

    val storeId: Long get() = ldOrderDetail.value?.orderInfo()?.storeId ?: 0L

    fun fetchOrderDetail() {
        onEachApiInViewModelScope(networkRequest(false) { orderApi.getOrder(orderId) }, DetailCollector(this))
    }

    /** The store's unread chat count, once the order (its store) is known. */
    fun fetchExtraData() {
        if (storeId == 0L) return
        onEachApiInViewModelScope(networkRequest(false) { channelApi.getUnreadCount(storeId) }, CountCollector(this))
    }

    /** A detail arrived: its info rows are built, the cart bar shows when it lists goods. */
    internal fun onDetail(detail: OrderGroup2) {
        refreshing = false
        ldOrderDetail.value = detail
        infoRows = buildInfoRows(detail.orderInfo()).map { TypedValue2(620, it) }
        ldHideBottomLayout.value = detail.items.isEmpty()
        fetchExtraData()
    }

    /** The order's delivery and payment rows, shown when the page's top is expanded. */
    private fun buildInfoRows(info: OrderInfo): List<IDialogConfig> = listOf(
        IDialogConfig(description = AppUtils.getString(LocRes.string.loc_text_1611), message = info.carryingMethod),
        IDialogConfig(description = AppUtils.getString(LocRes.string.loc_text_396), message = info.payMethod),
        IDialogConfig(description = AppUtils.getString(LocRes.string.loc_text_2633), message = info.message),
    )

    fun expandableItems(): List<TypedValue2> = infoRows

    /** Rows above the fold besides the top: none is given. */
    fun extraItems(): List<TypedValue2> = emptyList()

    /** The top row's tap copies the order number. */
    fun onClickTopOfTop() {
        ldCopyText.value = orderId.toString()
    }

    fun requestCallStore(store: OrderInfo) {
        ldCallStore.value = store
    }

    fun requestOpenStore(store: OrderInfo) {
        ldOpenStore.value = store
    }

    fun onClickGoods(goods: OrderGroup2.OrderItem) {
        ldOpenGoods.value = goods
    }

    /** The chat button: the chat with the order's store, about this order. */
    fun onClickFloatingButton() {
        val info = ldOrderDetail.value?.orderInfo() ?: return
        ldChatRoom.value = ChatRoomResponse.Room(info.storeName, info.status)
    }

    /** Logs the buyer's call to the store (the call dialog's confirm). */
    fun requestSendAlarm() {
        onApiResultInViewModelScope(
            callLogs.sendDomeStorePhoneCall(storeId),
            onFinally = { ldPhoneCallResult.value = it },
        )
    }

    /** Puts the checked order items ([ids], order-goods-item ids) back in the cart. */
    fun addToCart(ids: List<Long>) {
        if (ids.isEmpty()) return
        onEachApiInViewModelScope(cartDataSource.fetchArrayIds(ArrayList(ids)), EventCollector(this))
    }

    /** The items went back in the cart: the rows' checks are cleared. */
    fun handleSuccess() {
        refreshing = false
        cartAddFailed.value = false
        emitEvent(KeyedRequest(key = "EVENT_CLEAR_CHECK"))
    }
}
