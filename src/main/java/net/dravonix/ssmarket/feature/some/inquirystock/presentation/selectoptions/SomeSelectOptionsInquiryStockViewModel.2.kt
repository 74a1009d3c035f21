/*
 * Holds the state for a screen where quantities of goods options are chosen and sent as a stock
 * inquiry for one store. Store id, store name, goods ids and a remaining count come from the saved
 * state. refreshStock loads cart items for the goods ids into cartItems. inquireStock turns the
 * edited list into a DeliveryInfo, sends it through the cart API and publishes the reply on
 * apiResponse. Both first check isRefreshing and raise or lower the refreshing flag around the
 * request. Failures show a snack bar, except code 5002, which emits a keyed exhaustion event.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse2
import app.network.CartApi2
import app.network.CartItemList
import app.network.DeliveryInfo
import app.network.Inject
import app.network.KeyedRequest
import app.network.OptionRepository
import app.network.ResourceIds2
import app.network.SavedStateDelegateFactory
import app.network.SelectedOption
import app.network.UserSession

class SomeSelectOptionsInquiryStockViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val optionRepository: OptionRepository,
    private val cartApi: CartApi2
) : BaseViewModel(savedStateHandle) {

    /**
     * If a key is missing, the store id falls back to -1, the store name to an empty string and
     * the goods ids to an empty array.
     */
    val storeId: Long by SavedStateDelegateFactory(savedStateHandle, "INTENT_STORE_ID", -1L)
    private val storeName: String by SavedStateDelegateFactory(savedStateHandle, "INTENT_STORE_NAME", "")
    private val goodsIdArray: LongArray by SavedStateDelegateFactory(savedStateHandle, "INTENT_GOODS_LIST", longArrayOf())

    val remainingCount: Int by SavedStateDelegateFactory(savedStateHandle, "KEY_REMAINING_SERVICE_COUNT", 0)
    /**
     * Uses the same saved-state key as remainingCount and starts from its value;
     * clearRemainingCount writes into this holder.
     */
    private val remainingCountState = savedStateHandle.getLiveData("KEY_REMAINING_SERVICE_COUNT", remainingCount)
    /* 잔여 처리 수*/
    val remainingCountLiveData: LiveData<Int>
        get() = remainingCountState
    /* 장바구니 정보 */
    private val cartItemState = MutableLiveData<CartItemList>()
    val cartItems: LiveData<CartItemList>
        get() = cartItemState
    /* 장바구니 API 응답 */
    private val apiResponseState = MutableLiveData<ApiResponse2>()
    val apiResponse: LiveData<ApiResponse2>
        get() = apiResponseState

    private val refreshingState = MutableLiveData<Boolean>(false)
    val refreshing: LiveData<Boolean>
        get() = refreshingState
    fun postRefreshing(refreshing: Boolean) {
        refreshingState.value = refreshing
    }

    /* 전송 버튼 활성화 (수량이 있는 옵션이 있을 때) */
    private val sendButtonEnabledState = MutableLiveData(false)
    val sendButtonEnabled: LiveData<Boolean>
        get() = sendButtonEnabledState
    fun setSendButtonEnabled(enabled: Boolean) {
        sendButtonEnabledState.value = enabled
    }

    /**
     * Both openers of this screen (the goods detail and the goods pick) pass goods ids, none a
     * cart order, so the options are never picked from a cart order here.
     */
    fun isSelectOptionFromCartOrder(): Boolean = false

    /* 잔여 처리 수를 -1 로 설정 */
    fun clearRemainingCount() {
        // -1 marks the count as used up; isRemainingExhausted compares remainingCount, read
        // through its delegate, against this same value.
        remainingCountState.value = -1
    }

    /* 잔여 처리 수가 -1 인지 확인 */
    fun isRemainingExhausted(): Boolean {
        return remainingCount == -1
    }

    fun refreshStock() {
        // A request made while the flag is set is refused with a snack bar, not queued.
        if (isRefreshing()) {
            emitSnackBar(ResourceIds2.StringIds.loc_text_816)
            return
        }
        // The first lambda raises the refreshing flag; the other two lower it before publishing
        // either the loaded items or the error message.
        onApiResultInViewModelScope(
            optionRepository.getCartItems(goodsIdArray),
            {
                setRefreshing(true)
            },
            {
                setRefreshing(false)
                cartItemState.value = it
            },
            {
                setRefreshing(false)
                emitSnackBar(it.meta.message())
            }
        )
    }

    /* 가게 이름 */
    fun storeNameText(): String {
        return storeName
    }

    fun inquireStock(cartItemList: CartItemList) {
        if (isRefreshing()) {
            emitSnackBar(ResourceIds2.StringIds.loc_text_816)
        } else {
            /* API 전송용 객체 분해 */
            val options = UserSession.current?.storeIdx?.toLongOrNull() ?: 0L
            val entries = ArrayList<DeliveryInfo.DeliveryEntry>()

            // Options with counts 0, 2 and 0 yield one SelectedOption; an entry whose options all
            // have count 0 yields none.
            for (entry in cartItemList.items) {
                val cartItems = ArrayList<SelectedOption>()
                for (option in entry.options) {
                    if (option.count > 0L) {
                        cartItems.add(
                            SelectedOption(option.color, option.count, option.price, option.size)
                        )
                    }
                }
                // An entry with nothing selected is left out of the request entirely.
                if (cartItems.isNotEmpty()) {
                    entries.add(
                        DeliveryInfo.DeliveryEntry("", entry.name, cartItems, entry.price, entry.imageUrl, entry.wgIdx)
                    )
                }
            }
            // If no option has a count, the entries list is empty and the request is still sent.
            val deliveryInfo = DeliveryInfo(entries, options, storeId)

            onApiResultInViewModelScope(
                cartApi.updateDelivery(deliveryInfo),
                {
                    setRefreshing(true)
                },
                {
                    setRefreshing(false)
                    apiResponseState.value = it
                },
                {
                    // The flag is lowered before branching, so both failure paths end the
                    // refreshing state.
                    setRefreshing(false)
                    // 5002: 잔여 처리 수 소진
                    if (it.meta.code() == 5002L) {
                        launchEmitEvent(KeyedRequest("EVENT_TYPE_REMAINING_COUNT_EXHAUSTED"))
                    } else {
                        emitSnackBar(it.meta.message())
                    }
                }
            )
        }
    }

    companion object
}
