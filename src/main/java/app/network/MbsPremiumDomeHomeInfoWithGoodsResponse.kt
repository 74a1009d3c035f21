/*
 * Bundles premium home data and its goods detail into one ApiResponse2 response.
 */
package app.network

data class MbsPremiumDomeHomeInfoWithGoodsResponse(
    var resultPremiumDomeHomeInfo: PremiumDomeHomeInfo, // 프리미엄 홈 데이터
    var resultPremiumDomeHomeGoods: GoodsDetail
)
    : ApiResponse2()
