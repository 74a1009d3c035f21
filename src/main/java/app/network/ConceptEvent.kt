/*
 * Defines the events the store list sends to its caller: store and goods clicks, batched exposure
 * logs, and a catch-all UnknownEvent.
 */
package app.network

sealed interface ConceptEvent {
    data class OnStoreExposureLog(val stores: List<StoreItemSummary>) : ConceptEvent
    data class OnStoreClick(val store: StoreItemSummary) : ConceptEvent
    data class OnGoodsExposureLog(val goodsList: List<StoreItemInfo>) : ConceptEvent
    data class OnGoodsClick(val goods: StoreItemInfo) : ConceptEvent
    data object UnknownEvent : ConceptEvent
}
