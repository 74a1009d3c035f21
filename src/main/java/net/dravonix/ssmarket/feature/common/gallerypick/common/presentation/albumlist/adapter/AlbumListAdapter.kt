/*
 * Adapts a list of AlbumFolder objects to a RecyclerView and moves the checked highlight between
 * rows. Each folder is wrapped in a TypedValue2 tagged 603, so the base adapter's type manager
 * inflates the album item layout with AlbumListItemViewHolder.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.albumlist.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.yalantis.ucrop.custom.AlbumFolder
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.common.gallerypick.common.R
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.albumlist.viewholder.AlbumListItemViewHolder
import app.network.TypedValue2

@SuppressLint("NotifyDataSetChanged")
class AlbumListAdapter(context: Context, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, listener: RecyclerListener) :
    MyRecyclerAdapter(
        context,
        onRefreshListener,
        listener
    ) {

    init {
        // This type must match the one used in setDataOfItems for rows to map to this layout and
        // view holder.
        manager.addType(603, R.layout.viewholder_album_list_item, AlbumListItemViewHolder::class.java)
    }

    /**
     * Replaces every row at once and redraws the whole list; an empty result clears the adapter.
     */
    fun setDataOfItems(result: ArrayList<AlbumFolder>) {
        val items = ArrayList<TypedValue2>()
        for (albumFolder in result) items.add(TypedValue2(603, albumFolder))

        dataOfItems.clear()
        dataOfItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Checks the new folder and unchecks the one at prevPosition, notifying each row separately.
     * Unchecking runs second, so if prevPosition is the new row's own index that row ends
     * unchecked. prevPosition must be a valid index into dataOfItems.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun changeAlbumFolder(itemForRecycler: TypedValue2, item: AlbumFolder, prevPosition: Int) {
        item.isChecked = true
        notifyItemChanged(dataOfItems.indexOf(itemForRecycler), itemForRecycler)

        val prevItem = dataOfItems[prevPosition]
        dataOfItems[prevPosition].run { (obj as AlbumFolder).isChecked = false }
        notifyItemChanged(prevPosition, prevItem.obj)
    }
}
