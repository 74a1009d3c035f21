/*
 * Binds a row that displays no item data, since setDataOnView is empty. Its two buttons are wired
 * once in initBinding and report index 0 (left) and 1 (right) through onViewClick.
 */
package net.dravonix.ssmarket.feature.dome.top30.presentation.holder

import android.view.View
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.top30.databinding.DomeHomePage2TopBinding

class DomeHomePage2TopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<DomeHomePage2TopBinding>(itemView) {
    override fun initBinding() {
        binding.btnLeft.setOnClickListener { onViewClick(0) }
        binding.btnRight.setOnClickListener { onViewClick(1) }
    }

    override fun setDataOnView(
        datas: ArrayList<RecyclerItem>,
        itemForRecyclerItem: RecyclerItem,
        position: Int
    ) {
    }

}
