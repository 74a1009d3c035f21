package app

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One material the mixture selector offers, as DomeUploadMixtureActivity passes them in and out by
 * intent (KEY_SELECTABLE_MATERIALS). Written from its callers (DomeUploadMixtureActivity,
 * DomeUploadMixtureViewModel, SelectedFilter, VisibleFilter, DistinctFlow): the key is the material
 * id and `name` the name its row shows; that `enabled` marks a favourite material (what the "only favourites" switch keeps) is a guess.
 */
@Parcelize
data class KeyedItem(
    val key: Long,
    val selected: Boolean = false,
    val enabled: Boolean = false,
    val visible: Boolean = true,
    val name: String = "",
) : Parcelable {
    /** The material search (SearchViewModel, its screen and view model) names the same fields so. */
    val id: Long get() = key
    val isSelected: Boolean get() = selected
    val liked: Boolean get() = enabled
    fun toggleSelected(): KeyedItem = copy(selected = !selected)
    fun toggleAlternate(): KeyedItem = copy(enabled = !enabled)
}
