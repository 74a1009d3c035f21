package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One page of the SSD (Sinsang delivery) order detail pager (DomeOrderDetailActivityForSSD, opened by
 * SsdOrderDetailLauncher): the order series and its menu type, for an order the list shows without
 * an order number.
 */
@Parcelize
data class SsdOrderItem(
    val orderSeries: Long = 0L,
    val orderType: String = "",
) : Parcelable {
    /** The order the pager's page shows (OrderDetailPagerAdapter reads it by this name). */
    val ordernum: Long get() = orderSeries
}
