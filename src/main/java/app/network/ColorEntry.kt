package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One row of the favourite-colour edit screen: the favourite's id, the seller's name for it (editable; empty means
 * the colour's own name), the colour it stands for and whether it is among the colours chosen for the goods.
 * Written from its callers (DomeUploadFavoriteColorEditViewModel, DomeUploadFavoriteColorEditActivity,
 * FavoriteColorAdapter); the colour's image address is ColorOption.url.
 */
@Parcelize
data class ColorEntry(
    val id: Long,
    var name: String,
    val colorId: Long,
    val colorName: String,
    val colorUrl: String,
    var selected: Boolean,
) : Parcelable {
    companion object {
        fun of(favorite: ProductOptions.FavoriteColor, selected: Boolean): ColorEntry =
            ColorEntry(favorite.id, favorite.customName, favorite.color.id, favorite.color.colorKo, favorite.color.url, selected)

        fun from(favorite: ProductOptions.FavoriteColor): ColorEntry = of(favorite, false)

        fun withUserState(entry: ColorEntry, name: String, selected: Boolean): ColorEntry =
            entry.copy(name = name, selected = selected)
    }
}
