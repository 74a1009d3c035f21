/*
 * Immutable category tree node whose children nest items of the same type.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList

data class CategoryItem2(
    val id: Long,
    val name: String,
    val selected: Boolean,
    val children: ImmutableList<CategoryItem2>,
) {
    companion object {
        /**
         * Makes an unselected, childless entry for the id, named by a fixed string resource.
         */
        fun create(id: Long) = CategoryItem2(
            id = id,
            name = AppUtils.getString(ResourceIds2.StringIds.loc_text_2436),
            selected = false,
            children = Defaults.empty(),
        )

        fun withSelected(item: CategoryItem2, selected: Boolean) = item.copy(
            selected = selected,
        )
    }
}
