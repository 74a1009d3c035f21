/*
 * Binds the horizontal folder strip at the top of the list. The FolderListAdapter, its horizontal
 * layout manager and a start-gravity snap helper are set up only on the first bind and kept in the
 * adapter field. Later binds never pass the adapter a new folders list; they only call
 * notifyDataSetChanged.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMyGoodsListTopFolderBinding
import x.AdapterItemList
import x.FolderListAdapter
import x.ItemWrapper

class SomeMyGoodsListFolderViewHolder(itemView: View) : ViewHolderGeneralAbstract<SomeMyGoodsListTopFolderBinding>(itemView) {

	var adapter: FolderListAdapter? = null

	override fun setDataOnView(list: ArrayList<ItemWrapper>, nm: ItemWrapper, position: Int) {
		with(binding) {
			with(nm.obj as AdapterItemList) {
				if (adapter == null) {
					adapter = FolderListAdapter(context, Glide.with(context), folders, object : FolderListAdapter.OnFolderClickListener {
						override fun onFolderClick(index: Int) {
							// A folder click goes out as view-click event 0, with the tapped
							// folder index as the second argument.
							onViewClick(0, index)
						}
					})
					ViewFlowerUtil.initRecyclerView(
						recyclerView,
						adapter!!,
						LinearLayoutManager(context)
							.apply { orientation = LinearLayoutManager.HORIZONTAL }
					)
					// Attached inside the null check, so it runs once per holder and not on every
					// rebind.
					GravitySnapHelper(Gravity.START).attachToRecyclerView(recyclerView)
				}
				adapter!!.notifyDataSetChanged()
			}
		}
	}
}
