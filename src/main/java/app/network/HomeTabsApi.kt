/*
 * Retrofit endpoint loading home tabs, sending isGlobal as a query parameter.
 */
package app.network

import retrofit2.http.Query

interface HomeTabsApi {
    @GET("api/v1/home_tabs")
    suspend fun homeTabs(@Query("isGlobal") isGlobal: Boolean): ItemList5
}
