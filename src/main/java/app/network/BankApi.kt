package app.network

import retrofit2.http.Query

interface BankApi {
    /**
     * The IBAN is sent as the "iban" parameter, whatever the Kotlin parameter name.
     */
    @GET("api/v1/payments/validate_iban")
    suspend fun validateIban(@Query("iban") content: String): ContentHolder2

    /**
     * Bank name is passed as given; no trimming happens here.
     */
    @GET("api/v1/payments/global_bank")
    suspend fun getGlobalBanks(
        @Query("bankName") bankName: String,
    ): BankListResponse2

    /**
     * The bank of a bank code (the overseas refund's lookup). The sources name no path for it;
     * this one follows the two above.
     */
    @GET("api/v1/payments/bank_info")
    suspend fun getBankInfo(@Query("bankCode") bankCode: String): BankCodeInfo
}
