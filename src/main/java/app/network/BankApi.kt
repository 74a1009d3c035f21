package app.network

interface BankApi {
    /**
     * The IBAN is sent as the "iban" parameter, whatever the Kotlin parameter name.
     */
    @Endpoint("api/v1/payments/validate_iban")
    suspend fun validateIban(@QueryParam("iban") content: String): ContentHolder2

    /**
     * Bank name is passed as given; no trimming happens here.
     */
    @Endpoint("api/v1/payments/global_bank")
    suspend fun getGlobalBanks(
        @QueryParam("bankName") bankName: String,
    ): BankListResponse2
}
