package x

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The wholesale store search of the buyer's store search result list, by store name (keyword), by
 * store number (wsIdx) or by the store's user id or number (userid). No file names the path: it is
 * chosen after the wholesale store calls (api/v1/wholesales/...).
 */
interface StoreListService {
    @GET("api/v1/wholesales/search_store")
    suspend fun searchStores(
        @Query("keyword") keyword: String?,
        @Query("wsIdx") wsIdx: String?,
        @Query("userid") userid: String?,
    ): SearchResult
}
