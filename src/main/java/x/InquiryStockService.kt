package x

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The buyer's stock inquiry calls (the name RetrofitServiceInquiryStockModule provides). Written
 * from its one caller, SomeSelectGoodsInquiryStockViewModel.fetchSaleGoods: the goods on sale in
 * the store being asked, page by page. Guess: the path and parameter names (the tree holds none).
 */
interface InquiryStockService {

    @GET("api/v1/wholesales/{wsIdx}/sale_goods")
    suspend fun fetchSaleGoods(
        @Path("wsIdx") storeId: Long,
        @Query("page") page: Long,
        @Query("perPage") perPage: Long,
    ): InquiryStockGoodsResponse

    /**
     * The picked goods with their options, for the option pick (InquiryStockOptionRepository).
     * Guess: the path and parameter name (the tree holds none).
     */
    @GET("api/v1/stock_inquiries/goods")
    suspend fun fetchGoodsOptions(
        @Query("wgIdx[]") goodsIds: List<Long>,
    ): app.network.CartItemList
}
