/*
 * Builds fixed sample category data (eight main category options, each holding twelve sub-category
 * options) and exposes it as a sequence of two lists; the getter rebuilds everything on every read
 * of values.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.LegacyMainCategoryOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.LegacySubCategoryOption
import x.HY

class CategoryContainerPreviewParameterProvider : HY<List<LegacyMainCategoryOption>> {
    override val values: Sequence<List<LegacyMainCategoryOption>>
        get() {
            // Main ids run 0 to 7, and labels add one to the index, so index 2 gets id 2 and label
            // number 3; each sub-option repeats its parent's id and takes its own index 0 to 11.
            val options = List(8) { mainIndex ->
                val mainId = mainIndex.toLong()
                LegacyMainCategoryOption(
                    mainId,
                    1L,
                    "이름 긴 메인 카테고리 ${mainIndex + 1}",
                    List(12) { subIndex ->
                        LegacySubCategoryOption(
                            mainId,
                            1L,
                            subIndex,
                            "서브 카테고리 ${subIndex + 1}",
                            false,
                            false
                        )
                    },
                    false,
                    false
                )
            }
            // First value holds copies of the options, second the originals.
            return sequenceOf(
                options.map { it.copy(isChecked = false) },
                options,
            )
        }
}
