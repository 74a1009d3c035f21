/*
 * Binds the middle header row by passing the OrderDetailTopItem from the recycler item to a layout
 * binding named as common rather than Some-specific.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.holder

import android.view.View
import composeRuntime.OrderDetailTopItem
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderCommonOrderDetailMiddleOfTopBinding
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailViewModel

class SomeOrderDetailMiddleOfTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderCommonOrderDetailMiddleOfTopBinding>(itemView) {

    var vm: SomeOrderDetailViewModel? = null

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The item's obj must be an OrderDetailTopItem, not an OrderDetail, or the cast throws
        // ClassCastException.
        val orderTopItem = itemForRecycler.obj as OrderDetailTopItem

        binding.bindTopItem(orderTopItem)
    }
}
