package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

/**
 * Callback for a selected option id that does nothing, for callers that must pass a handler but
 * ignore selection.
 */
class CategoryContainerLambda1 : (Long) -> Unit {
    override fun invoke(selectedOptionId: Long) = Unit
}
