/*
 * Backs a cash-charge screen by loading the member's cash data and pay methods into LiveData for
 * the view to observe. fetch chooses which balance to load from the stored member-part preference,
 * then requests the pay methods. All repository flows are collected in viewModelScope, so they
 * stop when the view model is cleared. Pull-to-refresh reruns fetch. Keypad clicks become
 * KeypadInput values, and pay events are delegated to the injected handler, which is bound to the
 * same scope at construction.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.charge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.annotations.SerializedName
import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.charge.holder.SinsangCashKeypadViewHolder

import x.AppSettings
import x.PayEventHandler
import x.RecyclerItem
import x.ResultState
import x.SinsangCashRepository
import x.SinsangPayRepository
import x.ViewModelParams
import app.network.CashBalance
import x.CashUpdate
import x.PayMethodResponse

class SinsangCashChargeViewModel @Inject constructor(
    params: ViewModelParams,
    private val payRepository: SinsangPayRepository,
    private val sinsangCashRepository: SinsangCashRepository,
    internal val payEventHandler: PayEventHandler,
) : BaseViewModel(params), RecyclerListener, SwipeRefreshLayout.OnRefreshListener,
    PayEventHandler by payEventHandler {

    /**
     * Pairs the click's event type with the keypad item's text; the Gson names keep the same keys
     * if it is serialized.
     */
    class KeypadInput(
        @SerializedName("eventType")
        val eventType: Int,
        @SerializedName("text")
        val text: String
    )

    /**
     * cashUpdate is filled only for member part R and cashBalance only for W. Success and Error
     * both write result.data, so observers also receive whatever data an error carries.
     */
    internal val cashUpdate = MutableLiveData<CashUpdate>()
    internal val cashBalance = MutableLiveData<CashBalance>()
    internal val payMethod = MutableLiveData<PayMethodResponse>()
    internal val keypadInput = MutableLiveData<KeypadInput>()

    init {
        /**
         * Runs at construction, so the delegated handler works in viewModelScope before any fetch
         * or click arrives.
         */
        payEventHandler.attach(viewModelScope)
    }

    override fun onRefresh() {
        // A refresh reloads through fetch, and each call launches new collectors.
        fetch()
    }

    override fun fetch() {
        // A missing key yields the default, which matches neither W nor R and so reaches the else
        // branch.
        when (AppSettings.preferences().store.getString("MEMBERPART", "")) {
            "W" -> {
                sinsangCashRepository.cashBalance(null)
                    .onEach { result ->
                        when (result) {
                            is ResultState.Loading -> {}
                            is ResultState.Success -> cashBalance.value = result.data
                            is ResultState.Error -> cashBalance.value = result.data
                        }
                    }
                    .launchIn(viewModelScope)
            }

            "R" -> {
                sinsangCashRepository.cashUpdate()
                    .onEach { result ->
                        when (result) {
                            is ResultState.Loading -> {}
                            is ResultState.Success -> cashUpdate.value = result.data
                            is ResultState.Error -> cashUpdate.value = result.data
                        }
                    }
                    .launchIn(viewModelScope)
            }

            else -> {
                // Other member types load nothing, not even the pay method
                return
            }
        }

        // Reached only for W or R, after that member's balance request has been launched.
        payRepository.payMethod()
            .onEach { result ->
                when (result) {
                    is ResultState.Loading -> {}
                    is ResultState.Success -> payMethod.value = result.data
                    is ResultState.Error -> payMethod.value = result.data
                }
            }
            .launchIn(viewModelScope)
    }

    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        eventType: Int,
        viewType: Int,
        item: RecyclerItem,
        position: Int,
        payload: Any?
    ) {
        when (viewHolderClass) {
            SinsangCashKeypadViewHolder::class.java -> {
                // item.value must be a String, or the cast throws. Each click posts a new
                // instance, so pressing the same key twice still notifies observers.
                KeypadInput(eventType, (item.value as String)).also { keypadInput.value = it }
            }

            else -> {}
        }
    }
}
