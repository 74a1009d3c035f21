package x

import app.network.ResultWrapper
import app.network.networkRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The Japanese cash refund's member profile and refund bank cities, as the screen's ResultState. */
class RefundUseCase @Inject constructor(private val api: RefundApi) {
    fun myPageFlow(): Flow<ResultState<MyPageInfo>> = networkRequest(false) { api.getMyPage() }.map { it.toResultState() }

    fun refundStateFlow(): Flow<ResultState<RefundResult>> = networkRequest(false) { api.getBankCities() }.map { it.toResultState() }
}

/** networkRequest's Loading, Success and Failure handed on as ResultState (a failure keeps its response). */
fun <T> ResultWrapper<T>.toResultState(): ResultState<T> = when (this) {
    ResultWrapper.Loading -> ResultState.Loading
    is ResultWrapper.Success -> ResultState.Success(data)
    is ResultWrapper.Failure -> ResultState.Failure(data)
}
