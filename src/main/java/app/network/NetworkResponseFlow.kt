package app.network

import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cancels one purchase balance entry (SettlementRepositoryImpl.cancelPurchaseBalance): Loading, then Success with the answer when its meta succeeds, else
 * Failure (a thrown call fails with meta code 900 for the network, 901 otherwise; [showErrorToast]
 * shows a failure's message).
 */
class NetworkResponseFlow(
    private val showErrorToast: Boolean,
    private val repository: SettlementRepositoryImpl,
    private val id: Long,
) : suspend (FlowCollector<ResultWrapper<out ApiResponse2>>) -> Unit {

    override suspend fun invoke(flow: FlowCollector<ResultWrapper<out ApiResponse2>>) {
        flow.emit(ResultWrapper.Loading)
        val response = try {
            repository.api.cancelPurchaseBalance(id)
        } catch (e: Exception) {
            ApiResponse2().apply { meta = ApiResponse(code = if (e is IOException) 900L else 901L, message = e.message ?: "") }
        }
        if (response.meta.isSuccess()) {
            flow.emit(ResultWrapper.Success(response))
        } else {
            if (showErrorToast) ToastUtil.showToast(response.meta.message, false)
            flow.emit(ResultWrapper.Failure(response))
        }
    }
}
