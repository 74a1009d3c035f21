/*
 * Provides a callback object that accepts a goods item and one of its options and does nothing
 * with them.
 */
package app.network

import kotlin.Unit

/**
 * As a Function2, an instance can be passed wherever a (GoodsUiModel, OptionUiModel) -> Unit
 * lambda is taken.
 */
class ItemOptionConsumer : Function2<GoodsUiModel, GoodsUiModel.OptionUiModel, Unit> {
    override fun invoke(
        goods: GoodsUiModel,
        option: GoodsUiModel.OptionUiModel
    ) {
        //no-op
    }
}
