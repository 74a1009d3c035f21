package app.network

import java.io.IOException
import javax.inject.Inject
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
            // 36L is always sent first; the limit parameter is never used, and only category and
            // page come from the caller.
            val response = wholesaleApi.subscribeToWholesale(36L, category, page)
            if (response.isSuccess == true) {
                emit(ResultWrapper.Success(response.content))
            } else {
                emit(ResultWrapper.GenericError(response.rCode, response.message))
            }
        }.onFailure { exception ->
            if (exception is IOException) emit(ResultWrapper.NetworkError)
            else emit(ResultWrapper.GenericError(500, null))
        }
    }
}
