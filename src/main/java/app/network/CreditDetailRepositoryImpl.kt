package app.network

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each call wraps the API result in ResultWrapper: Success when meta reports success, Failure
 * carrying only meta otherwise, and Failed for a thrown exception.
 */
class CreditDetailRepositoryImpl @bMe constructor(
    private val api: CreditApi
) : LoyaltyApi {
    /**
     * Numeric arguments are sent as strings; this flow never emits Loading, only one terminal
     * result.
     */
    override fun transactions(
        creditId: Long,
        fromTime: Long,
        toTime: Long,
        pageSize: Long,
        pageNo: Long
    ): Flow<ResultWrapper<CreditTransactionList>> = flow {
        try {
            val fetchLogs = api.transactions(
                creditId = creditId,
                fromTime = fromTime.toString(),
                toTime = toTime.toString(),
                pageSize = pageSize.toString(),
                pageNo = pageNo.toString()
            )

            // On failure the items are never read, so the Failure payload holds only the server
            // meta.
            if (fetchLogs.meta.isSuccess()) {
                val data = fetchLogs.items()

                val creditTransactionList = CreditTransactionList(items = data)
                creditTransactionList.meta = fetchLogs.meta

                emit(ResultWrapper.Success(creditTransactionList))
            } else {
                val creditTransactionList = CreditTransactionList(items = null)
                creditTransactionList.meta = fetchLogs.meta

                emit(ResultWrapper.Failure(creditTransactionList))
            }
        } catch (e: Exception) {
            emit(ResultWrapper.Failed(e))
        }
    }

    /**
     * Unlike the other calls, this one emits Loading first and has no try/catch, so an exception
     * from either request ends the flow with that exception.
     */
    override fun summary(
        creditId: Long,
        fromTime: Long,
        toTime: Long,
        pageSize: Long,
        pageNo: Long
    ): Flow<ResultWrapper<SummaryPage>> = flow {
        emit(ResultWrapper.Loading)

        // coroutineScope runs both requests in parallel; if one throws, the other is cancelled
        // before the exception propagates.
        coroutineScope {
            val total = async { api.total(creditId, fromTime.toString(), toTime.toString()) }
            val transactions = async {
                api.transactions(
                    creditId = creditId,
                    fromTime = fromTime.toString(),
                    toTime = toTime.toString(),
                    pageNo = pageNo.toString(),
                    pageSize = pageSize.toString()
                )
            }

            // Both responses are awaited before either one is checked
            val totalResponse = total.await()
            val transactionsResponse = transactions.await()

            // The totals failure is checked first, so when both fail the Failure carries the
            // totals meta.
            if(totalResponse.meta.isSuccess()) {
                if(transactionsResponse.meta.isSuccess()) {
                    val response = SummaryPage(
                        summary = totalResponse.totals(),
                        transactions = transactionsResponse.items()
                    )
                    // Only the transactions meta is kept on success; the totals meta is dropped.
                    response.meta = transactionsResponse.meta
                    emit(ResultWrapper.Success(response))
                } else {
                    val failResponse = SummaryPage(null, null)
                    failResponse.meta = transactionsResponse.meta
                    emit(ResultWrapper.Failure(failResponse))
                }
            } else {
                val failResponse = SummaryPage(null, null)
                failResponse.meta = totalResponse.meta
                emit(ResultWrapper.Failure(failResponse))
            }
        }
    }

    override fun history(
        creditId: Long,
        pageNo: Long,
        pageSize: Long
    ): Flow<ResultWrapper<HistoryResponse>> = flow {
        try {
            val history = api.history(
                creditId = creditId,
                pageNo = pageNo.toString(),
                pageSize = pageSize.toString()
            )

            if (history.meta.isSuccess()) {
                val items = history.items()

                val response = HistoryResponse(items = items)
                response.meta = history.meta

                emit(ResultWrapper.Success(response))
            } else {
                val response = HistoryResponse(items = null)
                response.meta = history.meta

                emit(ResultWrapper.Failure(response))
            }
        } catch (e: Exception) {
            emit(ResultWrapper.Failed(e))
        }
    }

    /**
     * On success the API response is emitted as is, not rebuilt like the paged calls.
     */
    override fun statement(creditId: Long): Flow<ResultWrapper<StatementResponse>> = flow {
        try {
            val history = api.statement(creditId = creditId)

            if (history.meta.isSuccess()) {
                emit(ResultWrapper.Success(history))
            } else {
                val response = StatementResponse(coverInfos = null)
                response.meta = history.meta

                emit(ResultWrapper.Failure(response))
            }
        } catch (e: Exception) {
            emit(ResultWrapper.Failed(e))
        }
    }

    /**
     * The IDs are passed through unchanged; an empty list is sent as is.
     */
    override fun balance(creditIds: List<String>): Flow<ResultWrapper<BalanceEnvelope>> = flow {
        try {
            val history = api.balance(creditIds = creditIds)

            if (history.meta.isSuccess()) {
                val data = history.balance

                val envelope = BalanceEnvelope(balance = data)
                envelope.meta = history.meta

                emit(ResultWrapper.Success(envelope))
            } else {
                val envelope = BalanceEnvelope(balance = null)
                envelope.meta = history.meta

                emit(ResultWrapper.Failure(envelope))
            }
        } catch (e: Exception) {
            emit(ResultWrapper.Failed(e))
        }
    }

    /**
     * Null filters stay null after toString via ?., so unset filters go to the API as null rather
     * than "null".
     */
    override fun records(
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
                api.records(
                    creditId = creditId,
                    page = pageNo.toString(),
                    isAscending = isAscending,
                    type = type,
                    startDate = startDate?.toString(),
                    endDate = endDate?.toString(),
                    corpId = corpId?.toString(),
                    couponId = couponId?.toString(),
                    issueTransactionId = issueTransactionId?.toString(),
                    productId = productId?.toString(),
                    providerId = providerId?.toString(),
                    storeId = storeId?.toString(),
                    status = status
                )

            if (history.meta.isSuccess()) {
                val data = history.creditPageable()

                val envelope = RecordEnvelope(creditPageable = data)
                envelope.meta = history.meta

                emit(ResultWrapper.Success(envelope))
            } else {
                val envelope = RecordEnvelope(creditPageable = null)
                envelope.meta = history.meta

                emit(ResultWrapper.Failure(envelope))
            }
        } catch (e: Exception) {
            emit(ResultWrapper.Failed(e))
        }
    }

    /**
     * Same as records, but type and status may also be null, and the raw response is emitted on
     * success.
     */
    override fun search(
        creditId: Long,
        pageNo: Long,
        isAscending: Boolean,
        type: String?,
        startDate: Long?,
        endDate: Long?,
        corpId: Long?,
        couponId: Long?,
        issueTransactionId: Long?,
        productId: Long?,
        providerId: Long?,
        storeId: Long?,
        status: List<String>?
    ): Flow<ResultWrapper<ApiResponse>> = flow {
        try {
            val history =
                api.search(
                    creditId = creditId,
                    page = pageNo.toString(),
                    isAscending = isAscending,
                    type = type,
                    startDate = startDate?.toString(),
                    endDate = endDate?.toString(),
                    corpId = corpId?.toString(),
                    couponId = couponId?.toString(),
                    issueTransactionId = issueTransactionId?.toString(),
                    productId = productId?.toString(),
                    providerId = providerId?.toString(),
                    storeId = storeId?.toString(),
                    status = status
                )

            if (history.meta.isSuccess()) {
                emit(ResultWrapper.Success(history))
            } else {
                val response = ApiResponse(creditPageable = null, paging = null)
                response.meta = history.meta

                emit(ResultWrapper.Failure(response))
            }
        } catch (e: Exception) {
            emit(ResultWrapper.Failed(e))
        }
    }

    /**
     * A failure payload keeps no data, only the meta copied from the response.
     */
    override fun info(id: Long): Flow<ResultWrapper<ApiResponse>> = flow {
        try {
            val record = api.info(id)

            if (record.meta.isSuccess()) {
                emit(ResultWrapper.Success(record))
            } else {
                val failResponse = ApiResponse(creditPageable = null, paging = null)
                failResponse.meta = record.meta

                emit(ResultWrapper.Failure(failResponse))
            }
        } catch (e: Exception) {
            emit(ResultWrapper.Failed(e))
        }
    }

    override fun status(id: Long): Flow<ResultWrapper<ApiResponse>> = flow {
        try {
            val originalResponse = api.status(id)

            if (originalResponse.meta.isSuccess()) {
                emit(ResultWrapper.Success(originalResponse))
            } else {
                val failResponse = ApiResponse(creditPageable = null, paging = null)
                failResponse.meta = originalResponse.meta

                emit(ResultWrapper.Failure(failResponse))
            }
        } catch (e: Exception) {
            emit(ResultWrapper.Failed(e))
        }
    }

    companion object
}
