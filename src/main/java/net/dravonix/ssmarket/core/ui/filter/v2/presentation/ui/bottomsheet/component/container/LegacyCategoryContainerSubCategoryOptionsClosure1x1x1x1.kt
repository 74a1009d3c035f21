/*
 * Binds one sub-category option to a click callback; invoking this no-argument function hands the
 * stored option to that callback each time.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.LegacySubCategoryOption

internal class LegacyCategoryContainerSubCategoryOptionsClosure1x1x1x1(
    internal val onOptionClick: (LegacySubCategoryOption) -> Unit,
    internal val option: LegacySubCategoryOption
) : () -> Unit {
    override fun invoke() {
        onOptionClick(option)
    }
}
