package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A goods image as the upload's colour steps hand it on: its file [path] and the colour it shows
 * ([colorId], 0 for none, and that colour's name), which the colour selection clears or renames as
 * colours are taken out or renamed.
 */
@Parcelize
data class ColorImageData(
    val path: String = "",
    var colorId: Long = 0L,
    var colorName: String = "",
) : Parcelable
