package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One page of the order detail pager (DomeOrderDetailActivity): the order number with the store and
 * status the list showed for it.
 */
@Parcelize
data class OrderItem2(
    val orderId: Long = 0L,
    val storeName: String = "",
    val status: String = "",
    val isDeleted: Boolean = false,
) : Parcelable
