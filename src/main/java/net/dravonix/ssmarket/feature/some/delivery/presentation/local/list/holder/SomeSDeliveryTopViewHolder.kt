/*
 * Holder for the delivery list's top row, which binds no item data. Its single button reports
 * event 0 through onViewClick.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.list.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.delivery.databinding.SomeDeliveryListTopBinding
import x.RecyclerItem

internal class SomeSDeliveryTopViewHolder(itemView: View) : ViewHolderGeneralAbstract<SomeDeliveryListTopBinding>(itemView) {

    /**
     * The listener is wired here once, not in setDataOnView, because it does not depend on the
     * bound item.
     */
    override fun initBinding() {
        getBinding().buttonTop.setOnClickListener { onViewClick(0) }
    }

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {

    }
}
