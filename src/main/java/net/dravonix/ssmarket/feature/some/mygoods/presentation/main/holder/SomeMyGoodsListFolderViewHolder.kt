/*
 * Shows a horizontally scrolling row of folders inside the main list. On the first bind the holder
 * builds a FolderAdapter over the bound FolderData's items. It attaches that adapter to folderList
 * with a horizontal LinearLayoutManager and a start-gravity snap helper. Folder taps are forwarded
 * to onViewClick as event 0. Later binds reuse the same adapter and only call
 * notifyDataSetChanged, so the item list the adapter holds is the one from the first bind.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main.holder

import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMyGoodsListTopFolderBinding

import composeRuntime.FolderAdapter
import composeRuntime.FolderData
import composeRuntime.GravityStartSnapHelper
import x.RecyclerItem

class SomeMyGoodsListFolderViewHolder(itemView: View) : 
    ViewHolderGeneralAbstract<SomeMyGoodsListTopFolderBinding>(itemView) {

    /**
     * This adapter is created lazily on the first bind and kept by the holder. Its non-null value
     * is what marks the one-time setup below as done.
     */
    var adapter: FolderAdapter? = null

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        binding.apply {

            val folder = itemForRecycler.obj as FolderData

            // The guard keeps the layout manager and snap helper from being attached again.
            // SnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView
            // already has a fling listener from another snap helper.
            if( this@SomeMyGoodsListFolderViewHolder.adapter == null ) {
                this@SomeMyGoodsListFolderViewHolder.adapter = FolderAdapter(
                    context = context,
                    glideManager = Glide.with(context),
                    items = folder.items,
                    object : FolderAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int) {
                            // The position reported by FolderAdapter is passed on unchanged, with
                            // event id 0.
                            this@SomeMyGoodsListFolderViewHolder.onViewClick(event = 0, position = position)
                        }
                    }
                )

                ViewFlowerUtil.initRecyclerView(
                    folderList,
                    this@SomeMyGoodsListFolderViewHolder.adapter!!,
                    LinearLayoutManager(context).apply { orientation = RecyclerView.HORIZONTAL }
                )

                val startSnapHelper = GravityStartSnapHelper(Gravity.START)
                startSnapHelper.attachToRecyclerView(folderList)
            }

            // This runs on every bind, including the first, so the inner list redraws from the
            // adapter's current items.
            this@SomeMyGoodsListFolderViewHolder.adapter!!.notifyDataSetChanged()

        }
    }

}
