package net.dravonix.ssmarket.feature.dome.top30.presentation.viewholder

import android.view.View
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.top30.databinding.DomeHomePage2TopBinding

/**
 * Header row; it shows no item data, so setDataOnView has nothing to bind.
 */
class DomeHomePage2TopViewHolder(itemView: View)
    : ViewHolderGeneralAbstract<DomeHomePage2TopBinding>(itemView) {
    override fun initBinding() {
        // Index 0 is the all button and index 1 the new button (matched by order to the layout's
        // auto-enrol and random-sort: a guess).
        binding.flAutoEnroll.setOnClickListener {
            onViewClick(0)
        }
        binding.flRandomSort.setOnClickListener { onViewClick(1) }
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) { }
}
