/*
 * Adds two result collectors and delegated password actions to the shared web view model. Each
 * collector is a suspend function that takes one ResultState and turns it into an AnalyticsEvent:
 * on success an EVENT_SINSANG_CASH_UPDATED event with the amount, on failure a bare EVENT_FINISH.
 * No state is shared between them beyond the view model they both emit through.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.webview.pwcheck

import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel
import x.AnalyticsEvent
import x.CashBalance
import x.CashUpdate
import app.network.Inject
import x.PasswordActions
import x.ResultState
import x.SinsangCashRepository
import x.ViewModelParams
import x.launch
import x.viewModelScope

class SinsangPayPasswordCheckViewModel @Inject constructor(
    params: ViewModelParams,
    @JvmField val sinsangCashRepository: SinsangCashRepository,
    private val passwordActions: PasswordActions,
) : CommonWebViewViewModel(params),
    PasswordActions by passwordActions {

    // Reports the new cash balance on success, closes the screen on failure; loading is ignored.
    class CheckResultCollector(
        private val viewModel: SinsangPayPasswordCheckViewModel,
    ) : suspend (ResultState<CashBalance>) -> Unit {
        /**
         * Invoke returns as soon as the job is launched; the event is emitted later, in a
         * coroutine started from viewModelScope().
         */
        override suspend fun invoke(result: ResultState<CashBalance>) {
            when (result) {
                is ResultState.Success -> viewModel.viewModelScope().launch {
                    viewModel.emitEvent(
                        AnalyticsEvent(EVENT_SINSANG_CASH_UPDATED, result.value.balance.amount),
                    )
                }

                is ResultState.Failure -> viewModel.viewModelScope().launch {
                    viewModel.emitEvent(AnalyticsEvent(EVENT_FINISH))
                }

                else -> Unit
            }
        }
    }

    // Same handling as CheckResultCollector for the cash update result.
    class BalanceResultCollector(
        private val viewModel: SinsangPayPasswordCheckViewModel,
    ) : suspend (ResultState<CashUpdate>) -> Unit {
        /**
         * Differs from CheckResultCollector only in where the amount is read: CashUpdate gives
         * cashBalance.amount, while CashBalance gives balance.amount.
         */
        override suspend fun invoke(result: ResultState<CashUpdate>) {
            when (result) {
                is ResultState.Success -> viewModel.viewModelScope().launch {
                    viewModel.emitEvent(
                        AnalyticsEvent(
                            EVENT_SINSANG_CASH_UPDATED,
                            result.value.cashBalance.amount,
                        ),
                    )
                }

                is ResultState.Failure -> viewModel.viewModelScope().launch {
                    viewModel.emitEvent(AnalyticsEvent(EVENT_FINISH))
                }

                else -> Unit
            }
        }
    }

    /**
     * Event keys used by both collectors; only the update event carries an amount.
     */
    companion object {
        const val EVENT_FINISH = "EVENT_FINISH"
        const val EVENT_SINSANG_CASH_UPDATED = "EVENT_SINSANG_CASH_UPDATED"
    }
}
