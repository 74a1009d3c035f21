package app.network

/**
 * The buyer's store style (category, age group, styles) that SomeStoreStyleManagementViewModel loads
 * and saves through PageLoader. No file tells the paths; they are chosen.
 */
interface StoreStyleApi {
    @GET("api/v1/retails/store_styles")
    suspend fun load(): EmptyResponse2

    @PUT("api/v1/retails/store_styles")
    suspend fun submit(@Body body: RequestBody2): ApiResponse2
}

/** PageLoader over StoreStyleApi. */
class StoreStylePageLoader(private val api: StoreStyleApi) : PageLoader {
    override fun submit(body: RequestBody2) = networkRequest { api.submit(body) }
    override fun load() = networkRequest { api.load() }
}
