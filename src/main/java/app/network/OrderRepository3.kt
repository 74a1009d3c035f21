package app.network

interface OrderRepository3 {
    /**
     * Every call returns a Flow of ResultWrapper, so outcomes are carried in the wrapper rather
     * than thrown to the caller.
     */
    fun getSsdOrderList(
        status: List<String>,
        period: String,
        page: Long
    ): Flow<ResultWrapper<SsdOrderList>>

    fun cancelPurchaseOrder(
        id: Long
    ): Flow<ResultWrapper<ApiResponse2>>

    fun cancelOrderByUser(
        osId: Long
    ): Flow<ResultWrapper<ApiResponse2>>

    /**
     * Takes its arguments in a different order from OrderApi3.getStorageOrders, so pass them by
     * name when wiring the two together.
     */
    fun getStorageOrders(
        page: Long,
        period: String,
        status: List<String>,
    ): Flow<ResultWrapper<OrderPage>>

    fun fetchOrders(
        page: Long,
        dateRange: String,
        country: String?,
    ): Flow<ResultWrapper<GlobalOrderPage>>

    companion object
}
