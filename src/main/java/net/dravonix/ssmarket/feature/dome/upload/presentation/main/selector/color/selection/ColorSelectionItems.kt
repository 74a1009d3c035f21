package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection

import app.network.ProductOptions.ColorOption
import app.network.ProductOptions.FavoriteColor

/** The cells of the colour selection's default-colour grid: a group's title, its colours, a blank cell. */
sealed interface ColorGroupItem

/** A group's title row: [title] as the server names it, [groupName] without its " 계열" suffix. */
data class TitleItem(val title: String, val groupName: String) : ColorGroupItem

/** The blank cell that fills a group with an odd number of colours. */
data class EmptyColorItem(val groupName: String) : ColorGroupItem

/** A group of the default colours and the row its title starts at (the tab's scroll target). */
data class DefaultColorGroup(val name: String, val startRowNumber: Int)

/**
 * One colour as the selection screen shows it: [name] is the name it is chosen under (a favourite's
 * own name, else the colour's), [colorKo] the colour's name; checked when selected, starred when it
 * is one of the seller's favourites.
 */
data class ColorItem(
    val id: Long,
    val name: String,
    val colorKo: String,
    val isSelected: Boolean = false,
    val isRegistered: Boolean = false,
    val groupName: String = "",
) : ColorGroupItem {
    companion object {
        fun fromColorOption(option: ColorOption): ColorItem = ColorItem(option.id, option.colorKo, option.colorKo)

        fun fromColorOptionState(option: ColorOption, isSelected: Boolean, isRegistered: Boolean): ColorItem =
            ColorItem(option.id, option.colorKo, option.colorKo, isSelected, isRegistered)

        fun fromFavoriteColor(favorite: FavoriteColor, isSelected: Boolean): ColorItem =
            ColorItem(
                favorite.color.id,
                favorite.customName.ifEmpty { favorite.color.colorKo },
                favorite.color.colorKo,
                isSelected,
                true,
            )
    }
}
