package app.network

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SettlementApi2 {

    /**
     * encoded = true stops Retrofit from percent-encoding the date, so callers must pass a value
     * that is already URL-safe.
     */
    @GET("api/v1/settlements")
    suspend fun getSettlements(
        @Query(value = "date", encoded = true) date: String
    ): SettlementResponse2

    /** The same list as the settlement tab reads it (CounterSettlements), for the month starting at date. */
    @GET("api/v1/settlements")
    suspend fun getCounterSettlements(
        @Query(value = "date", encoded = true) date: String
    ): CounterSettlements

    /**
     * The detail call returns TransferRequest, not a SettlementResponse2.
     */
    @GET("api/v1/settlements/{wss_id}")
    suspend fun getSettlementDetail(
        @Path(value = "wss_id") setwssId: Long
    ): TransferRequest

}
