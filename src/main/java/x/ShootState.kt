package x

import app.network.ListViewType
import app.network.ShootItem
import app.network.StatusInfo2

/** The video-ad home's state: the membership, the shoots left and its end, the requested shoots, the list, the cancel popup. */
data class ShootState(
    val isActive: Boolean = false,
    val remaining: Int = 0,
    val expirationDate: String = "",
    val requestedShoots: List<ShootItem> = emptyList(),
    val confirmedShoots: List<ListViewType> = emptyList(),
    val popup: StatusInfo2 = StatusInfo2(),
)

/** Turns the answer's shoots into rows; an unknown status reads as requested. */
object ShootMapper {
    fun map(shoots: List<VideoAdHomeResponse.Shoot>): List<ShootItem> = shoots.map {
        ShootItem(
            id = it.id, shootId = it.id, goodsName = it.goodsName, imageUrl = it.imageUrl, videoUrl = it.videoUrl,
            useCount = it.useCount,
            status = ShootItem.Status.entries.firstOrNull { s -> s.name.equals(it.status, true) } ?: ShootItem.Status.REQUESTED,
        )
    }
}
