package app.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The remote calls behind OrderService (a Retrofit interface) and the query types its calls take.
 * The sources name no path for the two store calls and the business check: the paths below follow the
 * buyer's api/v1/retails/my_page_info and certification and are served by the local stand-in.
 */
interface RemoteRepository {
    /** The seller's store summary: counts for the main screen's badges. */
    @GET("api/v1/wholesales/store_info")
    suspend fun fetchStoreInfo(): StoreInfoWrapper

    /** The seller's my page: store, balances and membership. */
    @GET("api/v1/wholesales/my_page_info")
    suspend fun fetchStoreParcel(): StoreParcel

    /**
     * StoreServiceImpl's other calls. The sources give no path for them, so each carries no HTTP
     * annotation: Retrofit refuses the call, and networkRequest answers it as a failure.
     */
    suspend fun fetchPaged(type: Long, userSelectMode: Boolean, page: Long): ApiResponse2
    suspend fun fetchStoreList(query: OrderQuery, page: String): StoreList
    suspend fun fetchItems(fetchParams: ItemQuery, type: Long?, pagingOptions: PageOptions?): NavigationEvent
    suspend fun refreshItems(fetchParams: ItemQuery, type: Long?, pagingOptions: PageOptions?): NavigationEvent
    suspend fun refund(idx: Long, data: RefundAccount): ApiResponse2
    suspend fun fetchResponse(): ApiResponse2

    /** The seller's business check (DomeCertViewModel); the path follows the buyer's certification and is chosen. */
    @GET("api/v1/wholesales/certification")
    suspend fun fetchRegistrationRequest(): StoreRegistrationRequest

    @POST("api/v1/wholesales/certification")
    suspend fun certify(@Body request: ClientConfig5): CertificationEffect

    /** Which items a query asks for. */
    enum class ItemQuery { BUILDING, FLOOR, STORENUMBER }

    /** Paging of an item query: the page wanted and its size. */
    class PageOptions(val page: Long = 1L, val size: Int = 20)

    /** What an order/store list query searches by. */
    class OrderQuery(val type: String = "", val keyword: String = "")
}
