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

    /**
     * The bank of a bank code (the overseas refund's lookup). The sources name no path for it;
     * this one follows the two above.
     */
    @Endpoint("api/v1/payments/bank_info")
    suspend fun getBankInfo(@QueryParam("bankCode") bankCode: String): BankCodeInfo
}
