/*
 * Ignores the search result it receives and emits an empty list on the model's items flow, so
 * nothing is shown.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen

import app.network.ResultGetSearch

class EmitEmptyList(
    private val model: SomeIntegratedSearchInputDefaultViewModel,
) : suspend (ResultGetSearch) -> Unit {
    override suspend fun invoke(result: ResultGetSearch) {
        model._items.emit(emptyList())
    }
}
