package app.network

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The store's sales stats (orders, order amount, visits of a period) that StaffRefreshAdapter reads for the seller
 * home, written from its callers (StaffRefreshAdapter, ResponseCollector.9.kt's fetch(id), RetrofitServiceModuleIp).
 * No file names the path: it is a guess after the sales research calls (bamtori/{wsIdx}/...).
 */
interface RemoteApi {
    @GET("bamtori/{wsIdx}/summary")
    suspend fun fetch(@Path("wsIdx") wsIdx: Long): StaffRefreshState
}
