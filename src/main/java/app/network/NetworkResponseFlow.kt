package app.network

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Cancels one purchase balance entry (SettlementRepositoryImpl.cancelPurchaseBalance):
 * the call through networkRequest (Loading, then Success or Failure; [showErrorToast] shows a
 * failure's message).
 */
class NetworkResponseFlow(
    private val showErrorToast: Boolean,
    private val repository: SettlementRepositoryImpl,
    private val id: Long,
) : suspend (FlowCollector<ResultWrapper<out ApiResponse2>>) -> Unit {

    override suspend fun invoke(flow: FlowCollector<ResultWrapper<out ApiResponse2>>) {
        flow.emitAll(networkRequest(showErrorToast) { repository.api.cancelPurchaseBalance(id) })
    }
}
