package app.network

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both calls take the query text plus a size that caps how many entries come back.
 */
interface SearchApi {
    @GET("search/v1/ac/store")
    suspend fun fetchKeywords(@Query("query") param: String, @Query("size") detail: Long) : KeywordList

    /**
     * Returns plain strings, unlike the store endpoint, which returns keyword objects.
     */
    @GET("search/v1/ac/keyword")
    suspend fun fetchSuggestions(@Query("query") param: String, @Query("size") detail: Long) : StringList

    /** The search menu's keyword ranking; the sources name no path for it, so this one is chosen. */
    @GET("search/v1/rank/keyword")
    suspend fun fetchRanks() : x.RankData
}
