package shared

import app.network.ApiResponse2
import app.network.RetailApi2
import app.network.ResultWrapper
import app.network.networkRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import x.EditState

/**
 * Whether a business registration number belongs to an operating business (RetailApi2.verifyOperation);
 * development builds ask the server's test check. A failure carries the server's answer (its meta).
 */
class BusinessStatusUseCase @Inject constructor(private val api: RetailApi2) {
    fun check(number: String, isTest: Boolean): Flow<EditState<ApiResponse2>> =
        networkRequest(true) { api.verifyOperation(number, isTest) }.map { result ->
            when (result) {
                ResultWrapper.Loading -> EditState.EditLoadingState
                is ResultWrapper.Success -> EditState.EditSuccessState(result.data)
                is ResultWrapper.Failure -> EditState.EditErrorState(result.data)
            }
        }
}
