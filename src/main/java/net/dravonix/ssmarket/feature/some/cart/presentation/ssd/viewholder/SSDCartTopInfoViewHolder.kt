/*
 * Binds the cart's top info row by forwarding clicks on its info button to the holder's view-click
 * callback.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.cart.databinding.CartSsdCartTopInfoBinding
import common.ItemWrapper

class SSDCartTopInfoViewHolder(itemView: View): ViewHolderGeneralAbstract<CartSsdCartTopInfoBinding>(itemView) {

    override fun setDataOnView(list: ArrayList<ItemWrapper>, item: ItemWrapper, position: Int) {
        // Re-registered on each bind, replacing the earlier listener; it always reports 0,
        // whatever the position or item.
        binding.btnInfo.setOnClickListener {
            onViewClick(0)
        }
    }
}
