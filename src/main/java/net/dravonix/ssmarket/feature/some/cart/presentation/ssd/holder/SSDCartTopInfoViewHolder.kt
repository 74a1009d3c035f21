/*
 * Binds the cart's top info row by attaching a click listener to clickArea that reports index 0
 * through onViewClick.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd.holder

import android.view.View
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.cart.databinding.CartSsdCartTopInfoBinding
import java.util.ArrayList

class SSDCartTopInfoViewHolder(itemView: View) : ViewHolderGeneralAbstract<CartSsdCartTopInfoBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        with(binding) {
            // The items, the item and the position are ignored, so every bound row reports the
            // same index 0.
            clickArea.setOnClickListener {
                onViewClick(0)
            }
        }
    }
}
