/*
 * Declares a Retrofit GET endpoint that returns one page of a building's stores, filtered by
 * floor, category and gender. Retrofit leaves any null filter out of the query.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.Query

interface StoreApi4 {


    @GET("retrieval/v2/wholesale/building")
    suspend fun getBuildingStores(
        @Query("page") page: Long,
        @Query("size") size: Long,
        @Query("buildingId") buildingId: Long,
        @Query("order") order: String,
        @Query("buildingFloorIds") buildingFloorIds: String?,
        @Query("categories") categories: String?,
        @Query("genders") genders: String?,
    ): BuildingStores

}
