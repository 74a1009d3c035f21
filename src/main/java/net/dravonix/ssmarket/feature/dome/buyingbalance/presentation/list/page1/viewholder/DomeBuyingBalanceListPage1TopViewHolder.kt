/*
 * Binds the header row, whose info icon reveals ivInfoExpander on tap and schedules it to be
 * hidden again through a delayed call tied to the binding's lifecycle owner.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page1.viewholder

import android.view.View
import app.network.TypedValue2 as TypedValue
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.buyingbalance.databinding.DomeBuyingbalancePage1TopBinding

class DomeBuyingBalanceListPage1TopViewHolder(itemView: View)
	: ViewHolderGeneralAbstract<DomeBuyingbalancePage1TopBinding>(itemView) {

	override fun setDataOnView(
			items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int) {
		val binding = binding
		// Reset on every bind, so a recycled header never starts with the expander left visible.
		binding.ivInfoExpander.visibility = View.GONE

		binding.ivInfo.setOnClickListener {
			binding.ivInfoExpander.visibility = View.VISIBLE
			// Hide the content again after five seconds
			postDelayWithLifeCycleOnViewHolder(5000L, binding.lifecycleOwner) {
				binding.ivInfoExpander.visibility = View.GONE
			}
		}
	}
}
