package x

import app.network.ApiResponse
import kotlinx.coroutines.flow.Flow

/**
 * The 신상페이 member's registered pay methods (bank accounts), as the pay-method management screen
 * reads and deletes them: each call emits Loading, then Success or Failure with the server's answer.
 */
interface SinsangPayRepository {
    fun getPayMethods(): Flow<ResultState<PayMethodResponse>>

    fun deletePayMethod(userId: String, payMethodId: Long): Flow<ResultState<ApiResponse>>
}
