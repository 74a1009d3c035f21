package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.CategoryOption

internal class CategoryContainerBreadCrumbClosure1x1x3x3x1(
    private val popUpToOption: (Long) -> Unit,
    private val option: CategoryOption,
) : () -> Unit {
    /**
     * Pops the stack back to this crumb's option id.
     */
    override fun invoke() {
        popUpToOption(option.id)
    }
}
