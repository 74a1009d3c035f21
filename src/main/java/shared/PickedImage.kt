package shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One image the gallery screen hands back (GalleryPickActivity.finishAndPassResult): the cropped
 * file's path and the MD5 sums of the crop and of the original.
 */
@Parcelize
data class PickedImage(
    val id: Int = 0,
    val path: String = "",
    val md5sum: String? = null,
    val OriginMd5sum: String = "",
) : Parcelable
