package app.network

import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads one purchase balance entry's detail (SettlementRepositoryImpl.getPurchaseBalanceDetail): Loading, then Success with the answer when its meta succeeds, else
 * Failure (a thrown call fails with meta code 900 for the network, 901 otherwise; [showErrorToast]
 * shows a failure's message).
 */
class MetaFetchLambda(
    private val showErrorToast: Boolean,
    private val repository: SettlementRepositoryImpl,
    private val id: Long,
) : suspend (FlowCollector<ResultWrapper<out SettlementDetailResponse>>) -> Unit {

    override suspend fun invoke(flow: FlowCollector<ResultWrapper<out SettlementDetailResponse>>) {
        flow.emit(ResultWrapper.Loading)
        val response = try {
            repository.api.getPurchaseBalanceDetail(id)
        } catch (e: Exception) {
            SettlementDetailResponse().apply { meta = ApiResponse(code = if (e is IOException) 900L else 901L, message = e.message ?: "") }
        }
        if (response.meta.isSuccess()) {
            flow.emit(ResultWrapper.Success(response))
        } else {
            if (showErrorToast) ToastUtil.showToast(response.meta.message, false)
            flow.emit(ResultWrapper.Failure(response))
        }
    }
}
