/*
 * Declares the partner and trade operations the app calls. Each operation returns a Flow of
 * ResultWrapper around a response model, and PartnerServiceImpl fulfils them by calling
 * RetailPartnerApi or BannerApi2. The companion object adds a getPartners helper that takes only
 * search text, status and page, and fills in the other arguments with fixed values.
 */
package app.network

import kotlinx.coroutines.flow.Flow

interface PartnerService {
    fun getRecommendStores(): Flow<ResultWrapper<StoreItemList>>

    fun getRetailPartners(
        searchText: String,
        status: RequestType,
        isMainTrade: Boolean,
        page: Long
    ): Flow<ResultWrapper<TradeStatusList>>

    fun requestTrade(body: WsIndexHolder): Flow<ResultWrapper<TradeRequestResult>>

    fun stopTrade(body: TradeIndex): Flow<ResultWrapper<ApiResponse2>>

    fun getTradeStatusAll(isAll: Boolean): Flow<ResultWrapper<ApiResponse2>>

    fun setMainTrade(body: MainTradeEntry): Flow<ResultWrapper<ApiResponse2>>

    fun requestTradeCancel(body: TrIndexHolder): Flow<ResultWrapper<ApiResponse2>>

    fun getStoreList(): Flow<ResultWrapper<StoreList2>>

    fun getMemo(trIdx: Long, memoText: String): Flow<ResultWrapper<ApiResponse2>>

    fun getPartners(
        searchText: String,
        status: RequestType,
        page: Long,
        perPage: Long,
        isMainTrade: String?,
        order: String?
    ): Flow<ResultWrapper<TradeSummary>>

    fun getTradeStatus(body: TradeStatusEntry): Flow<ResultWrapper<ApiResponse2>>




    companion object {
        /**
         * 거래처 목록 조회
         */
        fun getPartners(
            partnerService: PartnerService,
            searchText: String,
            status: RequestType,
            page: Long
        ): Flow<ResultWrapper<TradeSummary>> {
            // Delegates to the six-argument getPartners with perPage fixed at 30 and with
            // isMainTrade and order set to null. For example, page 2 with any search text becomes
            // a request for page 2 with perPage 30.
            return partnerService.getPartners(
                searchText = searchText,
                status = status,
                page = page,
                perPage = 30,
                isMainTrade = null,
                order = null
            )
        }
    }
}
