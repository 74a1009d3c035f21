package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SearchRepository @Inject constructor(
    private val api: SearchApi
) : SearchSourceProvider {
    /**
     * The keyword suggestions for [keyword] (ten at most): Loading, then the answer, or Failure with
     * the failed answer; no toast, as a missing suggestion list is no error to the user.
     */
    override fun getStringList(keyword: String): Flow<ResultWrapper<StringList>> =
        networkRequest(false) { api.fetchSuggestions(keyword, 10) }

    /** The store keywords for [keyword] (ten at most), the same way. */
    override fun searchKeywords(keyword: String): Flow<ResultWrapper<KeywordList>> =
        networkRequest(false) { api.fetchKeywords(keyword, 10) }

    /** The search menu's keyword ranking: Loading, then Success with it, or Failure with an empty one. */
    fun loadSearchInfo(): Flow<x.ResultState<x.RankData>> = kotlinx.coroutines.flow.flow {
        emit(x.ResultState.Loading)
        val answer = runCatching { api.fetchRanks() }.getOrNull()
        emit(if (answer != null) x.ResultState.Success(answer) else x.ResultState.Failure(x.RankData()))
    }
}
