/*
 * Renames a saved payment method and publishes the outcome through errorInfo. changeAlias builds
 * the request and calls the repository with the current pay ID. observeState maps each emitted
 * state onto the LiveData, and the resulting flow is passed to CoroutineLauncher with
 * viewModelScope for collection.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.paymanage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import composeRuntime.ChangeAliasRequest
import app.network.CoroutineLauncher
import composeRuntime.ErrorInfo
import composeRuntime.FeatureFlags
import composeRuntime.FlowCollectAction
import app.network.Inject
import x.ResultState
import composeRuntime.SinsangPayRepository
import composeRuntime.observeState

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

/**
 * 신상페이 결제 수단 관리: 결제 수단 이름 바꾸기 전용 ViewModel
 */
class SinsangPayManageChangeAliasBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: SinsangPayRepository
) : BaseViewModel(savedStateHandle) {

    /**
     * Receives the data of both success and error states, so observers must inspect its content to
     * tell them apart.
     */
    val errorInfo = MutableLiveData<ErrorInfo>()

    /**
     * 결제 수단 이름 변경
     */
    fun changeAlias(alias: String, id: Long) {
        val payId = FeatureFlags.current().payId()
        // An empty pay ID means the user has not signed up, so the method shows a toast and
        // returns without sending any request.
        if (payId.isEmpty()) { Toast.customToastShow("신상페이 미가입 사용자입니다."); return }
        val request = ChangeAliasRequest(alias)

        val resultFlow = observeState(
            repository.changeAlias(request, payId, id)
        ) { state ->
            when(state) {
                is ResultState.EmptyState -> Unit
                is ResultState.SuccessState -> errorInfo.value = state.data
                is ResultState.ErrorState -> errorInfo.value = state.data
            }
        }

        CoroutineLauncher.launch(viewModelScope, action = FlowCollectAction(resultFlow))
    }
}
