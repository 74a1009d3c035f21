package app.network

import app.network.bPF

/**
 * Every call returns a bPF wrapping a ResultWrapper, so callers handle the outcome through that
 * wrapper, not a bare response.
 */
interface LoyaltyApi {
    fun getBalance(keys: List<String>): bPF<ResultWrapper<BalanceEnvelope>>

    fun getMember(memberId: Long): bPF<ResultWrapper<ApiResponse2>>

    fun getStatement(memberId: Long): bPF<ResultWrapper<StatementResponse>>

    fun deleteMember(memberId: Long): bPF<ResultWrapper<ApiResponse2>>

    /**
     * Page and size are passed through unchanged; their base and limits are not checked here.
     */
    fun getHistory(memberId: Long, page: Long, size: Long): bPF<ResultWrapper<HistoryResponse>>

    /**
     * saveRecord and updateMember take the same parameters; keep their order in step, since most
     * are adjacent Long? values that the compiler will not catch if swapped.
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
    ): bPF<ResultWrapper<RecordEnvelope>>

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
    ): bPF<ResultWrapper<ApiResponse2>>

    fun getCreditTransactions(
        memberId: Long,
        page: Long,
        size: Long,
        startDate: Long,
        endDate: Long
    ): bPF<ResultWrapper<CreditTransactionList>>

    /**
     * The page and size come after the date range here, while getCreditTransactions takes them
     * before it.
     */
    fun getSummary(
        memberId: Long,
        startDate: Long,
        endDate: Long,
        page: Long,
        size: Long
    ): bPF<ResultWrapper<SummaryPage>>

    companion object
}
