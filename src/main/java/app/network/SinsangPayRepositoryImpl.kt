package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import x.PayMethodResponse
import x.ResultState
import x.SinsangPayRepository

/**
 * networkRequest's Loading, Success and Failure handed on as the screen's ResultState; a failure
 * carries the same response type, its meta holding the error (the collectors cast it so).
 */
class SinsangPayRepositoryImpl @Inject constructor(
    private val api: SinsangPayMethodApi
) : SinsangPayRepository {
    override fun getPayMethods(): Flow<ResultState<PayMethodResponse>> =
        networkRequest(false) { api.getPayMethods() }.map { it.toResultState() }

    override fun deletePayMethod(userId: String, payMethodId: Long): Flow<ResultState<ApiResponse>> =
        networkRequest(true) { api.deletePayMethod(payMethodId, userId) }.map { it.toResultState() }

    private fun <T> ResultWrapper<T>.toResultState(): ResultState<T> = when (this) {
        ResultWrapper.Loading -> ResultState.Loading
        is ResultWrapper.Success -> ResultState.Success(data)
        is ResultWrapper.Failure -> ResultState.Failure(data)
    }
}
