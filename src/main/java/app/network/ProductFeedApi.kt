/*
 * Declares product feed and recent goods queries that return Flows of ResultWrapper, each with two
 * overloads. The companion holds a shared DefaultHolder and a helper that asks a given api for a
 * fixed first page.
 */
package app.network

interface ProductFeedApi {
    fun getProductFeed(page: Long): Flow<ResultWrapper<out ResultGetSearch>>

    fun getProductFeed(page: Long, size: Long, fetchZzimStatus: Boolean): Flow<ResultWrapper<out ResultGetSearch>>

    fun getRecentGoods(): Flow<ResultWrapper<out RecentGoodsList>>

    fun getRecentGoods(page: Long): Flow<ResultWrapper<out ResultGetSearch>>

    companion object {
        @JvmField
        val holder: DefaultHolder = DefaultHolder.INSTANCE

        // First page of ten items, without zzim status.
        @JvmStatic
        fun defaultFeed(api: ProductFeedApi): Flow<ResultWrapper<out ResultGetSearch>> = api.getProductFeed(1L, 10L, false)
    }

    /**
     * The private constructor makes INSTANCE the only DefaultHolder.
     */
    class DefaultHolder private constructor() {

        companion object {
            @JvmField
            val INSTANCE = DefaultHolder()
        }
    }
}
