package x

import androidx.annotation.StringRes

/**
 * A store tag (category, style, gender or age) as the filter and x.StoreTagRepository read it: its
 * id and the string resource of its name, and whether the store tag screen has it chosen.
 */
data class CategoryRecord(
    val id: Long,
    @StringRes val nameRes: Int,
    var isSelected: Boolean = false,
)
