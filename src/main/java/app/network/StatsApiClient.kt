package app.network

import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StatsApiClient @Inject constructor(
    private val wholesaleApi: WholesaleApi5
) : ProductSearchApi {

    override fun fetchStoreList(
        category: String?,
        page: Long,
        limit: Long
    ): Flow<ResultWrapper<StoreList>> = flow {
        runCatching {
            // The limit, category and page all come from the caller.
            wholesaleApi.subscribeToWholesale(limit, category, page)
        }.onSuccess { response ->
            if (response.isSuccess == true) {
                emit(ResultWrapper.Success(response.content))
            } else {
                emit(ResultWrapper.Failure(response))
            }
        }.onFailure { exception ->
            if (exception is CancellationException) throw exception
            if (exception is IOException) emit(ResultWrapper.Failure(StoreList().apply { code = 900L }))
            else emit(ResultWrapper.Failure(StoreList().apply { code = 500L }))
        }
    }

    /** The store search by keyword (the integrated search's stores tab), [size] stores a page. */
    override fun searchProductsFlow(query: String, page: Long, size: Long): Flow<ResultWrapper<StoreList>> =
        fetchStoreList(query, page, size)
}

/** The store search (retrieval/v1/wholesale) by keyword ([category]), [size] stores a page. */
private suspend fun WholesaleApi5.subscribeToWholesale(size: Long, category: String?, page: Long): StoreList =
    getWholesale(page, size, category ?: "")

/** The answer's stores: the store search answers the list itself. */
private val StoreList.content: StoreList get() = this
