/*
 * Sets up the top section of page 1. Each bind hides the extra view. A tap on the action button
 * shows it, and a delayed task tied to the holder's lifecycleOwner hides it again after 5000 ms.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page1.holder

import android.view.View
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.buyingbalance.databinding.DomeBuyingbalancePage1TopBinding

class DomeBuyingBalanceListPage1TopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<DomeBuyingbalancePage1TopBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        binding.run {
            // Hiding it here keeps a recycled holder from keeping a view that was left visible.
            extraView.visibility = View.GONE
            actionButton.setOnClickListener {
                extraView.visibility = View.VISIBLE
                // Each tap schedules its own hide. With taps at 0 s and 3 s, a hide is queued for
                // 5 s and another for 8 s.
                postDelayWithLifeCycleOnViewHolder(5000L, lifecycleOwner) {
                    extraView.visibility = View.GONE
                }
            }
        }
    }
}
