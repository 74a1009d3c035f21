/*
 * Binds one agency list row through data binding by passing the holder's view model and the row's
 * AgencyListItem to the layout, then shows or hides the status view according to the view model's
 * mediaItemType.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.list.page.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.agency.databinding.ViewholderSomeAgencyListItemBinding
import net.dravonix.ssmarket.feature.some.agency.presentation.list.page.SomeAgencyListPageViewModel
import x.AgencyListModels
import x.RecyclerItem

internal class SomeAgencyListPageItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeAgencyListItemBinding>(itemView) {

	/**
	 * The owner sets this before binding; while it is null, the layout gets no view model and
	 * statusView keeps its current visibility.
	 */
	var vm: SomeAgencyListPageViewModel? = null

	override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
		with(binding) {
			viewModel = vm
			// This unchecked cast throws if the row's object is null or of another type.
			item = itemForRecycler.obj as AgencyListModels.AgencyListItem
			vm?.apply {
				binding.statusView.visibility = if (mediaItemType != 2) View.VISIBLE else View.GONE
			}
		}
	}
}
