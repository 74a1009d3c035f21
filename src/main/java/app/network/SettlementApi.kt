package app.network

/**
 * Both detail endpoints decode into the same SettlementDetailResponse, so screens can render
 * either kind with one model.
 */
interface SettlementApi {

    // 환수금 상세
    @ApiRoute("api/v1/receivable_cash/{id}")
    suspend fun getReceivableCashDetail(@PathParam("id") id: Long, @QueryParam("type") type: RefundType): SettlementDetailResponse

    // 정산금 상세
    @ApiRoute("api/v1/rs_add_prices/{id}")
    suspend fun getPurchaseBalanceDetail(@PathParam("id") id: Long): SettlementDetailResponse

    // 매입 정산금 목록
    @ApiRoute("api/v1/rs_add_prices")
    suspend fun getPurchaseBalanceList(
        @QueryParam("page")     page:     Long,
        @QueryParam("perPage")     perPage:     Long,
        @QueryParam("includes") includes: String = "withoutCount"
    ): StoreList

    /**
     * Shares its path with the detail route under a different route annotation; the id picks the
     * record to cancel.
     */
    @ApiRouteAlt("api/v1/rs_add_prices/{id}")
    suspend fun cancelPurchaseBalance(@PathParam("id") id: Long): ApiResponse3

    // 환수금 목록
    @ApiRoute("api/v1/receivable_cash")
    suspend fun getReceivableCashList(
        @QueryParam("page")     page:     Long,
        @QueryParam("perPage")     perPage:     Long,
        @QueryParam("includes") includes: String = "withoutCount"
    ): PointHistoryList

    /**
     * The SerializedName value, not the Kotlin name, is what goes out as the type query parameter.
     */
    enum class RefundType(){
        @SerializedName("return") RETURN,
        @SerializedName("odd") ODD,
        @SerializedName("prepay_refund") PREPAY_REFUND,
        @SerializedName("option_refund") OPTION_REFUND;


    }


}
