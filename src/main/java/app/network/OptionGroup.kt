package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One goods of the detail-cut order and the options it offers for the shoot, as the goods
 * selection hands them to DomeDetailCutOptionSelectionActivity (KEY_SELECTED_ITEMS). Written from
 * its callers: the option selection reads id (the goods' wgIdx, sent as the shoot's wgIdx), name
 * and items; its view model copies it with new items.
 */
@Parcelize
data class OptionGroup(
    val id: Long = 0,
    val name: String = "",
    val items: List<OptionItem> = emptyList(),
) : Parcelable
