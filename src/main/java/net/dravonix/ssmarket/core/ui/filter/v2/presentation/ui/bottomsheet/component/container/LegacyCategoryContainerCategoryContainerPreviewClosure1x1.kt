/*
 * A do-nothing handler for a main category option: invoking it with any option has no effect.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.LegacyMainCategoryOption

internal object LegacyCategoryContainerCategoryContainerPreviewClosure1x1 : (LegacyMainCategoryOption) -> Unit {
    override fun invoke(option: LegacyMainCategoryOption) {}
}
