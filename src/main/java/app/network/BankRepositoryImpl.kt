package app.network

class BankRepositoryImpl @Injected constructor(
    internal val api: BankApi,
) : BankSearchRepository {
    /**
     * Both calls wrap the request in a result flow; the lambda carries this repository and the raw
     * input.
     */
    override fun searchBanks(bankName: String): DataFlow<ResultWrapper<BankListResponse2>> {
        return resultFlow(ApiRequestLambdaV3(true, null, this, bankName))
    }

    override fun validateIban(iban: String): DataFlow<ResultWrapper<ContentHolder2>> {
        return resultFlow(FetchResponseLambda(true, null, this, iban))
    }
}
