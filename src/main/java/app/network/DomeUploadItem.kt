package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One image of the goods being uploaded, as the gallery hands it back and the upload screen keeps it:
 * its local address ([imageUrl]), its stored id and address once the server holds it ([imageId],
 * [remoteUrl]; 0 and "" before), and how many of the goods' colours it shows ([count]). Written from
 * its callers: DomeUploadInputPhotoFragment and DomeUploadInputPerfectionFragment.
 */
@Parcelize
data class DomeUploadItem(
    val imageUrl: String = "",
    var imageId: Long = 0L,
    var remoteUrl: String = "",
    var count: Int = 0,
) : Parcelable
