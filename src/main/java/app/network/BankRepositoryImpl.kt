package app.network

class BankRepositoryImpl @Inject constructor(
    internal val api: BankApi,
) : BankSearchRepository {
    /** Both calls wrap the request in a result flow that shows a failure's toast. */
    override fun searchBanks(bankName: String): Flow<ResultWrapper<BankListResponse2>> {
        return networkRequest(true) { api.getGlobalBanks(bankName) }
    }

    override fun validateIban(iban: String): Flow<ResultWrapper<ContentHolder2>> {
        return networkRequest(true) { api.validateIban(iban) }
    }

    /** A lookup's failure is told by the refund form itself (404: no such bank), so no toast here. */
    override fun fetchBankInfo(bankCode: String): Flow<ResultWrapper<BankCodeInfo>> {
        return networkRequest(false) { api.getBankInfo(bankCode) }
    }
}
