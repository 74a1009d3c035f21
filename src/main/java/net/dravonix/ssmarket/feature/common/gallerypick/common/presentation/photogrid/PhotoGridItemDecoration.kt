/*
 * Gives photo grid cells their spacing. Only cells whose item type is 601 or 602 get offsets; any
 * other row gets none. The column is found from the position after the leading static views: the
 * first column gets dpToPx(2) on the left, the last gets it on the right, and inner sides use
 * halfGap(). Every cell gets a dpToPx(3) bottom, and with firstMargin the first four positions
 * also get a dpToPx(20) top.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.network.AppUtils
import app.network.SomeHistoryTokenHolder
import app.network.TypedValue2

/**
 * items must be the list the adapter shows, since getItemOffsets indexes it by adapter position; a
 * position past its end throws.
 */
class PhotoGridItemDecoration(private val items: ArrayList<TypedValue2>, private val staticViewCount: Int, private val spanCount: Int, private val firstMargin: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views being removed or not yet bound report NO_POSITION, and this returns before
        // touching outRect.
        if (position == RecyclerView.NO_POSITION)
            return

        val w = items[position]
        if (w.type != 602 && w.type != 601) {
            outRect.top = 0
            outRect.bottom = 0
            outRect.left = 0
            outRect.right = 0
            return
        }

        // Column within the row, counted after the static views: with staticViewCount 0 and
        // spanCount 4, position 6 gives 2. A position below staticViewCount gives a negative
        // remainder and falls to else.
        val p = (position - staticViewCount) % spanCount
        when (p) {
            0 -> {   // 좌측 1:1
                outRect.left = AppUtils.dpToPx(2)
                outRect.right = halfGap()
                outRect.top = 0
            }

            1 -> {   // 3등분의 중앙값
                outRect.left = halfGap()
                outRect.right = halfGap()
                outRect.top = 0
            }

            2 -> {
                outRect.left = halfGap()
                outRect.right = halfGap()
                outRect.top = 0
            }

            else -> {   // 우측 1:1
                outRect.left = halfGap()
                outRect.right = AppUtils.dpToPx(2)
                outRect.top = 0
            }
        }

        // position >= 0 always holds after the NO_POSITION check; positions 0 to 3 get the top
        // margin regardless of staticViewCount.
        if (firstMargin && position >= 0 && position < 4) {
            outRect.top = AppUtils.dpToPx(20)
        }
        outRect.bottom = AppUtils.dpToPx(3)
    }

    // 좌우 간격 값
    private fun halfGap(): Int {
        val first = SomeHistoryTokenHolder.token()
        val second = SomeHistoryTokenHolder.token()
        val third = SomeHistoryTokenHolder.token()
        // Three tokens are read before the call and one more inside its argument list, in that
        // order; the result must be a Float or the cast throws, and toInt drops the fraction.
        return (AppUtils.invokeMethod(second, 55652359, -55652351, arrayOf<Any>(1.5f), SomeHistoryTokenHolder.token(), third, first) as Float).toInt()
    }
}
