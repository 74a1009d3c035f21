package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The logs repository: the call log of a store's phone call (store-info sheet) and the S-choice ad clicks. */
class RetrofitRepositoryDome @Inject constructor(
    private val api: DomeStoreCallApi
) {
    /** Logs a call to the store [wsIdx]; the caller ignores every answer, so no failure toast. */
    fun sendDomeStorePhoneCall(wsIdx: Long): Flow<ResultWrapper<ApiResponse2>> = networkRequest(false) {
        api.sendPhoneCall(wsIdx)
    }

    /** Logs a tap on the S-choice MD-pick ad [adId]; a failure shows the section's failure toast (ErrorLogger). */
    fun sendAdClick(adId: Long): Flow<ResultWrapper<ApiResponse2>> = networkRequest(false) {
        api.sendAdClick(adId)
    }
}
