package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A goods image as the upload's colour steps hand it on: its file [path] and the colour it shows
 * ([colorId], 0 for none, and that colour's name), which the colour selection clears or renames as
 * colours are taken out or renamed. The upload queue reads the rest: the file's upload [status] (1 once
 * uploaded), its [type] (0 an image, 1 a video's thumbnail, 2 a video), the id of the goods image it
 * goes to ([targetId]) and the file's name, MIME type, size and checksum sent with it.
 */
@Parcelize
data class ColorImageData(
    val path: String = "",
    var colorId: Long = 0L,
    var colorName: String = "",
    val status: Int = 0,
    val type: Int = 0,
    val targetId: Long = 0L,
    val fileName: String = "",
    val mimeType: String = "",
    val fileSize: Long = 0L,
    val checksum: String = "",
) : Parcelable
