package app.network

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The cash transfer history's calls. The sources name no paths for them; these are a guess, served
 * by the local stand-in.
 */
interface TransferApi {
    /** A page of the member's transfers, sent and received. */
    @GET("api/v1/sinsang_cashes/transfer/histories")
    suspend fun fetchTransferHistory(@Query("page") page: Long): TransferHistoryEvents

    /** Receives a transfer sent to the member, between the two accounts. */
    @POST("api/v1/sinsang_cashes/transfer/histories/{id}/receive")
    suspend fun receiveTransfer(
        @Path("id") id: Long,
        @Query("senderIdx") primaryId: Long,
        @Query("receiverIdx") secondaryId: Long,
    ): TransferConfirmResponse

    /** Cancels a sent transfer, or refuses a received one. */
    @POST("api/v1/sinsang_cashes/transfer/histories/{id}/cancel")
    suspend fun cancel(@Path("id") id: Long): TransferCancelResponse
}
