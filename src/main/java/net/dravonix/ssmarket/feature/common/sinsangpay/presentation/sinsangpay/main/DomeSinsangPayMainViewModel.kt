/*
 * Holds the state of the pay main screen and loads it as a chain: join info first, then cash
 * history, and pay methods only for users who have joined. Each fetch pairs a repository flow with
 * a handler that turns Loading, Success and Failure into LiveData writes. loadState mostly follows
 * the cash data and joinState follows membership and pay methods. The join step stores the joined
 * flag and the user id in app preferences. CountdownLoop writes countdown and visibility.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.main

import androidx.compose.material3.SheetValue
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsHelper
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.common.toSafeJson
import x.AppSettings
import x.CashHistoryResponse
import x.CollectLambda
import x.CollectOrderFlow
import app.network.CoroutineLauncher
import x.JoinInfo
import x.JoinRepository
import x.JoinResponse
import x.PayMethodResponse
import x.ResultState
import x.SinsangCashRepository
import x.SinsangPayRepository
import x.ViewModelParams
import androidx.lifecycle.viewModelScope

class DomeSinsangPayMainViewModel @Inject constructor(
    params : ViewModelParams,
    private val sinsangPayRepository: SinsangPayRepository,
    private val joinRepository: JoinRepository,
    private val sinsangCashRepository: SinsangCashRepository,
) : BaseViewModel(params) {

    val menuItems = arrayListOf("서비스 소개", "서비스 약관", "서비스 해지", "비밀번호 변경", "비밀번호 초기화")
    val cashHistory = MutableLiveData(CashHistoryResponse())
    val payMethod = MutableLiveData(PayMethodResponse())

    val targetClass = MutableLiveData<Class<*>>()

    /**
     * Starts as LOADING. Both fetchJoinInfo and fetchCashHistory write it, so the value shown is
     * the one from whichever emission came last.
     */
    val loadState : MutableLiveData<LoadState> = MutableLiveData(LoadState.LOADING)
    /**
     * Starts as LOADING. fetchJoinInfo sets the no-join and failure results, and fetchPayMethods
     * sets the loading, joined and failure results.
     */
    val joinState : MutableLiveData<JoinState> = MutableLiveData(JoinState.LOADING)

    val text1 : MutableLiveData<String> = MutableLiveData()
    val text2 : MutableLiveData<String> = MutableLiveData()
    val text3 : MutableLiveData<String> = MutableLiveData()
    val text4 : MutableLiveData<String> = MutableLiveData()
    val text5 : MutableLiveData<String> = MutableLiveData()
    val text6 : MutableLiveData<String> = MutableLiveData()
    val joinInfo = MutableLiveData(JoinInfo())

    /**
     * Holds the seconds left as written by CountdownLoop, and stops changing once it reaches 0 or
     * below.
     */
    val countdown = MutableLiveData(0)
    /**
     * Stays null until CountdownLoop sets it to Hidden when the countdown ends.
     */
    val visibility = MutableLiveData<SheetValue?>(null)

    /**
     * After a failed fetch this returns the error payload that fetchCashHistory stored, not an
     * empty response.
     */
    fun currentCashHistory(): CashHistoryResponse = cashHistory.getValueNN()

    fun currentPayMethods(): PayMethodResponse = payMethod.getValueNN()

    fun fetchJoinInfo() {
        val joinFlow = joinRepository.joinFlow()
        val action: suspend (ResultState<JoinResponse>) -> Unit = { resource ->
            when (resource) {
                is ResultState.Loading -> {
                    loadState.value = LoadState.LOADING
                }

                is ResultState.Success -> {
                    // Takes the first component of the response as the join detail.
                    val (detail) = resource.data
                    // Both values are saved before the branch, so they are stored even for users
                    // who have not joined.
                    AppSettings.prefs().put("IS_JOIN_SINSANG_PAY", detail.joined)
                    AppSettings.prefs().put("SINSANG_PAY_USER_ID", detail.userId)

                    // Cash history is requested after every successful join response, whether or
                    // not the user has joined, and it then drives loadState by itself.
                    fetchCashHistory()

                    // Only joined users go on to the pay-method fetch, whose success sets
                    // SUCCESS_JOINED. All other users get SUCCESS_NO_JOIN here.
                    if (detail.joined) {
                        fetchPayMethods()
                    } else {
                        joinState.value = JoinState.SUCCESS_NO_JOIN
                    }
                }

                is ResultState.Failure -> {
                    // Both states are marked failed because no follow-up fetch is started after a
                    // join failure.
                    loadState.value = LoadState.FAIL
                    joinState.value = JoinState.FAIL
                }
            }
        }
        // runs the action on every emission, then collects in the view model's scope
        val observedFlow = flow(CollectOrderFlow(joinFlow, action))
        CoroutineLauncher.launch(viewModelScope, null, null, CollectLambda(observedFlow), 3)
    }

    fun fetchCashHistory() {
        val cashFlow = sinsangCashRepository.cashHistoryFlow()
        val action: suspend (ResultState<CashHistoryResponse>) -> Unit = { resource ->
            when (resource) {
                is ResultState.Loading -> {
                    loadState.value = LoadState.LOADING
                }

                is ResultState.Success -> {
                    cashHistory.value = resource.data
                    loadState.value = LoadState.SUCCESS
                }

                is ResultState.Failure -> {
                    // The failure payload replaces the stored history, and currentCashHistory
                    // returns it from then on.
                    cashHistory.value = resource.error
                    loadState.value = LoadState.FAIL
                }
            }
        }
        val observedFlow = flow(CollectOrderFlow(cashFlow, action))
        CoroutineLauncher.launch(viewModelScope, null, null, CollectLambda(observedFlow), 3)
    }

    fun fetchPayMethods() {
        val payMethodFlow = sinsangPayRepository.payMethodFlow()
        val action: suspend (ResultState<PayMethodResponse>) -> Unit = { result ->
            when (result){
                is ResultState.Loading -> joinState.value = JoinState.LOADING
                is ResultState.Success -> {
                    val payMethodResponse = result.data
                    // Replaces the user id stored by fetchJoinInfo with the id from the pay method
                    // response.
                    AppSettings.prefs().put("SINSANG_PAY_USER_ID", payMethodResponse.user.userId)
                    payMethod.value = payMethodResponse
                    joinState.value = JoinState.SUCCESS_JOINED

                    // Adds one fragment for each method whose color is empty. For example, two
                    // such methods produce two "color is empty <json>" pieces in a single log
                    // message.
                    var empty = ""
                    payMethodResponse.methods.forEach {
                        if (it.color.isEmpty()) {
                            val json = it.toSafeJson()
                            empty = "${empty}color is empty $json "
                        }
                    }
                    // Logs only when at least one method has no color, so an empty method list
                    // logs nothing.
                    if (empty.isNotEmpty()) {
                        CrashlyticsHelper.log("DomeSinsangPayMain PayMethod Empty", empty)
                    }
                }

                is ResultState.Failure -> {
                    payMethod.value = result.error
                    joinState.value = JoinState.FAIL
                }
            }
        }
        val observedFlow = flow(CollectOrderFlow(payMethodFlow, action))
        CoroutineLauncher.launch(viewModelScope, null, null, CollectLambda(observedFlow), 3)
    }

    /**
     * Tracks the cash history load. The join fetch also sets it to LOADING and FAIL.
     */
    enum class LoadState {
        SUCCESS,
        LOADING,
        FAIL,
    }

    enum class JoinState {
        SUCCESS_NO_JOIN,
        SUCCESS_JOINED,
        LOADING,
        FAIL,
    }
}
