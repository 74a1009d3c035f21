/*
 * Holds the payment history UI state: a refresh flag and a list of ListViewType entries.
 * PaymentHistoryItem is one such entry and is Parcelable through Parcelize, with its derived date
 * fields left out of the parcel.
 */
package app.network

import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

data class PaymentHistoryState(
    val isRefreshing: Boolean = false,
    val items: List<ListViewType> = listOf()
) {
    @Parcelize
    data class PaymentHistoryItem(
        private val id: Long = 0L,
        val status: PaymentStatus = PaymentStatus.FAIL,
        private val timestamp: Long = 0L,
        val productName: String = "",
        val amount: Double = 0.0,
        val currency: Currency = Currency.KRW,
        val method: PaymentMethod? = null,
        val description: String = "",
        val subtitle: String = "",
        val discountAmount: Double = 0.0,
    ) : ListViewType(1), Parcelable {
        /**
         * Uses the device's default locale. It is left out of the parcel and rebuilt for each
         * instance.
         */
        @IgnoredOnParcel
        private val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault())
        @IgnoredOnParcel
        val formattedDate =
            if (timestamp != 0L) {
                dateFormat.format(Date(timestamp))
            } else {
                null
            }
    }
}
