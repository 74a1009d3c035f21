/*
 * Callback for BannerItem2 values that ignores the item and returns Unit.
 */
package app.network

class NoOpConsumer : (BannerItem2) -> Unit {

    override fun invoke(item: BannerItem2) = Unit
}
