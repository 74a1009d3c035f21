package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

internal class CategoryContainerBreadCrumbClosure1x1x2x1(
    private val popUpToOption: (Long) -> Unit,
) : () -> Unit {
    /**
     * Pops up to id 0, the root entry used by the first crumb.
     */
    override fun invoke() {
        popUpToOption(0L)
    }
}
