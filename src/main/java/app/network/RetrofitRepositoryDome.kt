package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The store-info sheet's repository: it sends the call log of a store's phone call. */
class RetrofitRepositoryDome @Inject constructor(
    private val api: DomeStoreCallApi
) {
    /** Logs a call to the store [wsIdx]; the caller ignores every answer, so no failure toast. */
    fun sendDomeStorePhoneCall(wsIdx: Long): Flow<ResultWrapper<ApiResponse2>> = networkRequest(false) {
        api.sendPhoneCall(wsIdx)
    }
}
