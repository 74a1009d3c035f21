package net.dravonix.ssmarket.core.utils.analytics.kinesis.stream

import app.network.ClickLogger
import app.network.StoreItem2
import net.dravonix.ssmarket.core.utils.analytics.ScreenEvent

/**
 * The goods actions that screens report to the action stream: a goods item opened from a list
 * row (rowTitle), sent as ClickLogger's item click.
 */
object KinesisGoodsAction {
    @JvmStatic
    fun uploadClick(screenCurrent: ScreenEvent?, screenPast: ScreenEvent?, rowTitle: String, product: StoreItem2) =
        ClickLogger.logItemClick(screenCurrent, screenPast, rowTitle, product)

    /** The same click for a goods item of the x.GoodsItem shape (the wishlist and search menu rows). */
    @JvmStatic
    fun uploadClick(screenCurrent: ScreenEvent?, screenPast: ScreenEvent?, rowTitle: String, product: x.GoodsItem) =
        ClickLogger.logItemClick(screenCurrent, screenPast, rowTitle, product)
}
