/*
 * Renames a linked credit card for the stored pay user and reports the outcome through
 * aliasChangeResult. changeAlias reads the user id, builds the request, and collects the
 * repository's result flow in the view model scope. Success and Failure both set the LiveData, and
 * Loading sets nothing.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.flow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.AliasChangeRequest
import app.network.ApiResponse
import x.AppSettings
import x.CollectLambda
import x.CollectOrderFlow
import app.network.CoroutineLauncher
import app.network.Inject
import x.ResultState
import x.SinsangPayRepository
import x.ViewModelParams
import x.ViewModelScopeKt

public class SinsangPayManageChangeAliasBottomSheetViewModel @Inject public constructor(
    params: ViewModelParams,
    private val repository: SinsangPayRepository
) : BaseViewModel(params) {
    public val aliasChangeResult: MutableLiveData<ApiResponse> = MutableLiveData()

    public fun changeAlias(alias: String, id: Long) {

        // A missing preference falls back to an empty string, which ends the call with a toast and
        // sends no request.
        val userKey = AppSettings.current().preferences.getString("SINSANG_PAY_USER_ID", "")
        if (userKey.isEmpty()) {
            Toast.customToastShow("신상페이 미가입 사용자입니다.")
            return
        }

        val aliasRequest = AliasChangeRequest(alias)
        val result = repository.changeLinkedCreditcardAlias(aliasRequest, userKey, id)
        val onResult: suspend (ResultState<*>) -> Unit = { state ->
            when (state) {
                is ResultState.Loading -> {

                }

                is ResultState.Success -> {
                    aliasChangeResult.value = state.data as ApiResponse
                }

                is ResultState.Failure -> {
                    // The error payload is cast to ApiResponse too, so observers receive one type
                    // for both outcomes.
                    aliasChangeResult.value = state.error as ApiResponse
                }

                else -> {

                }
            }
        }
        // Collect the results in the view model scope
        val resultFlow = flow(CollectOrderFlow(result, null, onResult))
        // Runs in the view model scope, so collection stops when the view model is cleared.
        CoroutineLauncher.launchDefault(ViewModelScopeKt.getViewModelScope(this), null, null, CollectLambda(resultFlow), 3)
    }
}
