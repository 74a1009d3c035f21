package common

import android.content.res.Resources

/**
 * Grid cell sizes of the goods items and their sale percent (absent from the sources; written from
 * the goods view holder's calls). A cell's width is the screen width shared by the columns less
 * the offsets CommonGoodsItemDecoration gives each cell (2 columns: 16dp + 5dp, 3 columns:
 * 16dp in all); the image is 4:3 tall, as the compose cards draw it.
 */
object GoodsItemUtil {
    private fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getItemClientSize(spanCount: Int): Int {
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val cellOffset = if (spanCount == 2) dpToPx(21) else dpToPx(16)
        return screenWidth / spanCount - cellOffset
    }

    @JvmStatic
    fun getItemImageHeight(spanCount: Int): Int = getItemClientSize(spanCount) * 4 / 3

    /** The percent taken off the origin price, rounded down; 0 when there is no origin price. */
    @JvmStatic
    fun discountPercent(price: Long, originPrice: Long): Long =
        if (originPrice <= 0L) 0L else (originPrice - price) * 100L / originPrice
}
