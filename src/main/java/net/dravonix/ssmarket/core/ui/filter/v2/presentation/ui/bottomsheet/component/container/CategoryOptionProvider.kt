/*
 * Builds preview data for the category container as four category trees: an unselected base tree
 * and three variants with selections at depths one, two and three. The base tree has 9 main
 * categories, each with 12 subcategories. Only the subcategories of the first main category have 8
 * children each, and every other branch ends at depth two. Each variant maps over the base list
 * with copy, so entries that do not match the ids keep their default values.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.CategoryOption

internal class CategoryOptionProvider : PreviewParameterProvider<List<CategoryOption>> {
    override val values: Sequence<List<CategoryOption>>
        get() {
            // The getter builds new lists each time values is read. The two unnamed arguments are
            // filled with the same literals at every depth, except that the second one takes the
            // parent's index at deeper levels.
            val default = List(9) { i -> // 9개의 메인 카테고리
                CategoryOption(
                    ncdIdx = (i + 1).toLong(), name = "메인 카테고리 ${i + 1}",
                    0L,
                    null,
                    subCategories = List(12) { j -> // 메인 카테고리마다 12개의 하위 카테고리
                        CategoryOption(
                            ncdIdx = (j + 1).toLong(),
                            name = if (i == 0) "중간 카테고리" else "마지막 카테고리 $j",
                            0L,
                            (i + 1).toLong(),
                            subCategories = if (i == 0) List(8) { k -> // 첫 번째 메인 카테고리의 하위 카테고리에만 8개의 하위 카테고리
                                CategoryOption(
                                    ncdIdx = (k + 1).toLong(),
                                    name = "마지막 카테고리 ${k + 1}",
                                    0L,
                                    (j + 1).toLong(),
                                    subCategories = emptyList(),
                                    isSelected = false,
                                )
                            } else emptyList(),
                            isSelected = false,
                        )
                    },
                    isSelected = false,
                )
            }
            // Selects the main category whose id is 3. If no entry has that id, this list is
            // identical to the default one.
            val selectedDepth1 = default.map {
                if (it.id == 3L) {
                    it.copy(isSelected = true)
                } else it
            }
            // Selects main category 1 and its subcategory with id 2. Subcategory 2 is a middle
            // node with 8 leaves, and none of those leaves is selected.
            val selectedDepth2 = default.map {
                if (it.id == 1L) {
                    it.copy(
                        isSelected = true,
                        subCategories = it.subCategories.map {
                            if (it.id == 2L) {
                                it.copy(isSelected = true)
                            } else it
                        }
                    )
                } else it
            }
            // Selects the full path 1 → 2 and the leaves with ids 1, 2 and 7 under it, and
            // replaces the middle entry's name with a much longer one.
            val selectedDepth3 = default.map {
                if (it.id == 1L) {
                    it.copy(
                        isSelected = true,
                        subCategories = it.subCategories.map {
                            if (it.id == 2L) {
                                it.copy(
                                    name = "아주 아주 긴 이름의 중간 카테고리",
                                    isSelected = true,
                                    subCategories = it.subCategories.map {
                                        if (it.id in setOf(1L, 2L, 7L)) {
                                            it.copy(isSelected = true)
                                        } else it
                                    }
                                )
                            } else it
                        }
                    )
                } else it
            }
            // The order here is the order in which the four trees are supplied as preview
            // parameters.
            return sequenceOf(default, selectedDepth1, selectedDepth2, selectedDepth3)
        }
}
