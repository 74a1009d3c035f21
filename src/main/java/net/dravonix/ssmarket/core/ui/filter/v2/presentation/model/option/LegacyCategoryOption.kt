/*
 * Reads the selected legacy category from TabGroups and builds legacy category options from
 * CategoryGroups. Every reader finds the LegacyCategory group and takes its first selected main
 * option. For cdIdx and the log text it then takes that option's first selected sub option; a
 * missing step yields null.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull

import java.util.Locale

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil

import x.CategoryGroup

val List<TabGroup>.cgIdx: Long?
    get() = (getOrNull(TabGroup.Type.LegacyCategory)
        ?.options as? List<LegacyMainCategoryOption>)
        ?.firstOrNull { it.isSelected }
        ?.cgIdx


val List<TabGroup>.ciIdx: Long?
    get() = (getOrNull(TabGroup.Type.LegacyCategory)
        ?.options as? List<LegacyMainCategoryOption>)
        ?.firstOrNull { it.isSelected }
        ?.ciIdx

/**
 * Null unless both a main option and one of its sub options are selected; a selected sub option
 * under an unselected main option is ignored.
 */
val List<TabGroup>.cdIdx: Long?
    get() = (getOrNull(TabGroup.Type.LegacyCategory)
        ?.options as? List<LegacyMainCategoryOption>)
        ?.firstOrNull { it.isSelected }
        ?.subCategories
        ?.firstOrNull { it.isSelected }
        ?.cdIdx


/**
 * Returns category IDs represented by an underscore delimited string.
 *
 * Example: "cgIdx_ciIdx_cdIdx"
 */
val List<TabGroup>.categoryLogParam: String?
    get() {
        val selectedMainCategory =
            (getOrNull(TabGroup.Type.LegacyCategory)
                ?.options as? List<LegacyMainCategoryOption>)
                ?.firstOrNull { it.isSelected }
        val selectedSubCategory =
            selectedMainCategory
                ?.subCategories
                ?.firstOrNull { it.isSelected }

        // Sub selection wins and uses the sub option's own cgIdx and ciIdx: cg 1, ci 2, cd 3 gives
        // "1_2_3", and with only the main option selected it gives "1_2".
        return if (selectedSubCategory != null) {
            "${selectedSubCategory.cgIdx}_${selectedSubCategory.ciIdx}_${selectedSubCategory.cdIdx}"
        } else if (selectedMainCategory != null) {
            "${selectedMainCategory.cgIdx}_${selectedMainCategory.ciIdx}"
        } else {
            null
        }
    }


fun List<CategoryGroup>.toLegacyUiModels() = buildList {
    // Under Locale.US the group and item names are separated by a space, so "Men" and "Shoes" give
    // "Men Shoes"; any other locale gives "MenShoes".
    fun String.getCategoryItemName(categoryGroupName: String) =
        if (LanguageUtil.getCurrentLocale() == Locale.US) {
            "$categoryGroupName $this"
        } else {
            "$categoryGroupName$this"
        }

    // The fold concatenates groups in list order, with each group's categories in their own order;
    // every option and sub option starts hidden and unselected.
    addAll(
        this@toLegacyUiModels.fold(listOf()) { acc, cur ->
            acc + cur.categories.map {
                LegacyMainCategoryOption(
                    cgIdx = cur.cgIdx,
                    ciIdx = it.ciIdx,
                    name = it.itemName.getCategoryItemName(cur.groupName),
                    subCategories = it.details.map {
                        LegacySubCategoryOption(
                            cgIdx = it.cgIdx,
                            ciIdx = it.ciIdx,
                            cdIdx = it.cdIdx,
                            name = it.name,
                            isShown = false,
                            isSelected = false
                        )
                    },
                    isShown = false,
                    isSelected = false
                )
            }
        }
    )
}
