package app.network

import kotlinx.parcelize.Parcelize

/**
 * A video-ad shoot row of the video-ad home (DomeVideoAdHomeViewModel): its request [id], goods,
 * video and status; [expirationDate] holds the download id while its video downloads.
 */
@Parcelize
data class ShootItem(
    val id: Long = 0,
    val shootId: Long = 0,
    val goodsName: String = "",
    val imageUrl: String = "",
    val videoUrl: String = "",
    val useCount: String = "",
    val status: Status = Status.REQUESTED,
    val expirationDate: Long = 0,
) : ListViewType(ListViewType.TYPE_ITEM_1) {
    enum class Status {
        REQUESTED, PROGRESSING, CONFIRMED, ENROLLED, DOWNLOADING, CANCELED;

        fun isEnrolled() = this == ENROLLED
        fun isDownloading() = this == DOWNLOADING
    }
}
