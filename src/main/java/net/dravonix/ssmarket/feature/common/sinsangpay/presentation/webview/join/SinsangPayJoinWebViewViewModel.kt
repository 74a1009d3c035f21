/*
 * Turns the result of a withdrawal or registration request into web view events. observeResult
 * picks the repository flow by its type code and collects it in this view model's scope through
 * collectOrder. Each state goes to the shared resultHandler. A success emits a confirm event
 * carrying a string, and a failure emits a finish event.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.webview.join

import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel
import x.AnalyticsEvent
import app.network.ApiResponse
import x.AppSettings
import x.ErrorResponse
import app.network.Inject
import x.RefundRepository
import x.ResultState
import x.SinsangPayRepository
import x.SuccessResponse
import x.ViewModelParams
import x.collectOrder
import x.scopeOf

class SinsangPayJoinWebViewViewModel @Inject constructor(
    params: ViewModelParams,
    private val refundRepository: RefundRepository,
    private val sinsangPayRepository: SinsangPayRepository,
) : CommonWebViewViewModel(params) {
    /**
     * Both flows share this handler. On success, the string comes from the MEMBERPART preference
     * read at that moment, not from the type given to observeResult: "W" there yields the payload
     * url, and any other value yields the error info message.
     */
    private val resultHandler: suspend (ResultState<out ApiResponse>) -> Unit = { result ->
        when (result) {
            ResultState.Loading -> {}

            is ResultState.Success -> {
                // The payload type depends on the stored member part
                val url = if (AppSettings.appPrefs().store.getString("MEMBERPART", "") == VALUE_WITHDRAWAL) {
                    (result.data as SuccessResponse).payload.url
                } else {
                    (result.data as ErrorResponse).info.message
                }
                emitEvent(AnalyticsEvent(EVENT_CONFIRM_INFO, url))
            }

            is ResultState.Failure -> {
                emitEvent(AnalyticsEvent(EVENT_FINISH))
            }
            else -> {}
        }
    }

    fun observeResult(type: String) {
        if (type == VALUE_WITHDRAWAL) {
            refundRepository.refundFlow().collectOrder(scopeOf(this), resultHandler = resultHandler)
        } else if (type == VALUE_REGISTRATION) {
            sinsangPayRepository.resultFlow()
                .collectOrder(scopeOf(this), resultHandler = resultHandler)
        }
    }

    companion object {
        private const val EVENT_CONFIRM_INFO = "EVENT_CONFIRM_INFO"
        private const val EVENT_FINISH = "EVENT_FINISH"
        private const val VALUE_WITHDRAWAL = "W"
        private const val VALUE_REGISTRATION = "R"
    }
}
