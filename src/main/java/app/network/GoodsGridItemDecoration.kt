/*
 * Spaces the goods cells of a two-column RecyclerView grid, reading dataList at each adapter
 * position, with one header before the goods. Only type 602 items get offsets: the top margin
 * comes from the adapter position, while the side margins come from the item's own goodsIndex.
 */
package app.network

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GoodsGridItemDecoration(
    private val dataList: ArrayList<TypedValue2>,
) : RecyclerView.ItemDecoration() {

    private val spanCount = 2
    private val headerCount = 1
    private val topRowMarginDp = 18
    private val topRowFirstMarginDp = 0
    private val leftMarginDp = 16
    private val rightMarginDp = 5

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        val item = dataList[position]
        if (item.type != 602) return

        val goodsIndex = position - headerCount
        // Adapter positions 1 and 2 form the first goods row and get 0 dp on top; position 3
        // onward gets 18 dp.
        if (goodsIndex in 0 until spanCount) {
            outRect.top = AppUtils.dpToPx(topRowFirstMarginDp)
        } else {
            outRect.top = AppUtils.dpToPx(topRowMarginDp)
        }
        outRect.bottom = 0

        // 홀수 goodsIndex → 왼쪽 열 / 짝수 goodsIndex → 오른쪽 열
        val itemGoodsIndex = (item.obj as StoreItem2).goodsIndex
        // goodsIndex 1 gives (1+1)%2 = 0, so 16 dp left and 5 dp right; goodsIndex 2 gives 3%2 =
        // 1, so 5 dp left and 16 dp right.
        if ((itemGoodsIndex + 1) % 2 == 0) {
            outRect.left = AppUtils.dpToPx(leftMarginDp)
            outRect.right = AppUtils.dpToPx(rightMarginDp)
        } else {
            outRect.left = AppUtils.dpToPx(rightMarginDp)
            outRect.right = AppUtils.dpToPx(leftMarginDp)
        }
    }
}
