/*
 * Header row of the delivery list that carries no item data, so setDataOnView stays empty and
 * initBinding makes a tap anywhere on the row report event code 0.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.list.viewholder

import android.view.View
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.delivery.databinding.SomeDeliveryListTopBinding

class SomeSDeliveryTopViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<SomeDeliveryListTopBinding>(itemView) {

    override fun initBinding() {
        binding.root.setOnClickListener {
            onViewClick(0)
        }
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
    }
}
