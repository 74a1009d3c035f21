/*
 * Adapts a store row click into an OnStoreClick event and forwards it to onEvent.
 */
package app.network

import kotlin.Unit

internal class StoreClickMapper(
    private val onEvent: (ConceptEvent) -> Unit,
) : (StoreItemSummary) -> Unit{

    override fun invoke(
        store: StoreItemSummary
    ) {
        onEvent(ConceptEvent.OnStoreClick(store))
    }
}
