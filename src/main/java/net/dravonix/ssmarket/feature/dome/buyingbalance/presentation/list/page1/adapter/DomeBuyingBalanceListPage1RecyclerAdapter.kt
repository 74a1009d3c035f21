/*
 * Builds the recycler rows for the first buying-balance list page: a header row of type 600 bound
 * to the top view holder, one type-602 row per point-history item bound to the item view holder,
 * and an appended Bottom row when updateBottomAddNoMoreData runs. The init block registers both
 * view types and seeds the header into dataOfItems and retainList, and setDataOfItems then appends
 * each fetched page after the rows already present.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page1.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.AppUtils
import net.dravonix.ssmarket.R
import app.network.PointHistoryList
import app.ResourceIds
import app.network.TypedValue2 as TypedValue
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Bottom
import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page1.viewholder.DomeBuyingBalanceListPage1ItemViewHolder
import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page1.viewholder.DomeBuyingBalanceListPage1TopViewHolder

class DomeBuyingBalanceListPage1RecyclerAdapter(
		context: Context,
		onRefresh: SwipeRefreshLayout.OnRefreshListener?, listener: RecyclerListener)
	: MyRecyclerAdapterWithBottom(context, onRefresh, listener) {
	init {
		manager.addType(
				viewType = 602,
				layoutRes = R.layout.dome_buyingbalance_page1_item,
				classType = DomeBuyingBalanceListPage1ItemViewHolder::class.java)
		manager.addType(
				viewType = 600,
				layoutRes = R.layout.dome_buyingbalance_page1_top,
				classType = DomeBuyingBalanceListPage1TopViewHolder::class.java)
		val top = TypedValue(600, null)
		dataOfItems.add(top)
		retainList.add(top)
	}

	fun setDataOfItems(result: PointHistoryList) {
		val start = itemCount
		// Put the top row back when the list no longer starts with it
		val new = isItemsEmpty() || (dataOfItems[0] as TypedValue).type != 600
		if (new) {
			dataOfItems.add(TypedValue(600, null))
		}
		val list = arrayListOf<TypedValue>()
		for (item in result.items) {
			list.add(TypedValue(602, item))
		}
		dataOfItems.addAll(list)
		notifyItemInserted(start)
	}

	override fun updateBottomAddNoMoreData() {
		val noMoreOccur = Bottom()
		noMoreOccur.status = 3
		noMoreOccur.msg = AppUtils.getString(ResourceIds.Strings.popup_message_noMoreOccur)
		dataOfItems.add(TypedValue(100, noMoreOccur))
		notifyItemInserted(itemCount - 1)
	}

	override fun updateMessageNoData(msg: Int) {
		// The init block put the header into retainList; both message overrides call retain()
		// before addMessage, so the message follows whatever rows retain() leaves.
		retain()
		addMessage(msg)
	}

	override fun updateMessageError(e: Int) {
		retain()
		addMessage(e)
	}
}
