/*
 * Parcelable response model carrying an order's fee, VAT, goods-sum, total and count figures under
 * a "content" key; both levels use @Parcelize so the whole state can travel in a Bundle, and every
 * figure defaults to zero.
 */
package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceState(
    @SerializedName("content") var content: PriceDetails = PriceDetails()
) : ApiResponse2(), Parcelable {
    @Parcelize
    data class PriceDetails(
        @SerializedName("buyingFee") var buyingFee: Long = 0L,
        @SerializedName("deliveryFee") var deliveryFee: Long = 0L,
        @SerializedName("orderGoodsSumPrice") var orderGoodsSumPrice: Long = 0L,
        @SerializedName("totalPrice") var totalPrice: Long = 0L,
        @SerializedName("vat") var vat: Long = 0L,
        @SerializedName("counts") var counts: Long = 0L
    ) : Parcelable
}
