package app.network

/**
 * What the store-order cart screen (StoreOrderCartScreen) hands back to its fragment, one callback per
 * action, as StoreOrderCartFragment.createActionCallback names them. Ids are the cart's: a store's wsIdx,
 * an option line's ogiId (cartItemId), a goods' wgIdx.
 */
class ActionCallback(
    val onRefresh: () -> Unit,
    val onSelectAllClick: () -> Unit,
    val onOrderClick: () -> Unit,
    val onDeleteSoldOutClick: () -> Unit,
    val onRetryClick: () -> Unit,
    val onHomeClick: () -> Unit,
    val onStoreExpandClick: (Long) -> Unit,
    val onGoodsDetailClick: (Long, String) -> Unit,
    val onStoreCheckClick: (Long) -> Unit,
    val onItemCheckClick: (Long) -> Unit,
    val onItemClick: (Long) -> Unit,
    val onQuantityIncrease: (Long) -> Unit,
    val onGoodsClick: (GoodsItem) -> Unit,
    val onRecommendLoad: () -> Unit,
    val onGoodsImpression: (List<GoodsItem>) -> Unit,
    val onChangeQuantity: (Long, Int) -> Unit,
    val onChangeOption: (Long, String, String) -> Unit,
    val onStoreDeleteClick: (CartStore) -> Unit,
    val onQuantityDecrease: (Long) -> Unit,
    val onLoadMore: () -> Unit,
    val onItemDeleteClick: (Long) -> Unit,
    val onStoreOrderClick: (Long) -> Unit,
    val onRecommendGoodsClick: (RecommendGoodsItem) -> Unit,
    val onRecommendGoodsImpression: (List<RecommendGoodsItem>) -> Unit,
    val onStoreClick: (Long) -> Unit,
    val onBrowseClick: () -> Unit,
)
