package app.network

/** The overseas banks (BankRepositoryImpl over BankApi): a search by name, an IBAN check and a bank code's bank. */
interface BankSearchRepository {
    fun searchBanks(bankName: String): DataFlow<ResultWrapper<BankListResponse2>>
    fun validateIban(iban: String): DataFlow<ResultWrapper<ContentHolder2>>
    fun fetchBankInfo(bankCode: String): DataFlow<ResultWrapper<BankCodeInfo>>
}
