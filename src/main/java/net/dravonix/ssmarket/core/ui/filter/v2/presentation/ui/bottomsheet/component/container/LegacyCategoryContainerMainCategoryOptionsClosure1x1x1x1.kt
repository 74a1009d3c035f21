/*
 * Binds one main category option to a click callback, so invoking this no-argument function passes
 * that stored option to the callback.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.LegacyMainCategoryOption

internal class LegacyCategoryContainerMainCategoryOptionsClosure1x1x1x1(
    internal val onOptionClick: (LegacyMainCategoryOption) -> Unit,
    internal val option: LegacyMainCategoryOption
) : () -> Unit {
    override fun invoke() {
        onOptionClick(option)
    }
}
