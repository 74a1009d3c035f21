package app.network

/**
 * What the ranking's wholesale tab (SomeRankWholesalesScreen) hands to RankWholesalesFragment
 * (handleUiEvent): the stores are the view model's rows (SessionState2), their goods StoreAdItem,
 * the categories GoodsQuery.
 */
sealed interface SomeRankWholesalesEvent {
    data class ItemSelected(val target: GoodsQuery) : SomeRankWholesalesEvent
    data object RefreshConceptStores : SomeRankWholesalesEvent
    data object ShowRankInfo : SomeRankWholesalesEvent
    data object ShowConceptStoreInfo : SomeRankWholesalesEvent
    data object ShowRankStoreInfo : SomeRankWholesalesEvent
    data object BannerClick : SomeRankWholesalesEvent
    data class OpenStore(val store: SessionState2) : SomeRankWholesalesEvent
    data class ItemClicked(val target: SessionState2) : SomeRankWholesalesEvent
    data class ProductEvent(val payload: List<SessionState2>) : SomeRankWholesalesEvent
    data class StoreProductEvent(val payload: StoreAdItem) : SomeRankWholesalesEvent
    data class ConceptStoreShown(val eventValue: String) : SomeRankWholesalesEvent
    data object BannerShown : SomeRankWholesalesEvent
    data object NextPage : SomeRankWholesalesEvent
    data object ScrollToTop : SomeRankWholesalesEvent
    data object Refresh : SomeRankWholesalesEvent
}
