/*
 * Binds the bottom item of the list, which shows no data and only forwards a tap on its request
 * view as click code 0 through onViewClick.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchBottomBinding
import app.network.TypedValue2

class DomeSalesResearchBottomViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderDomeSalesResearchBottomBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int,
    ) {
        binding.apply {
            // The listener is set again on each bind, replacing the previous one.
            request.setOnClickListener {
                onViewClick(0)
            }
        }
    }


}
