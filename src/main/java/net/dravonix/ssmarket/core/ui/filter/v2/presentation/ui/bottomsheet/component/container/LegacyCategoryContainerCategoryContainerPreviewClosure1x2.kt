/*
 * A do-nothing handler taking a main category option and a sub-category option; it ignores both,
 * filling a two-argument callback slot without side effects.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.LegacyMainCategoryOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.LegacySubCategoryOption

internal object LegacyCategoryContainerCategoryContainerPreviewClosure1x2 : (LegacyMainCategoryOption, LegacySubCategoryOption) -> Unit {
    override fun invoke(option: LegacyMainCategoryOption, subOption: LegacySubCategoryOption) {}
}
