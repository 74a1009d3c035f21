/*
 * Immutable value holding one goods entry, its image URLs, validity flag and last-up date, plus
 * its timed reservations.
 */
package app.network

data class GoodsUpItem(
    val id: Long,
    val wgIdx: Long,
    val goodsName: String,
    val goodCount: Int,
    val imageUrl: String,
    val imageUrlResize: String,
    val isValid: Boolean,
    val lastUpDate: String,
    val reservations: List<Reservation>
) {
    data class Reservation(
        val id: Long,
        val timeSlot: String
    )
}
