package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.BankDataSource
import app.network.CarryingMethod
import app.network.DialogAction
import app.network.Inject
import app.network.KeyedRequest
import app.network.OrderApi
import app.network.OrderList2
import app.network.OrderMethodUiModel
import app.network.OrderRequest
import app.network.PayListState
import app.network.PaymentMethod2
import app.network.PaymentType
import app.network.CarryingMethodState
import app.network.ResultWrapper
import app.network.StoreUiModel
import app.network.apiFlow
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber

/**
 * The buyer's pay list (checkout) view model, written from its callers (the *Reference classes,
 * SubmitOrderCoroutine, SomePayListActivity, PayListViewModelHolder): loads the selected cart goods
 * as one order per store (api/v1/carts over BankDataSource), keeps each store's order method, memo
 * and deposit account as the buyer edits them, and places the order (api/v1/orders) once the
 * screen's confirm dialog answers. Guess: the server names carrying and pay methods by the enum names.
 */
class SomePayListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bankDataSource: BankDataSource,
    private val orderApi: OrderApi,
) : BaseViewModel(savedStateHandle) {

    /** The screen state: empty until the pay list loads, then its contents, or Config on a failure. */
    val state = MutableStateFlow<PayListState>(PayListState.Empty)

    val isTooltip1Visible = MutableStateFlow(true)
    val isTooltip2Visible = MutableStateFlow(true)

    /** Set by PayListNavigator: the order comes straight from a goods page, not from the cart. */
    private val isDirect: Boolean = savedStateHandle.get<Boolean>("INTENT_IS_DIRECT") ?: false

    /** Loads the cart's selected goods, one order per store. */
    fun loadPayList() {
        onEachApiInViewModelScope(bankDataSource.fetchOrderList2(true)) { result ->
            when (result) {
                is ResultWrapper.Loading -> setRefreshing(true)
                is ResultWrapper.Success -> {
                    setRefreshing(false)
                    val stores = result.data.items.map { it.toStoreUiModel() }.toImmutableList()
                    state.value = PayListState.Contents(stores = stores)
                }
                is ResultWrapper.Failure -> {
                    setRefreshing(false)
                    state.value = PayListState.Config(result.data.meta)
                }
            }
        }
    }

    fun onRecipientNameChange(index: Int, value: String) =
        updateStore(index) { it.copy(orderMethod = it.orderMethod.copy(recipientName = value)) }

    fun onRecipientPhoneChange(index: Int, value: String) =
        updateStore(index) { it.copy(orderMethod = it.orderMethod.copy(recipientPhone = value)) }

    fun onBuyingStaffPhoneChange(index: Int, value: String) =
        updateStore(index) { it.copy(orderMethod = it.orderMethod.copy(buyingStaffPhone = value)) }

    fun onDepositSenderNameChange(index: Int, value: String) =
        updateStore(index) { it.copy(orderMethod = it.orderMethod.copy(depositSenderName = value)) }

    /** Opens the order method sheet for the store at [index]. */
    fun onShowOrderMethodPopup(index: Int) {
        updateContents { it.copy(paymentType = PaymentType.ORDER_METHOD, index = index) }
    }

    /** Applies the chosen order method to the store whose sheet is open, and shows that carrying method's notice. */
    fun onSelectOrderMethod(orderMethod: OrderMethodUiModel) {
        val index = (state.value as? PayListState.Contents)?.index ?: return
        updateStore(index) { it.copy(orderMethod = orderMethod) }
        updateContents {
            it.copy(
                paymentType = PaymentType.NONE,
                carryingState = CarryingMethodState(selected = true, method = orderMethod.carryingMethod),
            )
        }
    }

    fun onOrderPopupDismiss() {
        updateContents { it.copy(carryingState = CarryingMethodState()) }
    }

    fun onSelectMemo(memo: String) {
        val index = (state.value as? PayListState.Contents)?.index ?: return
        updateStore(index) { it.copy(memo = memo) }
        dismissBottomSheet()
    }

    fun onSelectBank(bankId: Long) {
        val index = (state.value as? PayListState.Contents)?.index ?: return
        updateStore(index) { it.copy(bankId = bankId) }
        dismissBottomSheet()
    }

    fun dismissBottomSheet() {
        updateContents { it.copy(paymentType = PaymentType.NONE) }
    }

    fun onErrorPopupDismiss() {
        updateContents { it.copy(dialogAction = DialogAction()) }
    }

    /** The row the list scrolls to; the screen calls it with no argument once it has scrolled. */
    fun scrollToPosition(position: Int = -1) {
        updateContents { it.copy(selectedPosition = position) }
    }

    fun setInvisibleTooltip1() {
        isTooltip1Visible.value = false
    }

    fun setInvisibleTooltip2() {
        isTooltip2Visible.value = false
    }

    /**
     * A store without an order method gets its sheet opened; otherwise the screen asks the buyer to
     * confirm the total (ORDER_REQUEST, answered 0 by the confirm button) and the order is placed.
     */
    fun onClickOrder() {
        val contents = state.value as? PayListState.Contents ?: return
        val missing = contents.stores.indexOfFirst { it.orderMethod.carryingMethod == CarryingMethod.NONE }
        if (missing >= 0) {
            scrollToPosition(missing)
            onShowOrderMethodPopup(missing)
            return
        }
        viewModelScope.launch {
            if (awaitEvent(KeyedRequest("ORDER_REQUEST", contents.totalAmount.getCommaNumber())) == 0) {
                submitOrder(contents)
            }
        }
    }

    /** Code 5001: the pay list no longer matches the cart; the message is shown and the list loaded again. */
    fun handleExpired(message: String) {
        emitSnackBar(message)
        loadPayList()
    }

    private fun submitOrder(contents: PayListState.Contents) {
        val request = OrderRequest(
            orders = ArrayList(contents.stores.map { it.toOrderItem() }),
            isDirect = isDirect,
        )
        onEachApiInViewModelScope(apiFlow(false) { orderApi.createOrder(request) }) { result ->
            submitOrderCoroutine(result, contents)
        }
    }

    private fun updateContents(change: (PayListState.Contents) -> PayListState.Contents) {
        state.update { if (it is PayListState.Contents) change(it) else it }
    }

    private fun updateStore(index: Int, change: (StoreUiModel) -> StoreUiModel) {
        updateContents { contents ->
            if (index !in contents.stores.indices) contents
            else contents.copy(
                stores = contents.stores.mapIndexed { i, store -> if (i == index) change(store) else store }
                    .toImmutableList()
            )
        }
    }

    private fun OrderList2.Order.toStoreUiModel() = StoreUiModel(
        oId = oId,
        storeName = storeName,
        orderMethod = OrderMethodUiModel(
            opmId = 0L,
            carryingMethod = CarryingMethod.entries.firstOrNull { it.name == carryingMethod } ?: CarryingMethod.NONE,
            payMethod = PaymentMethod2.entries.firstOrNull { it.name == payMethod } ?: PaymentMethod2.NONE,
            buyingStaffPhone = buyingStaffPhone,
            recipientName = name,
            recipientPhone = phone,
            addr1 = addr1,
            addr2 = addr2,
            zipCode = zipCode,
            depositSenderName = depositSenderName,
            isDefault = false,
        ),
        memo = orderMemo,
        bankId = baIdx,
        originPrice = totalPrice,
        deliveryFee = parcelCharge,
        goods = goods.map { goods ->
            StoreUiModel.GoodsUiModel(
                goods.goodsPrice,
                goods.options.map { StoreUiModel.OptionUiModel(it.goodsPrice, it.count) },
            )
        },
    )

    private fun StoreUiModel.toOrderItem() = OrderRequest.OrderItem(
        baIdx = bankId,
        buyingStaffPhone = orderMethod.buyingStaffPhone,
        carryingMethod = orderMethod.carryingMethod.name,
        depositSenderName = orderMethod.depositSenderName,
        oId = oId,
        orderMemo = memo,
        payMethod = orderMethod.payMethod.name,
        rAddr1 = orderMethod.addr1,
        rAddr2 = orderMethod.addr2,
        rName = orderMethod.recipientName,
        rPhone = orderMethod.recipientPhone,
        rZipCode = orderMethod.zipCode,
    )
}
