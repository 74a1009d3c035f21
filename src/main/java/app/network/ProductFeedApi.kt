package app.network

import app.network.bPF

interface ProductFeedApi {
    fun getProductFeed(page: Long): bPF<ResultWrapper<out ResultGetSearch>>

    fun getProductFeed(page: Long, size: Long, fetchZzimStatus: Boolean): bPF<ResultWrapper<out ResultGetSearch>>

    fun getRecentGoods(): bPF<ResultWrapper<out RecentGoodsList>>

    /**
     * The paged overload returns ResultGetSearch, while the no-argument form returns
     * RecentGoodsList.
     */
    fun getRecentGoods(page: Long): bPF<ResultWrapper<out ResultGetSearch>>

    companion object {
        @JvmField
        val holder: DefaultHolder = DefaultHolder.INSTANCE

        // First page of ten items, without zzim status.
        @JvmStatic
        fun defaultFeed(api: ProductFeedApi): bPF<ResultWrapper<out ResultGetSearch>> = api.getProductFeed(1L, 10L, false)
    }

    /**
     * Private constructor, so INSTANCE is the only DefaultHolder.
     */
    class DefaultHolder private constructor() {

        companion object {
            @JvmField
            val INSTANCE = DefaultHolder()
        }
    }
}
