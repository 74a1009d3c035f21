package app.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 *  입점 입접 관련 서버연동 api
 */
interface RetailPartnerApi {
    /**
     * 거래처 리스트 (거래처 관리)
     */
    @GET("api/v1/partners")
    suspend fun getPartners(
        @Query(value = "searchText", encoded = true) searchText: String?,              /** 거래처명 */
        @Query("status") status: RequestType?,              /** 거래중, 정지 */
        @Query("isMainTrade") isMainTrade: String?,         /** 도매 팀 내 정렬기준 대표거래처 전처리 */
        @Query("order") order: String?,                     /** 도매 팀 내 정렬기준 거래확률 높은순류 */
        @Query("page") page: Long,                          /** 페이지 값 보내기 */
        @Query("perPage") perPage: Long                     /** 페이지 보여줄 개수 */
    ): TradeSummary

    /**
     * 검색 및 입점 매장 리스트
     */
    @GET("api/v1/partners/retail_partners")
    suspend fun getRetailPartners(
        @Query(value = "searchText", encoded = true) searchText: String? = null,              /** 거래처명 */
        @Query("status") status: RequestType? = null,                /** 거래중, 정지 */
        @Query("isMainTrade") isMainTrade: Boolean,         /** 도매 팀 내 정렬기준 대표거래처 전처리 */
        @Query("page") page: Long,                          /** 페이지 값 보내기 */
        @Query("perPage") perPage: Long,                    /** 페이지 보여줄 개수 */
        @Query("options") options: String = "notOrderIsMainTrade"    /** 대표거래처 선택 필드용 요청*/

    ): TradeStatusList

    /**
     * 대표 거래처 등록/해제
     */
    @PUT("api/v1/partners/main_trade")
    suspend fun setMainTrade(
        @Body body: MainTradeEntry
    ): ApiResponse2

    /**
     * 추천 입점 목록
     */
    @GET("api/v1/partners/recommend_stores")
    suspend fun getRecommendPartners(
        @Query("perPage") perPage: Long,                    /** 요청할 리스트 개수 */
        @Query("includes") includes: String = "withoutCount"         /** 상품 개수 제외 */
    ): StoreItemList


    /**
     * 입접 요청하기
     */
    @POST("api/v1/partners/request_trade")
    suspend fun requestTrade(
        @Body body: WsIndexHolder
    ): TradeRequestResult


    /**
     * 입점 취소 요청
     */
    @HTTP(method = "DELETE", path = "api/v1/partners/request_trade_cancel", hasBody = true)
    suspend fun requestTradeCancel(
        @Body body: TrIndexHolder
    ): ApiResponse2


    /**
     * 거래처 거래 중지하기
     */
    @PUT("api/v1/partners/stop_trade")
    suspend fun stopTrade(
        @Body body: TradeIndex
    ): ApiResponse2


    /**
     * 거래처 전체 거래 상태 업데이트
     */
    @PUT("api/v1/partners/trade_status_all")
    suspend fun getTradeStatusAll(
        @Body body: AllBuyStatus
    ): ApiResponse2


    /**
     * 거래처 메모
     */
    @POST("api/v1/partners/{trIdx}/memo")
    suspend fun getMemo(
        @Path("trIdx") trIdx: Long,             /** 거래처 고유값 */
        @Body body: Memo
    ): ApiResponse2

    /**
     * A PUT despite the get prefix, so calling it changes server state.
     */
    @PUT("api/v1/partners/trade_status")
    suspend fun getTradeStatus(
        @Body body: TradeStatusEntry
    ): ApiResponse2


}
