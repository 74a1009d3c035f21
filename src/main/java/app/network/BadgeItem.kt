package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One detail-cut image as DetailCutNavigator hands it to the detail screen (KEY_DETAIL_TOP_IMAGES,
 * KEY_DETAIL_ITEM_IMAGES): its id and its image path, which DetailCutDetailViewModel turns into a URL.
 */
@Parcelize
data class BadgeItem(
    val id: Long = 0,
    val imagePath: String = "",
) : Parcelable
