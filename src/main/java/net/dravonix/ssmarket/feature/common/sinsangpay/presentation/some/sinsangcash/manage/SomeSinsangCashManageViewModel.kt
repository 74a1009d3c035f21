/*
 * Holds the state for the cash management screen. cashUpdate comes from params under a fixed key,
 * and the other fields are plain LiveData for join info, sheet visibility, countdown and four
 * texts. CountdownCoroutine writes countdown and visibility. observeCash sets cashUpdate from the
 * repository flow while switching the refreshing flag. expireAmount and availableAmount are
 * derived from whatever cashUpdate holds at the time.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.manage

import androidx.compose.material3.SheetValue
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.flow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.AppSettings
import x.CashUpdate
import x.CollectLambda
import x.CollectOrderFlow
import app.network.CoroutineLauncher
import app.network.Inject
import x.JoinInfo
import x.ResultState
import x.SinsangCashRepository
import x.ViewModelParams
import x.getLiveData
import x.ViewModelScopeKt

class SomeSinsangCashManageViewModel @Inject constructor(
    params: ViewModelParams,
    private val repository: SinsangCashRepository,
) : BaseViewModel(params) {
    internal val cashUpdate = params.getLiveData("mldResultGetSinsangCashRetailPoint", true, CashUpdate())
    val joinInfo = MutableLiveData(JoinInfo())
    internal val visibility = MutableLiveData<SheetValue?>(null)
    val countdown = MutableLiveData(0)
    val classValue = MutableLiveData<Class<*>>()
    val firstText = MutableLiveData<String>()
    val secondText = MutableLiveData<String>()
    val thirdText = MutableLiveData<String>()
    val fourthText = MutableLiveData<String>()
    /**
     * Read fresh on every access and fall back to 0 when cashUpdate, its detail or the amount is
     * null.
     */
    val expireAmount: Long
        get() = cashUpdate.value?.detail?.expireAmount ?: 0L
    val availableAmount: Long
        get() = cashUpdate.value?.detail?.availableAmount ?: 0L

    // Mirrors the retail point result into cashUpdate while toggling the refresh indicator.
    fun observeCash() {
        val cashFlow = repository.getSinsangCashRetailPoint()
        // A failure also writes its data into cashUpdate, replacing the previous value, and it
        // clears the refreshing flag the same way a success does.
        val onCollect: suspend (ResultState<CashUpdate>) -> Unit = { resultState: ResultState<CashUpdate> ->
            when (resultState) {
                is ResultState.Loading -> {
                    setRefreshing(true)
                }
                is ResultState.Success -> {
                    setRefreshing(false)
                    cashUpdate.value = resultState.value
                }
                is ResultState.Failure -> {
                    setRefreshing(false)
                    cashUpdate.value = resultState.data
                }
            }
        }
        val eachFlow = flow(CollectOrderFlow(cashFlow, onCollect))
        // Collection is launched in the view model's scope, so each call to observeCash starts
        // another collector.
        CoroutineLauncher.launch(ViewModelScopeKt.viewModelScope(this), block = CollectLambda(eachFlow))
    }

    companion object {
        /**
         * Reads the rate from the current app config, with 0.0 passed as the default.
         */
        @JvmStatic
        fun getAutoSaveRate(): Double =
            AppSettings.current().config.getDouble("SINSANG_PAY_AUTO_SAVE_RATE_DOUBLE", 0.0)
    }
}
