/*
 * Holds the order detail screen's state: a cart count, a list of order detail pages and the index
 * of the page on screen. Each method returns a new copy in which only the current page's goods or
 * options change, and only when that page's status is CompletionSingleObserver.Ready; the receiver
 * is left as it was.
 */
package app.network

/**
 * currentPage is used as an index into orderDetailUiModels by every method below.
 */
data class SomeGlobalOrderDetailUiState(
    val cartCount: Int,
    val orderDetailUiModels: UiItemList<OrderDetailUiModel>,
    val currentPage: Int,
) {

    // Flips the selection of the matching goods on the current page, using the given goods' state.
    fun toggleGoodsSelection(selectedGoods: GoodsUiModel): SomeGlobalOrderDetailUiState {
        val orderDetailUiModels = orderDetailUiModels.map { orderDetailUiModel ->
            if (orderDetailUiModel.status == CompletionSingleObserver.Ready) {
                // The this. qualifier reads the state's property, not the local list of the same
                // name being built. Pages are matched with ==, so any other entry equal to the
                // current one is changed too.
                if (orderDetailUiModel != this.orderDetailUiModels[this.currentPage]) {
                    orderDetailUiModel
                } else {
                    // Every goods whose id matches is changed, and all others keep their state.
                    val updatedGoods = orderDetailUiModel.goods.map { goods ->
                        if (selectedGoods.id != goods.id) {
                            goods
                        } else {
                            // For example, passing goods B with isSelected() false sets B to
                            // selected, whatever flag the stored B carries.
                            goods.withSelected(!selectedGoods.isSelected())
                        }
                    }
                    // The mapped goods are wrapped again with ListConverter before being copied
                    // into the page.
                    orderDetailUiModel.copy(goods = ListConverter.toItemList(updatedGoods))
                }
            } else {
                // Pages that are not Ready are returned unchanged even when they are the current
                // page.
                orderDetailUiModel
            }
        }

        // The rebuilt pages replace the list, and cartCount and currentPage are copied unchanged.
        return this.copy(orderDetailUiModels = ListConverter.toUiItemList(orderDetailUiModels))
    }

    // Deselects all goods on the current page.
    fun clearGoodsSelection(): SomeGlobalOrderDetailUiState {
        val orderDetailUiModels = orderDetailUiModels.map { orderDetailUiModel ->
            if (orderDetailUiModel.status == CompletionSingleObserver.Ready &&
                orderDetailUiModel == this.orderDetailUiModels[this.currentPage]
            ) {
                // Every goods on the page is set to unselected, including those already
                // unselected.
                val updatedGoods = orderDetailUiModel.goods.map { goods ->
                    goods.withSelected(false)
                }
                orderDetailUiModel.copy(goods = ListConverter.toItemList(updatedGoods))
            } else {
                orderDetailUiModel
            }
        }

        return this.copy(orderDetailUiModels = ListConverter.toUiItemList(orderDetailUiModels))
    }

    // Flips the selection of the given option of the matching goods on the current page.
    fun toggleOptionSelection(selectedGoods: GoodsUiModel, option: GoodsUiModel.OptionUiModel): SomeGlobalOrderDetailUiState {
        val orderDetailUiModels = orderDetailUiModels.map { orderDetailUiModel ->
            if (orderDetailUiModel.status == CompletionSingleObserver.Ready &&
                orderDetailUiModel == this.orderDetailUiModels[this.currentPage]
            ) {
                // Goods are matched by id only; their own selected state plays no part here.
                val updatedGoods = orderDetailUiModel.goods.map { goods ->
                    if (selectedGoods.id == goods.id) {
                        // Only the option whose id matches is flipped: true becomes false and
                        // false becomes true. The other options of the goods are left as they are.
                        val updatedOptions = goods.options.map { opt ->
                            if (option.id != opt.id) {
                                opt
                            } else if (opt.selected) {
                                opt.copy(selected = false)
                            } else {
                                opt.copy(selected = true)
                            }
                        }
                        // The goods keep every field except its options list, which is wrapped
                        // again with ListConverter.
                        goods.copy(options = ListConverter.toItemList(updatedOptions))

                    } else {
                        goods
                    }
                }

                orderDetailUiModel.copy(goods = ListConverter.toItemList(updatedGoods))
            } else {
                orderDetailUiModel
            }
        }

        // As in the other methods, this returns a new state and leaves the receiver unchanged.
        return this.copy(orderDetailUiModels = ListConverter.toUiItemList(orderDetailUiModels))
    }


}
