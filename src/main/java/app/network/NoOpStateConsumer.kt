/*
 * A GoodsUiModel callback that does nothing with the item it gets.
 */
package app.network

class NoOpStateConsumer : (GoodsUiModel) -> Unit {

    override fun invoke(item: GoodsUiModel) {
    }
}
