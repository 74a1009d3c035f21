package app.network

/**
 * The answer of the VIP ad calls (home, category menu, search home): the VIP ad ([vipAdItem]) and
 * the banners of [body]. The screens set [trackingName] to the place the ad is shown before they
 * store it.
 */
class DefaultResponse(
    val body: Body = Body(),
    val vipAdItem: StoreTradeInfo = StoreTradeInfo(),
) : ApiResponse2() {
    var trackingName: String = ""

    data class Body(val banners: List<StoreTradeInfo> = emptyList())
}
