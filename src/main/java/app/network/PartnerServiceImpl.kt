/*
 * Implements PartnerService by wrapping each suspend Retrofit call in networkRequest, which
 * produces the Flow of ResultWrapper that callers collect. Most methods forward their arguments
 * unchanged to RetailPartnerApi, while a few build a request body or fix paging values.
 * getStoreList is the only method that goes to BannerApi2. The list reads pass false to
 * networkRequest, while the write and status calls use its default.
 */
package app.network

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Both APIs arrive through javax.inject constructor injection, and the class holds no other state.
 */
class PartnerServiceImpl @Inject constructor(
    private val retailPartnerApi: RetailPartnerApi,
    private val bannerApi: BannerApi2
) : PartnerService {

    /**
     *  추천 입점 목록
     */
    override fun getRecommendStores(): Flow<ResultWrapper<StoreItemList>> = networkRequest<StoreItemList>(false) {
        // Requests only 10 recommended stores and leaves includes at the API default of
        // withoutCount.
        retailPartnerApi.getRecommendPartners(
            perPage = 10
        )
    }

    /**
     *  입점 매장 리스트
     */
    override fun getRetailPartners(searchText: String, status: RequestType, isMainTrade: Boolean, page: Long): Flow<ResultWrapper<TradeStatusList>> =
        networkRequest<TradeStatusList>(false) {
            // The page size is fixed at 30 here, unlike getPartners. The options value repeats the
            // API's own default.
            retailPartnerApi.getRetailPartners(
                searchText = searchText,
                status = status,
                isMainTrade = isMainTrade,
                page = page,
                perPage = 30,
                options = "notOrderIsMainTrade"
            )
        }

    /**
     *  거래처 요청 보내기
     */
    override fun requestTrade(body: WsIndexHolder): Flow<ResultWrapper<TradeRequestResult>> =
        networkRequest<TradeRequestResult> {
            retailPartnerApi.requestTrade(
                body =  body
            )
        }

    /**
     *  대표거래처 등록/해제
     */
    override fun setMainTrade(body: MainTradeEntry): Flow<ResultWrapper<ApiResponse2>> = networkRequest<ApiResponse2> {
        retailPartnerApi.setMainTrade(
            body = body
        )
    }

    /**
     *  입점 취소 요청하기
     */
    override fun requestTradeCancel(body: TrIndexHolder): Flow<ResultWrapper<ApiResponse2>> = networkRequest<ApiResponse2> {
        retailPartnerApi.requestTradeCancel(
            body = body
        )
    }


    /**
     *  거래처 리스트 (거래처 관리)
     */
    override fun getPartners(
        searchText: String,
        status: RequestType,
        page: Long,
        perPage: Long,
        isMainTrade: String?,
        order: String?
    ): Flow<ResultWrapper<TradeSummary>> = networkRequest<TradeSummary>(false) {
        // The perPage argument is passed through, so callers choose the page
        // size here.
        retailPartnerApi.getPartners(
            searchText = searchText,
            status = status,
            isMainTrade = isMainTrade,
            order = order,
            page = page,
            perPage = perPage
        )
    }


    /**
     *  거래처 거래 중지하기
     */
    override fun stopTrade(body: TradeIndex): Flow<ResultWrapper<ApiResponse2>> = networkRequest<ApiResponse2> {
        retailPartnerApi.stopTrade(
            body = body
        )
    }


    /**
     *  거래처 전체 거래 상태 업데이트
     */
    override fun getTradeStatusAll(isAll: Boolean): Flow<ResultWrapper<ApiResponse2>> = networkRequest<ApiResponse2> {
        // Wraps the flag in an AllBuyStatus body, so isAll = true is sent as allBuy = true to the
        // trade_status_all PUT endpoint.
        retailPartnerApi.getTradeStatusAll(
            body = AllBuyStatus(
                allBuy = isAll
            )
        )
    }


    /**
     *  거래처 메모
     */
    override fun getMemo(trIdx: Long, memoText: String): Flow<ResultWrapper<ApiResponse2>> = networkRequest<ApiResponse2> {
        // trIdx fills the {trIdx} path segment, and memoText is sent as the Memo body of a POST.
        retailPartnerApi.getMemo(
            trIdx = trIdx,
            body = Memo(
                memo = memoText
            )
        )
    }

    /**
     * StoreList2 is inferred from the declared return type rather than given explicitly, and the
     * request goes to BannerApi2.recommendStore.
     */
    override fun getStoreList(): Flow<ResultWrapper<StoreList2>> = networkRequest(false) {
        bannerApi.recommendStore()
    }

    /**
     * The body is passed unchanged to the trade_status PUT endpoint.
     */
    override fun getTradeStatus(body: TradeStatusEntry): Flow<ResultWrapper<ApiResponse2>> = networkRequest {
        retailPartnerApi.getTradeStatus(body)
    }


}
