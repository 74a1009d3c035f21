/*
 * Binds one agency row by passing the shared view model and the row's ConnectionItem to the
 * data-binding layout, then sets the notice icon's visibility from vm.listState. The adapter
 * assigns vm in onPreBindViewHolder before setDataOnView runs.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.list.page.viewholder

import android.view.View
import app.network.ConnectionList
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.agency.databinding.ViewholderSomeAgencyListItemBinding
import net.dravonix.ssmarket.feature.some.agency.presentation.list.page.SomeAgencyListPageViewModel

class SomeAgencyListPageItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeAgencyListItemBinding>(itemView) {

    /**
     * This stays null until the adapter sets it, and while it is null the notice icon keeps
     * whatever visibility the reused view last had.
     */
    var vm: SomeAgencyListPageViewModel? = null

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        binding.apply {
            viewModel = vm
            // The cast assumes that only type 105 rows, whose obj is a ConnectionItem, reach this
            // holder.
            item = itemForRecycler.obj as ConnectionList.ConnectionItem

            vm?.let {
                // the notice icon is hidden only in list state 2
                noticeIcon.visibility = if (it.listState != 2) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }
}
