package x

import retrofit2.http.GET

/**
 * The Japanese cash refund's reads: the overseas member's profile, the cities of the refund banks
 * and the address kept from an earlier refund. The sources name no paths for them; these follow
 * the cash routes and are served by the local stand-in.
 */
interface RefundApi {
    @GET("api/v1/retails/global/my_page")
    suspend fun getMyPage(): MyPageInfo

    @GET("api/v1/sinsang_cashes/refund/bank_cities")
    suspend fun getBankCities(): RefundResult

    @GET("api/v1/sinsang_cashes/refund/address")
    suspend fun getRefundAddress(): AddressResult
}
