package x

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the buyer's Japanese address form is opened with (SomeJapanDeliveryAddActivity.start, its "item" extra). */
class SomeDeliveryModel {
    @Parcelize
    data class SomeDeliveryItem(
        val id: Long = 0,
        val code: String = "",
        val name: String = "",
        val price: Long = 0,
        val quantity: Int = 0,
        val option: String = "",
        val shippingFee: Long = 0,
        val memo: String = "",
        val zipCode: String = "",
        val address: String = "",
        val extra: String = "",
    ) : Parcelable
}
