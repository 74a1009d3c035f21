/*
 * Parcelable list row for one expiring amount, tagged as list type 1.
 */
package app.network

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaidExpireInfo(
    val point: Long,
    val expireDate: Long,
) : ListViewType(1) {
    override fun toString(): String =
        "fdn(asBinder=$point, asInterface=$expireDate)"
}
