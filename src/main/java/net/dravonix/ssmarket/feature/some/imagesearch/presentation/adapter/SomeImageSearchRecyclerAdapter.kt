/*
 * Shows image-search results in a grid whose first row is always a header built from the
 * constructor's NamedValue2, followed by either goods rows or a single status row. Both update
 * methods clear the inherited dataOfItems list and rebuild it header-first, so every later index
 * is offset by one. The item decoration and span lookup read that same list.
 */
package net.dravonix.ssmarket.feature.some.imagesearch.presentation.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.AppUtils
import app.network.NamedValue2
import app.network.SomeHomeItemResIds
import app.network.StatusMessage2
import app.network.StoreItem2
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemDecoration
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.MySpanSizeLookup
import net.dravonix.ssmarket.feature.some.imagesearch.presentation.viewholder.SomeImageSearchTopViewHolder

class SomeImageSearchRecyclerAdapter(
    context: Context,
    item: NamedValue2,
    refreshListener: SwipeRefreshLayout.OnRefreshListener,
    recyclerListener: RecyclerListener,
) : CommonGoodsRecyclerAdapter(context, refreshListener, recyclerListener) {
    companion object {
        private const val VIEW_TYPE_TOP = 1001
    }

    /**
     * Assigned in init, so it is set before any other method runs; later updates replace it rather
     * than change it in place.
     */
    private lateinit var topItem: TypedValue2

    init {
        manager.addType(
            VIEW_TYPE_TOP,
            SomeHomeItemResIds.SomeHomeLayoutIds.view_holder_some_image_search_top,
            SomeImageSearchTopViewHolder::class.java
        )

        // The header is added and announced at index 0 before any goods exist, so the list starts
        // with exactly one item.
        topItem = TypedValue2(VIEW_TYPE_TOP, item)
        dataOfItems.add(topItem)
        notifyItemInserted(0)
    }

    public fun setDataOfItems(data: List<StoreItem2>, goodsViewType: Int) {
        val newTypedValues = data.map { TypedValue2(goodsViewType, it) }
        // This cast holds only while the header keeps wrapping a NamedValue2. With 5 goods, the
        // header is rebuilt with count 5 and the list becomes 6 items, with the goods at positions
        // 1 to 5.
        val oldData = topItem.obj as NamedValue2
        topItem = TypedValue2(VIEW_TYPE_TOP, NamedValue2.read(oldData, newTypedValues.size))
        dataOfItems.clear()
        dataOfItems.add(topItem)
        dataOfItems.addAll(newTypedValues)

        this.notifyDataSetChanged()
    }

    /**
     * Keeps the header but replaces any goods with one status row of view type 104, whose size
     * comes from 460 dp converted to pixels.
     */
    override fun updateMessageNoData(status: Int) {
        val newItem =
            TypedValue2(
                104,
                StatusMessage2(status, AppUtils.dpToPx(460))
            )
        dataOfItems.clear()
        dataOfItems.add(topItem)
        dataOfItems.add(newItem)
        this.notifyDataSetChanged()
    }

    override fun getItemDecoration(): CommonGoodsItemDecoration
            = CommonGoodsItemDecoration(dataOfItems, 1, 3, 0)

    override fun getMySpanSizeLookup(): MySpanSizeLookup
            = MySpanSizeLookup(3, 609, dataOfItems, 635)

}
