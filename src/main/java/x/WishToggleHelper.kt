package x

import android.app.Activity
import app.network.GoodsDetailNavigator

/** Opens a wishlist goods of the market's own store (wsIdx 9164), which has no store rows of its own, on the goods detail. */
object WishToggleHelper {
    fun execute(activity: Activity, item: GoodsItem) = GoodsDetailNavigator.navigate(activity, item.wgIdx, item.imageUrl)
}
