package x

import retrofit2.http.GET

/**
 * The buyer's chosen store tags on the server, written from StoreTagViewModel (its load answers
 * StoreTagResponse). No file names the path: it is a guess after the retail store calls
 * (api/v1/retails/...).
 */
interface StoreTagService {
    @GET("api/v1/retails/store_tags")
    suspend fun getStoreTags(): StoreTagResponse
}
