/*
 * Binds the store block of an order description. The recycler item's obj must be an
 * OrderStoreInfo, which is passed with the view model to the data binding. All shown values come
 * from the layout's binding expressions, so this holder sets no views itself.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.holder

import android.view.View
import java.util.ArrayList
import x.RecyclerItem
import composeRuntime.OrderDetailResponse.OrderDetailPrices.OrderStoreInfo
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderSsdDetailDescriptionStoreBinding
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailSSDViewModel

class SomeOrderSSDDetailDescriptionStoreViewHolder(itemView: View)
    : ViewHolderGeneralAbstract<ViewholderSomeOrderSsdDetailDescriptionStoreBinding>(itemView) {

    var vm: SomeOrderDetailSSDViewModel? = null

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        binding.bindViewModel(vm)

        // Any other obj type throws ClassCastException here.
        val itemData = itemForRecycler.obj as OrderStoreInfo

        binding.bindItem(itemData)
    }
}
