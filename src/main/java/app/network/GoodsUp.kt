/*
 * Holds created and confirmed goods, the remaining count and display dates.
 */
package app.network

data class GoodsUp(
    val createdList: List<GoodsUpItem>,
    val confirmedList: List<GoodsUpItem>,
    val remainingReservationCount : Int,
    val createdDate : String,
    val confirmedDate : String,

)
