/*
 * Declares an asynchronous data contract: every method returns a Flow of ResultWrapper around its
 * result type, so callers collect results rather than receive them directly. Several calls share
 * ApiResponse2 as their result type. The others name a specific model; of those shown,
 * PointHistory, StoreInfo, SubscriptionInfo and SurveyResult extend ApiResponse2.
 */
package app.network

interface ApiService3 {
    /**
     * The empty named companion gives ApiService3.Companion as a receiver on which extension
     * functions can be declared.
     */
    companion object Companion

    /**
     * The out projection lets the result be a wrapper of any ApiResponse2 subtype, for example
     * ResultWrapper<PointHistory>.
     */
    fun submitApiResponse(): Flow<ResultWrapper<out ApiResponse2>>

    fun updateApiResponse(
        reason: Long
    ): Flow<ResultWrapper<out ApiResponse2>>

    fun getApiResponse(): Flow<ResultWrapper<out ApiResponse2>>

    fun getConnectedResponse(): Flow<ResultWrapper<out ApiResponse2>>

    /**
     * This overload and the next are chosen at compile time by argument type: none, a Long id or a
     * String type.
     */
    fun getApiResponse(
        id: Long
    ): Flow<ResultWrapper<out ApiResponse2>>

    fun getApiResponse(
        type: String
    ): Flow<ResultWrapper<out ApiResponse2>>

    fun getGoodsDetail(
        id: Long
    ): Flow<ResultWrapper<out GoodsDetail>>

    fun getPremiumDomeHomeInfo(): Flow<ResultWrapper<out PremiumDomeHomeInfo>>

    fun getPremiumDomeHomeInfoWithGoods(
        categoryId: Long
    ): Flow<ResultWrapper<out PremiumDomeHomeInfoWithGoods>>

    fun getPremiumDomeHome(): Flow<ResultWrapper<out PremiumDomeHomeInfo>>

    fun getSubscriptionInfo(): Flow<ResultWrapper<out SubscriptionInfo>>

    fun getSurveyResult(): Flow<ResultWrapper<out SurveyResult>>

    fun getMembership(): Flow<ResultWrapper<out MembershipResponse>>

    fun getStoreInfo(): Flow<ResultWrapper<out StoreInfo>>

    fun getPointHistory(
        startDate: Long,
        endDate: Long
    ): Flow<ResultWrapper<out PointHistory>>

    fun getMembershipResponse(): Flow<ResultWrapper<out MembershipResponse>>

    fun getSettings(): Flow<ResultWrapper<out Settings6>>

    /**
     * Filters are passed as lists, and an empty list is passed to the implementation unchanged.
     */
    fun searchApiResponse(
        currentNow: Boolean,
        keyword: String,
        shopIds: List<Long>,
        typeIds: List<Long>,
        sortCdDts: List<Filter2>
    ): Flow<ResultWrapper<out ApiResponse2>>
}
