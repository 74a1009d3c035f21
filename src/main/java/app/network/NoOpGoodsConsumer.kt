/*
 * Provides a goods callback that ignores its argument.
 */
package app.network

import kotlin.Unit

/**
 * As a Function1, an instance fits any (GoodsUiModel) -> Unit parameter.
 */
class NoOpGoodsConsumer: Function1<GoodsUiModel, Unit> {
    override fun invoke(goods: GoodsUiModel) {
        //no-op
    }
}
