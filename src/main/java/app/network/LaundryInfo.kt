package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A goods item's laundry care symbols, in the order the goods detail's fabric block lists them. */
@Parcelize
data class LaundryInfo(
    val handWash: Boolean = false,
    val dry: Boolean = false,
    val water: Boolean = false,
    val singleWash: Boolean = false,
    val washer: Boolean = false,
    val bleach: Boolean = false,
    val iron: Boolean = false,
    val noWasher: Boolean = false,
) : Parcelable {
    /** Whether any symbol is set. */
    fun hasLaundryInfo(): Boolean = handWash || dry || water || singleWash || washer || bleach || iron || noWasher
}
