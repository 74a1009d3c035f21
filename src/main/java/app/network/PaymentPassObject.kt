package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a pay page's caller passes on for the purchase log (GlobalPayLauncher, SsdPayLauncher): the
 * goods being paid for, each with its price and quantity.
 */
@Parcelize
data class PaymentPassObject(val items: List<Item> = emptyList()) : Parcelable {
    @Parcelize
    data class Item(
        val productId: String = "",
        val productName: String = "",
        val price: Long = 0L,
        val quantity: Long = 0L,
    ) : Parcelable
}
