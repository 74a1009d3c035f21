/*
 * Turns a ReservationStatusResponse into a GoodsUp. Created and confirmed items go through one
 * shared private mapping, and both section dates are formatted with the same pattern in the
 * Asia/Seoul time zone.
 */
package app.network

import java.util.TimeZone

object GoodsUpMapper {
    fun toGoodsUp(res: ReservationStatusResponse): GoodsUp {
        val d = res.data
        // Counts are narrowed with toInt, and only the formatted date strings reach the result.
        return GoodsUp(
            createdList = d.created.items.map { reservationItem ->
                reservationItem.toGoodsUpItem()
            },
            confirmedList = d.confirmed.items.map { reservationItem ->
                reservationItem.toGoodsUpItem()
            },
            remainingReservationCount = d.remainingReservationCount.toInt(),
            createdDate = d.created.date.formatDate("MM.dd E", timeZone = TimeZone.getTimeZone("Asia/Seoul")),
            confirmedDate = d.confirmed.date.formatDate("MM.dd E", timeZone = TimeZone.getTimeZone("Asia/Seoul")),
        )
    }
    /**
     * Flattens the nested goods fields into one item and keeps each reservation as just its id and
     * its date, which becomes timeSlot.
     */
    private fun ReservationItem.toGoodsUpItem(): GoodsUpItem {
        return GoodsUpItem(
            id = this.id,
            reservationNumber = this.goods.reservationNumber,
            goodsName = this.goods.name,
            goodsCount = this.goods.count.toInt(),
            imageUrl = this.goods.imageUrl,
            // derived from the image URL through an indirect dispatched call
            goodsType = run {
                val args = arrayOf<Any?>(this.goods.imageUrl)
                // Four keys are drawn in order, the fourth while the arguments are evaluated, and
                // they are passed as second, fourth, third, first. The cast fails unless the
                // result is a String.
                val first = DispatchKey.next()
                val second = DispatchKey.next()
                val third = DispatchKey.next()
                CallDispatcher.dispatch(second, 405710093, -405710093, args, DispatchKey.next(), third, first) as String
            },
            isFlashSale = this.goods.isFlashSale,
            cdnImgUrl = this.goods.cdnImgUrl,
            reservations = this.reservations.map { reservation ->
                GoodsUpItem.Reservation(
                    id = reservation.id,
                    timeSlot = reservation.date
                )
            }
        )
    }
}
