package x

import app.network.ApiResponse2
import app.network.ZzimApi
import app.network.apiFlow
import javax.inject.Inject

/** The buyer's wishlist goods: the filtered, paged list and the delete of listed or all goods. */
class ZzimRepository @Inject constructor(
    private val api: ZzimApi
) {
    fun getZzimList(
        priceHigh: String?,
        priceLow: String?,
        isSChoice: Boolean?,
        zzimByMe: Boolean?,
        ncdIdxList: List<Long>,
        building: String?,
        madeInCountry: List<Long>,
        page: Long,
    ) = apiFlow<GoodsResult>(false) {
        api.getZzimGoods(priceHigh, priceLow, isSChoice, zzimByMe, ncdIdxList, building, madeInCountry, page)
    }

    fun deleteZzimGoods(request: ZzimGoodsRequest) = apiFlow<ApiResponse2>(true) {
        api.deleteZzimGoods(request)
    }
}
