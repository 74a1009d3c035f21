/*
 * Binds a store entry by handing the view model and the OrderDetail.Store from the recycler item
 * to the data binding; the holder sets no views directly.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.holder

import android.view.View
import composeRuntime.OrderDetail
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderDetailDescriptionStoreBinding
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailViewModel

class SomeOrderDetailDescriptionStoreViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeOrderDetailDescriptionStoreBinding>(itemView) {

    var vm: SomeOrderDetailViewModel? = null

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        binding.bindViewModel(vm)

        // Any obj that is not an OrderDetail.Store throws ClassCastException here, after the view
        // model is already bound.
        val store = itemForRecycler.obj as OrderDetail.Store
        binding.bindStore(store)
    }
}
