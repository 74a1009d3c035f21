/*
 * Binds the topmost header row, which takes all its data from the view model through the binding
 * and ignores the recycler item and position.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.holder

import android.view.View
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderDetailTopOfTopBinding
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailViewModel

class SomeOrderDetailTopOfTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeOrderDetailTopOfTopBinding>(itemView) {

    var vm: SomeOrderDetailViewModel? = null

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // If vm is still null when binding runs, null is passed to the binding.
        binding.bindViewModel(vm)
    }
}
