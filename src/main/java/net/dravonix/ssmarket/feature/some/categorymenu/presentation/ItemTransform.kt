/*
 * Copies the menu state with selectedIndex replaced by the given Int; every other field keeps its
 * value.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.presentation

import app.network.CategoryMenuState

internal class ItemTransform : suspend (CategoryMenuState, Int) -> CategoryMenuState {
    override suspend operator fun invoke(state: CategoryMenuState, model: Int): CategoryMenuState =
        state.copy(selectedIndex = model)

}
