package app.network

/** The overseas banks (BankRepositoryImpl over BankApi): a search by name, an IBAN check and a bank code's bank. */
interface BankSearchRepository {
    fun searchBanks(bankName: String): Flow<ResultWrapper<BankListResponse2>>
    fun validateIban(iban: String): Flow<ResultWrapper<ContentHolder2>>
    fun fetchBankInfo(bankCode: String): Flow<ResultWrapper<BankCodeInfo>>
}
