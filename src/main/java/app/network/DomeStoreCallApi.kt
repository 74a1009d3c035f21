package app.network

import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The call log of a buyer's phone call to a wholesale store (DomeHomeStoreInfoBottomSheetViewModel.sendCallLog).
 * The sources give no path for it; the one here is the stand-in's name.
 */
interface DomeStoreCallApi {
    @POST("api/v1/stores/{wsIdx}/phone_call_logs")
    suspend fun sendPhoneCall(@Path("wsIdx") wsIdx: Long): ApiResponse2
}
