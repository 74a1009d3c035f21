/*
 * Loads, sends and deletes one credit detail record, using the id taken from saved state, and
 * exposes the result as a read-only UI state flow. Each of refresh, sendToTalk and delete first
 * checks the shared refreshing flag and returns with a snackbar if it is set. Otherwise the call
 * sets the flag on loading and clears it on success or failure. Only refresh writes the UI state
 * and the statement field; the other two report through one-off events or snackbars.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.detail.some

import androidx.lifecycle.SavedStateHandle
import app.network.LoyaltyApi
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.R
import app.network.SavedStateDelegate
import app.network.SomeCreditDetailUiState
import app.network.StatementResponse
import app.network.Status2 as Status
import app.network.UiEvent
import app.network.AppUtils
import app.network.ReadOnlyStateFlow
import app.network.StateFlowFactory
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.bMo

class SomeCreditDetailViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val loyaltyApi: LoyaltyApi,
) : BaseViewModel(savedState) {

    /**
     * Holds the last successful getStatement response, and is reset to null when a refresh fails.
     */
    var statement: StatementResponse? = null
        private set

    /**
     * Restored from saved state, so the same record id survives process recreation; every API call
     * in this class uses it.
     */
    private val creditId by SavedStateDelegate<Long>(savedState, "SomeCreditDetailIHelper.KEY_ID")
    val wsIdx by SavedStateDelegate<Long>(savedState, "SomeCreditDetailIHelper.KEY_WSIDX")
    val opponentStoreName by SavedStateDelegate<String>(savedState, "SomeCreditDetailIHelper.KEY_OPPONENT_STORE_NAME")
    val fromAddCredit by SavedStateDelegate<Boolean>(savedState, "SomeCreditDetailIHelper.KEY_FROM_ADD_CREDIT")

    private val mutableState: MutableStateFlow<SomeCreditDetailUiState> = StateFlowFactory.create(SomeCreditDetailUiState())
    /**
     * Callers observe the state through this read-only wrapper, and only this class writes to
     * mutableState.
     */
    val state: StateFlow<SomeCreditDetailUiState> = ReadOnlyStateFlow(mutableState, null)

    // 상세 내역 조회
    fun refresh() {
        // A second request while one is in flight is rejected here with a snackbar, rather than
        // queued.
        if (isRefreshing()) {
            emitSnackBar(R.string.loc_text_816)
            return
        }

        onApiResultInViewModelScope(loyaltyApi.getStatement(creditId),
            onLoading = {
                setRefreshing(true)
            }, onSuccess = { data ->
                setRefreshing(false)

                // 비교 후 교체에 실패하면 최신 상태로 다시 시도
                do {
                    // The loop re-reads the current value and retries if another writer replaced
                    // it between the read and compareAndSet, so no concurrent update is silently
                    // overwritten.
                    val prevState = mutableState.value
                    val detail = data.content
                    val nextState = prevState.copy(
                        Status.Ready,
                        detail.storeName,
                        detail.transactionDate,
                        bMo.read(detail.receipts.map { it.imageUrl }),
                        detail.memo,
                        detail.prevCreditBal,
                        detail.totalCreditBal,
                        detail.creditEarnAmt,
                        detail.creditRedeemAmt,
                        detail.prevDebtBal,
                        detail.orderAmt,
                        detail.paidAmt,
                        detail.totalDebtBal,
                        detail.isExpired
                    )
                } while (!mutableState.compareAndSet(prevState, nextState))
                statement = data
            },
            onFailure = { data ->
                setRefreshing(false)
                statement = null

                do {
                    val prevState = mutableState.value
                    // The failure state carries both the numeric error code and the message chosen
                    // below.
                    val errorCode = data.getMeta().errorCode.toInt()
                    // 코드 5006이면 서버 메시지(비어 있으면 기본 문구)를 표시
                    val message = if (data.getMeta().resultCode == 5006L) {
                        data.getMeta().message.ifEmpty { "삭제된 매입 상세 내역입니다." }
                    } else {
                        AppUtils.getString(R.string.loc_text_1898)
                    }
                    // Only the status is replaced, so detail fields from an earlier successful
                    // refresh stay in the state.
                    val nextState = prevState.copy(Status.Failure(errorCode = errorCode, message = message))
                } while (!mutableState.compareAndSet(prevState, nextState))
            })
    }

    // 상세 내역을 톡으로 전송
    fun sendToTalk() {
        if (isRefreshing()) {
            emitSnackBar(R.string.loc_text_816)
            return
        }

        // On success the response body is ignored and the screen only receives the send-success
        // event.
        onApiResultInViewModelScope(loyaltyApi.getMember(creditId),
            onLoading = {
                setRefreshing(true)
            },
            onSuccess = { _ ->
                setRefreshing(false)
                emitEvent(UiEvent("SomeCreditDetailViewModel.EVENT_SEND_TO_SINSANGTALK_SUCCESS"))
            },
            onFailure = { data ->
                setRefreshing(false)

                if (data.getMeta().message.length > 0) {
                    emitSnackBar(data.getMeta().message)
                } else {
                    emitSnackBar(R.string.loc_text_1898)
                }
            })
    }

    // 상세 내역 삭제
    fun delete() {
        if (isRefreshing()) {
            emitSnackBar(R.string.loc_text_816)
            return
        }

        // On success, deletion is reported only through the event, and neither the state nor
        // statement is changed.
        onApiResultInViewModelScope(loyaltyApi.deleteMember(creditId),
            onLoading = {
                setRefreshing(true)
            },
            onSuccess = { _ ->
                setRefreshing(false)
                emitEvent(UiEvent("SomeCreditDetailViewModel.EVENT_DELETE_SUCCESS"))
            }, onFailure = { data ->
                setRefreshing(false)

                if (data.getMeta().message.length > 0) {
                    emitSnackBar(data.getMeta().message)
                } else {
                    emitSnackBar(R.string.loc_text_1898)
                }
            })
    }

    companion object
}
