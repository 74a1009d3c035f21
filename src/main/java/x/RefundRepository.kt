package x

import app.network.RetailPartnerApi
import app.network.WsIndexHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The store search result list's data: the store searches (StoreListService), the trade request
 * and the recommended stores after it (RetailPartnerApi). Each flow emits Loading, then Success
 * with the answer, or Failure (with an empty answer) when the call fails.
 */
class RefundRepository @Inject constructor(
    private val service: StoreListService,
    private val partnerApi: RetailPartnerApi,
) {
    /** Stores by name; an empty name finds all. */
    fun searchStores(keyword: String): Flow<ResultState<SearchResult>> =
        load(SearchResult()) { service.searchStores(keyword, null, null) }

    /** Stores by user id or by store number. */
    fun search(type: SearchOptions.Type, text: String): Flow<ResultState<SearchResult>> =
        load(SearchResult()) {
            if (type == SearchOptions.Type.USERID) service.searchStores(null, null, text)
            else service.searchStores(null, text, null)
        }

    /** The store of a user (by the user's number), for its preview. */
    fun loadPreview(params: PreviewParams): Flow<ResultState<SearchResult>> =
        search(SearchOptions.Type.USERID, params.userSeq.toString())

    /** Asks the store for trade; Success(true) once the server took the request. */
    fun loadOpen(params: OpenStoreParams): Flow<ResultState<Boolean>> =
        load(false) { partnerApi.requestTrade(WsIndexHolder(params.storeSeq)).isSuccess }

    /** The first [size] recommended stores. */
    fun loadPage(size: Long): Flow<ResultState<StoreResultItem>> =
        load(StoreResultItem()) { StoreResultItem(partnerApi.getRecommendPartners(size).items) }

    private fun <T> load(failed: T, call: suspend () -> T): Flow<ResultState<T>> = flow {
        emit(ResultState.Loading)
        val answer = runCatching { call() }.getOrNull()
        emit(if (answer != null) ResultState.Success(answer) else ResultState.Failure(failed))
    }
}
