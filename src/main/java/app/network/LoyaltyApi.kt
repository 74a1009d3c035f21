/*
 * Declares the loyalty network calls for balances, members, statements, paged history, credit
 * transactions and summaries, and for saving, updating or deleting member records.
 */
package app.network

/**
 * Every call returns a Flow wrapping a ResultWrapper, so callers handle the outcome through that
 * wrapper, not a bare response.
 */
interface LoyaltyApi {
    /**
     * Fetches balances for every given key in one request.
     */
    fun getBalance(keys: List<String>): Flow<ResultWrapper<BalanceEnvelope>>

    fun getMember(memberId: Long): Flow<ResultWrapper<ApiResponse2>>

    fun getStatement(memberId: Long): Flow<ResultWrapper<StatementResponse>>

    fun deleteMember(memberId: Long): Flow<ResultWrapper<ApiResponse2>>

    fun getHistory(memberId: Long, page: Long, size: Long): Flow<ResultWrapper<HistoryResponse>>

    /**
     * Takes the same parameters as updateMember, but returns a RecordEnvelope instead of a plain
     * ApiResponse2; a null amount argument means that value is not given.
     */
    fun saveRecord(
        memberId: Long,
        storeId: Long,
        isActive: Boolean,
        memo: String,
        prevDebtBal: Long?,
        orderAmt: Long?,
        paidAmt: Long?,
        totalDebtBal: Long?,
        prevCreditBal: Long?,
        totalCreditBal: Long?,
        creditEarnAmt: Long?,
        creditRedeemAmt: Long?,
        hashTags: List<String>
    ): Flow<ResultWrapper<RecordEnvelope>>

    fun updateMember(
        memberId: Long,
        storeId: Long,
        isActive: Boolean,
        memo: String,
        prevDebtBal: Long?,
        orderAmt: Long?,
        paidAmt: Long?,
        totalDebtBal: Long?,
        prevCreditBal: Long?,
        totalCreditBal: Long?,
        creditEarnAmt: Long?,
        creditRedeemAmt: Long?,
        hashTags: List<String>
    ): Flow<ResultWrapper<ApiResponse2>>

    /**
     * Paging comes before the date range here, but after it in getSummary, and all five are Longs,
     * so swapped arguments still compile.
     */
    fun getCreditTransactions(
        memberId: Long,
        page: Long,
        size: Long,
        startDate: Long,
        endDate: Long
    ): Flow<ResultWrapper<CreditTransactionList>>

    fun getSummary(
        memberId: Long,
        startDate: Long,
        endDate: Long,
        page: Long,
        size: Long
    ): Flow<ResultWrapper<SummaryPage>>

    companion object
}
