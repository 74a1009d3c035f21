/*
 * Holds a retailer's push and SMS marketing consent for one wholesaler and sends consent changes
 * through the repository. Each update method builds a state handler, wraps the repository's result
 * with it in CollectOrderFlow, and launches collection in viewModelScope. Only a Success changes
 * the LiveData, so the switches show what the server accepted. The two flags are kept consistent:
 * SMS on implies push on.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.marketingsetting

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.valueNN
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import app.network.ApiResponse
import x.CollectLambda
import x.CollectOrderFlow
import app.network.CoroutineLauncher
import app.network.Inject
import androidx.lifecycle.MutableLiveData
import x.ResultState
import x.SinsangTalkMarketingRepository
import x.ViewModelParams
import androidx.lifecycle.viewModelScope

class SinsangTalkMarketingSettingViewModel @Inject constructor(
    params: ViewModelParams,
    internal val repository: SinsangTalkMarketingRepository,
) : BaseViewModel(params) {

    //region intent key

    private val wsIdx: Long by params.nonnull("INTENT_KEY_WSIDX", -1L)
    private val rsIdx: Long by params.nonnull("INTENT_KEY_RSIDX", -1L)

    /** The wholesaler (store) and the retailer (user) whose consent the screen shows. */
    internal val storeId: Long get() = wsIdx
    internal val userId: Long get() = rsIdx

    //endregion

    //region field

    internal val pushAgreement: MutableLiveData<Boolean> = MutableLiveData(false)

    internal val smsAgreement: MutableLiveData<Boolean> = MutableLiveData(false)

    //endregion

    //region publish

    fun updatePushAgreement(agree: Boolean) {
        // The ids are passed as read from the params, so -1 reaches the repository if a key was
        // missing.
        val updates = repository.updatePush(
            rsIdx = rsIdx, wsIdx = wsIdx, agree = agree
        )
        val onState: suspend (ResultState<ApiResponse>) -> Unit = { state ->
            when (state) {
                ResultState.Loading -> {
                    setRefreshing(true)
                }

                is ResultState.Success -> {
                    setRefreshing(false)
                    // This is set only after the server accepts the change, so a failed call keeps
                    // the previous value. For example, turning push off while SMS is on ends with
                    // both false.
                    pushAgreement.value = agree
                    // SMS consent cannot stay on without push consent
                    if (pushAgreement.valueNN.not()) smsAgreement.value = false
                }

                is ResultState.Failure -> {
                    setRefreshing(false)
                    // Failure leaves both flags unchanged and toasts the server's message.
                    emitToast(state.data.meta.message)
                }

                else -> {}
            }
        }
        // run the handler on each emitted state and collect in the view model scope
        val flow = kotlinx.coroutines.flow.flow(CollectOrderFlow(updates, onState))
        CoroutineLauncher.launch(viewModelScope, block = CollectLambda(flow))
    }

    fun updateSmsAgreement(agree: Boolean) {
        val updates = repository.updateSms(
            rsIdx = rsIdx, wsIdx = wsIdx, agree = agree
        )
        val onState: suspend (ResultState<ApiResponse>) -> Unit = { state ->
            when (state) {
                ResultState.Loading -> {
                    setRefreshing(true)
                }

                is ResultState.Success -> {
                    setRefreshing(false)
                    // For example, turning SMS on while push is off ends with both true, while
                    // turning SMS off leaves push as it was.
                    smsAgreement.value = agree
                    // SMS consent implies push consent
                    if (smsAgreement.valueNN) pushAgreement.value = true
                }

                is ResultState.Failure -> {
                    setRefreshing(false)
                    emitToast(state.data.meta.message)
                }

                else -> {}
            }
        }
        // run the handler on each emitted state and collect in the view model scope
        val flow = kotlinx.coroutines.flow.flow(CollectOrderFlow(updates, onState))
        CoroutineLauncher.launch(viewModelScope, block = CollectLambda(flow))
    }

    //endregion

}
