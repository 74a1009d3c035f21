/*
 * Feeds a store list into a recycler adapter that has a bottom section. The constructor registers
 * two row types: a sponsored header and a Compose container bound by the store item view holder.
 * setDataOfItems converts a StoreList2 into typed rows, so the row keys it uses must match the
 * keys registered here.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.AppUtils
import app.network.ResourceIds2
import app.network.StoreList2
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonSponsoredViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.R
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore.viewholder.SomeRecommendStoreItemViewHolder

class SomeRecommendStoreRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    init {
        // Type key 612 maps to the header layout. The header row built in setDataOfItems uses the
        // same key.
        manager.addType(612, R.layout.some_sponsored_header, CommonSponsoredViewHolder::class.java)
        // Type key 101 maps to the Compose container, which SomeRecommendStoreItemViewHolder casts
        // its row object from.
        manager.addType(101, net.dravonix.ssmarket.core.ui.recyclerview.R.layout.viewholder_compose_container, SomeRecommendStoreItemViewHolder::class.java)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataOfItems(result: StoreList2) {
        val list = arrayListOf<TypedValue2>()

        // The header is added only when there is at least one store. An empty list adds nothing
        // but still triggers a refresh.
        if (result.items.isNotEmpty()) {
            list.add(TypedValue2(612, AppUtils.getString(ResourceIds2.StringIds.loc_text_2113)))
        }

        result.items.forEach {
            list.add(TypedValue2(101, it))
        }

        this.dataOfItems.addAll(list)

        // Refreshes the whole list rather than only the appended range, which is why the lint
        // warning is suppressed.
        this.notifyDataSetChanged()
    }
}
