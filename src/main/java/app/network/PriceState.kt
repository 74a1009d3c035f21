package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceState(
    @JsonKey("content") var content: PriceDetails = PriceDetails()
) : ApiResponse2(), Parcelable {
    @Parcelize
    data class PriceDetails(
        @JsonKey("buyingFee") var buyingFee: Long = 0L,
        @JsonKey("deliveryFee") var deliveryFee: Long = 0L,
        @JsonKey("orderGoodsSumPrice") var orderGoodsSumPrice: Long = 0L,
        @JsonKey("totalPrice") var totalPrice: Long = 0L,
        @JsonKey("vat") var vat: Long = 0L,
        @JsonKey("counts") var counts: Long = 0L
    ) : Parcelable
}
