/*
 * Retrofit GET for the building location list; LocationSource passes "PUBLIC" and "ALL" as the
 * options.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.Query

interface LocationApi {
    /**
     * Building 조회 API
     */
    @GET("api/v1/wholesales/location_list")
    suspend fun getLocationList(
        @Query("searchOption") searchOption: String,
        @Query("buildingOption") buildingOption: String
    ): LocationList
}
