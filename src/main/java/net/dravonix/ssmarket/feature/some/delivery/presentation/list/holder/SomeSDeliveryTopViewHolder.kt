/*
 * Binds the top row of the delivery list, whose only task is to report a tap on tvNewAddress as
 * event 0 through onViewClick.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.list.holder

import android.view.View

import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.delivery.databinding.SomeDeliveryListTopBinding

import x.RecyclerItem

class SomeSDeliveryTopViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<SomeDeliveryListTopBinding>(itemView) {

    /**
     * The listener is set here and not in setDataOnView.
     */
    override fun initBinding() {
        with(binding) {
            tvNewAddress.setOnClickListener {
                onViewClick(0)
            }
        }
    }

    /**
     * Left empty because the top row carries no data.
     */
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
    }
}
