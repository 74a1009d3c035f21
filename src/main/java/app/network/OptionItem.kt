package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One option of a goods in the detail-cut option selection. Written from its callers: the screen
 * shows title, the view model toggles selected, and the shoot request sends the selected ones by
 * code and title.
 */
@Parcelize
data class OptionItem(
    val code: String = "",
    val title: String = "",
    val selected: Boolean = false,
) : Parcelable
