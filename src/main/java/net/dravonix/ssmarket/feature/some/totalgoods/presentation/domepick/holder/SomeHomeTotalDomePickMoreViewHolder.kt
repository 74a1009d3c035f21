/*
 * A "more" row for the dome pick list whose button reports action 2 to the host, with no data
 * attached.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.domepick.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.ViewholderSomeHomePage1DomepickMoreBinding
import x.RecyclerItem

class SomeHomeTotalDomePickMoreViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeHomePage1DomepickMoreBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // Setting the listener on each bind replaces the previous one, so rebinding does not stack
        // handlers.
        binding.btnMore.setOnClickListener {
            onViewClick(2)
        }
    }
}
