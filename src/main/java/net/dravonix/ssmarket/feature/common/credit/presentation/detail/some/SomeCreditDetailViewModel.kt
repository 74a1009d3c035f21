package net.dravonix.ssmarket.feature.common.credit.presentation.detail.some

import androidx.lifecycle.SavedStateHandle
import app.network.LoyaltyApi
import net.dravonix.ssmarket.R
import app.network.SavedStateDelegate
import app.network.SomeCreditDetailUiState
import app.network.StatementResponse
import app.Status
import app.network.UiEvent
import app.asString
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.bMe
import app.network.bMo
import app.network.bQc
import app.network.bQd
import app.network.bQn
import app.network.bQs

class SomeCreditDetailViewModel @bMe constructor(
    savedState: SavedStateHandle,
    private val loyaltyApi: LoyaltyApi,
) : BaseViewModel(savedState) {

    var statement: StatementResponse? = null
        private set

    private val creditId by SavedStateDelegate<Long>(savedState, "SomeCreditDetailIHelper.KEY_ID")
    val wsIdx by SavedStateDelegate<Long>(savedState, "SomeCreditDetailIHelper.KEY_WSIDX")
    val opponentStoreName by SavedStateDelegate<String>(savedState, "SomeCreditDetailIHelper.KEY_OPPONENT_STORE_NAME")
    val fromAddCredit by SavedStateDelegate<Boolean>(savedState, "SomeCreditDetailIHelper.KEY_FROM_ADD_CREDIT")

    private val mutableState: bQd<SomeCreditDetailUiState> = bQs.asInterface(SomeCreditDetailUiState())
    val state: bQn<SomeCreditDetailUiState> = bQc(mutableState, null)

    // 상세 내역 조회
    fun refresh() {
        if (isRefreshing()) {
            emitSnackBar(R.string.loc_text_816)
            return
        }

        onApiResultInViewModelScope(loyaltyApi.getCreditDetail(creditId),
            onRequestStart = {
                setRefreshing(true)
            }, onSuccess = { data ->
                setRefreshing(false)

                // 비교 후 교체에 실패하면 최신 상태로 다시 시도
                do {
                    val prevState = mutableState.asInterface()
                    val detail = data.detail
                    val nextState = prevState.copy(
                        Status.Ready,
                        detail.mainGroupName,
                        detail.transDate,
                        bMo.read(detail.items.map { it.toUiModel() }),
                        detail.transType,
                        detail.pDate,
                        detail.cardBarcode,
                        detail.storeName,
                        detail.accmAmount,
                        detail.balance,
                        detail.totalAmount,
                        detail.viewType,
                        detail.payCode,
                        detail.isDeleted
                    )
                } while (!mutableState.onTransact(prevState, nextState))
                statement = data
            },
            onFailure = { data ->
                setRefreshing(false)
                statement = null

                do {
                    val prevState = mutableState.asInterface()
                    val errorCode = data.getMeta().errorCode.toInt()
                    // 코드 5006이면 서버 메시지(비어 있으면 기본 문구)를 표시
                    val message = if (data.getMeta().resultCode == 5006L) {
                        data.getMeta().message.ifEmpty { "삭제된 매입 상세 내역입니다." }
                    } else {
                        R.string.loc_text_1898.asString()
                    }
                    val nextState = prevState.copy(Status.Failure(errorCode = errorCode, message = message))
                } while (!mutableState.onTransact(prevState, nextState))
            })
    }

    // 상세 내역을 톡으로 전송
    fun sendToTalk() {
        if (isRefreshing()) {
            emitSnackBar(R.string.loc_text_816)
            return
        }

        onApiResultInViewModelScope(loyaltyApi.sendCreditDetail(creditId),
            onRequestStart = {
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

        onApiResultInViewModelScope(loyaltyApi.deleteCredit(creditId),
            onRequestStart = {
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
