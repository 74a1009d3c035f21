package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The account-deletion data source behind the withdrawal view models: the checklist's conditions and the deletion
 * request, each as one call on [RequestService]. Written from its callers (WithdrawalViewModel's loadCheckList and
 * submit through WebViewStateSource; ResponseFetchLambda.7, which runs the conditions call on its `requestService`).
 */
class FetchOwner @Inject constructor(
    val requestService: RequestService
) : WebViewStateSource {
    override fun responseImplFlow(): Flow<ResultWrapper<ApiResponseImpl3>> = networkRequest(true) {
        requestService.request()
    }

    override fun apiResponseFlow(): Flow<ResultWrapper<ApiResponse2>> = networkRequest(true) {
        requestService.withdraw()
    }
}
