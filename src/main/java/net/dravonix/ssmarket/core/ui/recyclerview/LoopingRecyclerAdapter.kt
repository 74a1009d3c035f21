/*
 * Makes a list scroll endlessly: it reports Int.MAX_VALUE items when data exists and folds each
 * adapter position back onto dataOfItems with modulo before the parent adapter handles it.
 */
package net.dravonix.ssmarket.core.ui.recyclerview

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import x.RecyclerItem as RecyclerItemData
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

abstract class LoopingRecyclerAdapter(
    context: Context,
    dataOfItems: ArrayList<RecyclerItemData> = ArrayList(),
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener? = null,
    recyclerListener: RecyclerListener? = null
) : MyRecyclerAdapter(context, dataOfItems, onRefreshListener, recyclerListener) {

    override fun getItemCount(): Int {
        return if (dataOfItems.isEmpty()) 0
        else Int.MAX_VALUE
    }

    /**
     * Position is folded first, so the parent only sees indices inside dataOfItems.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(getListPosition(position))
    }

    override fun onBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        super.onBindViewHolder(viewHolder, getListPosition(position))
    }

    override fun getItemForRecycler(position: Int): RecyclerItemData {
        return super.getItemForRecycler(getListPosition(position))
    }

    /**
     * Needs a non-empty list, since % 0 throws; for example, with 3 items, position 7 gives 1.
     */
    fun getListPosition(position: Int): Int {
        return position % dataOfItems.size
    }

    /**
     * With 4 items, Int.MAX_VALUE / 2 = 1073741823, and subtracting its remainder 3 gives
     * 1073741820, which maps to index 0.
     */
    fun findInitialPosition(): Int {
        return if (dataOfItems.isEmpty()) 0
        else {
            (itemCount / 2).let { it - (it % dataOfItems.size) }
        }
    }
}
