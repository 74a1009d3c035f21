/*
 * Adapts CreditApi calls to the LoyaltyApi interface as cold flows: each method builds a request
 * from its arguments, calls the API when the flow is collected, and emits one ResultWrapper, with
 * getSummary emitting Loading before it. On success the method either passes the response on as it
 * is or copies its items or content into a new envelope and attaches the response meta. On failure
 * it emits an empty envelope that carries only meta, so callers read the outcome from meta alone.
 * The only state is api, so each new collection sends fresh requests.
 */
package app.network

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException

/**
 * Each call wraps the API result in ResultWrapper: Success when meta reports success, Failure
 * carrying only meta otherwise, and, for a thrown exception, Failure carrying a 900 (network) or 901 meta.
 */
class CreditDetailRepositoryImpl @Inject constructor(
    private val api: CreditApi
) : LoyaltyApi {
    /**
     * creditId is sent as wsIdx, and the two times are sent as the decimal strings of their Long
     * values, so a fromTime of 0 becomes "0".
     */
    override fun getCreditTransactions(
        creditId: Long,
        pageNo: Long,
        pageSize: Long,
        fromTime: Long,
        toTime: Long
    ): Flow<ResultWrapper<CreditTransactionList>> = flow {
        try {
            val fetchLogs = api.getCreditTransactions(
                wsIdx = creditId,
                startDate = fromTime.toString(),
                endDate = toTime.toString(),
                perPage = pageSize,
                page = pageNo
            )

            // On success the items are wrapped in a new list, and the response meta is copied onto
            // it so callers can still read the server's code and message.
            if (fetchLogs.meta.isSuccess()) {
                val data = fetchLogs.items

                val creditTransactionList = CreditTransactionList(items = data)
                creditTransactionList.meta = fetchLogs.meta

                emit(ResultWrapper.Success(creditTransactionList))
            } else {
                // A failed response yields an empty items list, so consumers never see rows from a
                // response whose meta reports failure.
                val creditTransactionList = CreditTransactionList(items = emptyList())
                creditTransactionList.meta = fetchLogs.meta

                emit(ResultWrapper.Failure(creditTransactionList))
            }
        } catch (e: Exception) {
            emit(ResultWrapper.Failure(CreditTransactionList().also { it.meta = failedMeta(e) }))
        }
    }

    /**
     * The parameters are ordered fromTime, toTime, pageNo and pageSize, unlike
     * getCreditTransactions, so positional callers must match this order.
     */
    override fun getSummary(
        creditId: Long,
        fromTime: Long,
        toTime: Long,
        pageNo: Long,
        pageSize: Long
    ): Flow<ResultWrapper<SummaryPage>> = flow {
        // Loading is emitted before any request starts, so a collector can show progress while
        // both calls run.
        emit(ResultWrapper.Loading)

        // The two requests run concurrently inside coroutineScope; if one throws, the other is
        // cancelled. There is no catch here, so the exception reaches the flow's collector instead
        // of becoming a Failure.
        coroutineScope {
            val total = async { api.getCreditSummary(creditId, fromTime.toString(), toTime.toString()) }
            val transactions = async {
                api.getCreditTransactions(
                    wsIdx = creditId,
                    startDate = fromTime.toString(),
                    endDate = toTime.toString(),
                    page = pageNo,
                    perPage = pageSize
                )
            }

            // Both responses are awaited before either one is checked
            val totalResponse = total.await()
            val transactionsResponse = transactions.await()

            // Totals are checked first: if both calls fail, the totals meta is reported; the
            // transactions meta is reported only when totals succeeded.
            if(totalResponse.meta.isSuccess()) {
                if(transactionsResponse.meta.isSuccess()) {
                    val response = SummaryPage(
                        totals = totalResponse.content,
                        transactions = transactionsResponse.items
                    )
                    // On success the page carries the transactions meta, and the totals meta is
                    // dropped.
                    response.meta = transactionsResponse.meta
                    emit(ResultWrapper.Success(response))
                } else {
                    val failResponse = SummaryPage()
                    failResponse.meta = transactionsResponse.meta
                    emit(ResultWrapper.Failure(failResponse))
                }
            } else {
                val failResponse = SummaryPage()
                failResponse.meta = totalResponse.meta
                emit(ResultWrapper.Failure(failResponse))
            }
        }
    }

    /**
     * Pages through getCreditImages with the same success, failure and exception handling as
     * getCreditTransactions, but without a date range.
     */
    override fun getHistory(
        creditId: Long,
        pageNo: Long,
        pageSize: Long
    ): Flow<ResultWrapper<HistoryResponse>> = flow {
        try {
            val history = api.getCreditImages(
                wsIdx = creditId,
                page = pageNo,
                perPage = pageSize
            )

            if (history.meta.isSuccess()) {
                val items = history.items

                val response = HistoryResponse(items = items)
                response.meta = history.meta

                emit(ResultWrapper.Success(response))
            } else {
                val response = HistoryResponse(items = emptyList())
                response.meta = history.meta

                emit(ResultWrapper.Failure(response))
            }
        } catch (e: Exception) {
            emit(ResultWrapper.Failure(HistoryResponse().also { it.meta = failedMeta(e) }))
        }
    }

    /**
     * On success the API's own StatementResponse is emitted as it is; on failure a new, empty one
     * is emitted that carries only the meta.
     */
    override fun getStatement(creditId: Long): Flow<ResultWrapper<StatementResponse>> = flow {
        try {
            val history = api.getCredit(id = creditId)

            if (history.meta.isSuccess()) {
                emit(ResultWrapper.Success(history))
            } else {
                val response = StatementResponse()
                response.meta = history.meta

                emit(ResultWrapper.Failure(response))
            }
        } catch (e: Exception) {
            emit(ResultWrapper.Failure(StatementResponse().also { it.meta = failedMeta(e) }))
        }
    }

    /**
     * The ids go to extractCreditFromReceipt wrapped in a KeyList; on success only its content is
     * copied into a new BalanceEnvelope.
     */
    override fun getBalance(creditIds: List<String>): Flow<ResultWrapper<BalanceEnvelope>> = flow {
        try {
            val history = api.extractCreditFromReceipt(KeyList(keys = creditIds))

            if (history.meta.isSuccess()) {
                val data = history.content

                val envelope = BalanceEnvelope(content = data)
                envelope.meta = history.meta

                emit(ResultWrapper.Success(envelope))
            } else {
                val envelope = BalanceEnvelope()
                envelope.meta = history.meta

                emit(ResultWrapper.Failure(envelope))
            }
        } catch (e: Exception) {
            emit(ResultWrapper.Failure(BalanceEnvelope().also { it.meta = failedMeta(e) }))
        }
    }

    /**
     * Each parameter is passed to a CreditLedgerEntry field as named below, for example pageNo as
     * the decimal string in transactionDate and status as images. The nullable Longs are passed as
     * they are.
     */
    override fun saveRecord(
        creditId: Long,
        pageNo: Long,
        isAscending: Boolean,
        type: String,
        startDate: Long?,
        endDate: Long?,
        corpId: Long?,
        couponId: Long?,
        issueTransactionId: Long?,
        productId: Long?,
        providerId: Long?,
        storeId: Long?,
        status: List<String>
    ): Flow<ResultWrapper<RecordEnvelope>> = flow {
        try {
            val history =
                api.createCredit(CreditLedgerEntry(
                    wsIdx = creditId,
                    transactionDate = pageNo.toString(),
                    isExpired = isAscending,
                    memo = type,
                    prevDebtBal = startDate,
                    orderAmt = endDate,
                    paidAmt = corpId,
                    totalDebtBal = couponId,
                    prevCreditBal = issueTransactionId,
                    totalCreditBal = productId,
                    creditEarnAmt = providerId,
                    creditRedeemAmt = storeId,
                    images = status
                ))

            if (history.meta.isSuccess()) {
                val data = history.content

                val envelope = RecordEnvelope(content = data)
                envelope.meta = history.meta

                emit(ResultWrapper.Success(envelope))
            } else {
                val envelope = RecordEnvelope()
                envelope.meta = history.meta

                emit(ResultWrapper.Failure(envelope))
            }
        } catch (e: Exception) {
            emit(ResultWrapper.Failure(RecordEnvelope().also { it.meta = failedMeta(e) }))
        }
    }

    /**
     * This uses the same field mapping as saveRecord, but creditId goes to updateCredit as a
     * separate argument instead of as wsIdx in the body.
     */
    override fun updateMember(
        creditId: Long,
        pageNo: Long,
        isAscending: Boolean,
        type: String,
        startDate: Long?,
        endDate: Long?,
        corpId: Long?,
        couponId: Long?,
        issueTransactionId: Long?,
        productId: Long?,
        providerId: Long?,
        storeId: Long?,
        status: List<String>
    ): Flow<ResultWrapper<ApiResponse>> = flow {
        try {
            val history =
                api.updateCredit(creditId, Transaction(
                    transactionDate = pageNo.toString(),
                    isExpired = isAscending,
                    memo = type,
                    prevDebtBal = startDate,
                    orderAmt = endDate,
                    paidAmt = corpId,
                    totalDebtBal = couponId,
                    prevCreditBal = issueTransactionId,
                    totalCreditBal = productId,
                    creditEarnAmt = providerId,
                    creditRedeemAmt = storeId,
                    images = status
                ))

            if (history.meta.isSuccess()) {
                emit(ResultWrapper.Success(history))
            } else {
                val response = ApiResponse()
                response.meta = history.meta

                emit(ResultWrapper.Failure(response))
            }
        } catch (e: Exception) {
            emit(ResultWrapper.Failure(ApiResponse().also { it.meta = failedMeta(e) }))
        }
    }

    /**
     * Calls shareCredit and emits its response as it is on success.
     */
    override fun getMember(id: Long): Flow<ResultWrapper<ApiResponse>> = flow {
        try {
            val record = api.shareCredit(id)

            if (record.meta.isSuccess()) {
                emit(ResultWrapper.Success(record))
            } else {
                val failResponse = ApiResponse()
                failResponse.meta = record.meta

                emit(ResultWrapper.Failure(failResponse))
            }
        } catch (e: Exception) {
            emit(ResultWrapper.Failure(ApiResponse().also { it.meta = failedMeta(e) }))
        }
    }

    /**
     * Calls deleteCredit; a failed response becomes a new ApiResponse that carries only the
     * returned meta.
     */
    override fun deleteMember(id: Long): Flow<ResultWrapper<ApiResponse>> = flow {
        try {
            val originalResponse = api.deleteCredit(id)

            if (originalResponse.meta.isSuccess()) {
                emit(ResultWrapper.Success(originalResponse))
            } else {
                val failResponse = ApiResponse()
                failResponse.meta = originalResponse.meta

                emit(ResultWrapper.Failure(failResponse))
            }
        } catch (e: Exception) {
            emit(ResultWrapper.Failure(ApiResponse().also { it.meta = failedMeta(e) }))
        }
    }

    companion object {
        /** The meta of a call that threw: 900 for a network failure, 901 otherwise. */
        private fun failedMeta(e: Exception): ApiResponse2 =
            ApiResponse2(code = if (e is IOException) 900L else 901L, message = e.message.orEmpty())
    }
}
