package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SearchRepository @Inject constructor(
    private val api: SearchApi
) : SearchSourceProvider {
    override fun getSuggestions(query: String): Flow<ResultWrapper<StringList>> {
        return flow {
            // Any exception thrown by the call or by result handling is turned into a
            // ResultWrapper by handleException and emitted instead of ending the flow with an
            // error.
            return@flow try {
                val request = api.fetchSuggestions(query, 10)
                // When handleResult gives null, nothing is emitted and the flow completes empty.
                request.handleResult()?.let { collector ->
                    if (collector is ResultWrapper.Success<StringList>) {
                        emit(ResultWrapper.Success(collector.data))
                    } else {
                        // Every non-success result is replaced by a warning with code 1000 and the
                        // suggestion message, so the original error detail is lost.
                        emit(ResultWrapper.Failure(ApiError(ApiError.Type.WARNING, code=1000, message=ExceptionUtils.SUGGESTION_MSG)))
                    }
                }
            } catch (e : Exception) {
                emit(e.handleException())
            }
        }
    }

    override fun getKeywords(query: String): Flow<ResultWrapper<KeywordList>> {
        return flow {
            return@flow try {
                // The size is fixed at 10 for every query.
                val request = api.fetchKeywords(query, 10)
                request.handleResult()?.let { collector ->
                    if (collector is ResultWrapper.Success<KeywordList>) {
                        emit(ResultWrapper.Success(collector.data))
                    } else {
                        // Keywords reuse the suggestion message and code 1000 for their failures.
                        emit(ResultWrapper.Failure(ApiError(ApiError.Type.WARNING, code=1000, message=ExceptionUtils.SUGGESTION_MSG)))
                    }
                }
            } catch (e : Exception) {
                emit(e.handleException())
            }
        }
    }
}
