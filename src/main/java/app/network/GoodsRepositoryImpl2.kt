/*
 * Wraps three agency API calls as cold flows that each emit at most one ResultWrapper. Each call
 * runs only when its flow is collected. A successful response with a body becomes Success, a
 * non-successful response becomes Error via handleError, and a thrown exception becomes Failure
 * via handleException.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GoodsRepositoryImpl2 @Inject constructor(
    private val agencyApi: AgencyApi
) : AgencyDataSource {

    override fun fetchConnections(
        page: Int,
        idxLimit: Int?,
        keyword: String?,
        sort: String?,
        endId: Long
    ): Flow<ResultWrapper<ConnectionList>> = flow {

        // Nullable because a successful response with no body maps to null.
        val result: ResultWrapper<ConnectionList>? = try {
            agencyApi.fetchConnectionList(
                page = page,
                idxLimit = idxLimit,
                keyword = keyword,
                sort = sort,
                endId = endId
            ).run {
                when {
                    isSuccessful -> {
                        body()?.let {
                            ResultWrapper.Success(it)
                        }
                    }
                    else -> ResultWrapper.Error(handleError(this))
                }
            }
        } catch (e: Exception) {
            // Any exception from the call or from the response handling becomes a Failure instead
            // of reaching the collector.
            e.run { ResultWrapper.Failure(message = handleException(this)) }
        }
        // Emits only a non-null result, so a successful empty body completes the flow with no
        // emission; collectors must cope with that.
        result?.let { emit(it) }
    }

    override fun linkSnsAccount(
        snsAccount: SnsAccount
    ): Flow<ResultWrapper<ApiResponse2>> = flow {

        // Same success, error and failure mapping as fetchConnections, used here for posting the
        // account link.
        val result: ResultWrapper<ApiResponse2>? = try {
            agencyApi.postLinkSnsAccount(
                snsAccount = snsAccount
            ).run {
                when {
                    isSuccessful -> {
                        body()?.let {
                            ResultWrapper.Success(it)
                        }
                    }
                    else -> ResultWrapper.Error(handleError(this))
                }
            }
        } catch (e: Exception) {
            e.run { ResultWrapper.Failure(message = handleException(this)) }
        }
        result?.let { emit(it) }
    }

    override fun fetchAgencies(): Flow<ResultWrapper<ApiResponse2>> = flow {

        // Same mapping again; this call takes no parameters.
        val result: ResultWrapper<ApiResponse2>? = try {
            agencyApi.fetchAgencies().run {
                when {
                    isSuccessful -> {
                        body()?.let {
                            ResultWrapper.Success(it)
                        }
                    }
                    else -> ResultWrapper.Error(handleError(this))
                }
            }
        } catch (e: Exception) {
            e.run { ResultWrapper.Failure(message = handleException(this)) }
        }
        result?.let { emit(it) }
    }
}
