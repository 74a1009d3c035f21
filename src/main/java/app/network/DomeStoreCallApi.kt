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

    /** The S-choice MD-pick ad's click log (SChoiceMainFragment); the sources give no path, the one here is the stand-in's name. */
    @POST("api/v1/schoice_ads/{adId}/clicks")
    suspend fun sendAdClick(@Path("adId") adId: Long): ApiResponse2
}
