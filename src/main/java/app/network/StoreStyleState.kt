package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Age
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Category
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Style

/**
 * The trend tab's store-style sheet (StoreStyleManagementBottomSheetViewModel): the chosen category,
 * age and styles, and the ones the sheet opened with.
 */
data class StoreStyleState(
    val category: Category? = null,
    val age: Age? = null,
    val styles: ImmutableList<Style> = persistentListOf(),
    val originalCategory: Category? = null,
    val originalAge: Age? = null,
    val originalStyles: ImmutableList<Style> = persistentListOf(),
) {
    val selectedCategory: Category? get() = category
    val selectedAge: Age? get() = age
    val selectedStyles: ImmutableList<Style> get() = styles

    /** Styles are picked for women's clothing only. */
    val isStyleEnabled: Boolean get() = category == Category.WOMEN_CLOTHS
    val showStyles: Boolean get() = isStyleEnabled

    /** A category and an age, and three styles for women's clothing. */
    val isConfirmEnabled: Boolean
        get() = category != null && age != null && (!isStyleEnabled || styles.size == 3)
}
