/*
 * Binds a store header row: it shows the store name and sends store and more taps as event codes
 * through onViewClick.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main.holder

import android.view.View

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.mygoods.databinding.ReorderSomeItemStoreBinding

import net.dravonix.ssmarket.R
import x.RecyclerItem
import composeRuntime.StoreItem

class SomeMyGoodsListStoreViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ReorderSomeItemStoreBinding>(itemView) {

    companion object {
        const val EVENT_STORE_CLICK = 0x00
        const val EVENT_MORE_CLICK = 0x01
    }

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int){
        // The cast throws unless the item holds a StoreItem.
        val storeItem = itemForRecycler.obj as StoreItem

        binding.storeName.text = storeItem.name

        // This store gets a fixed label and cannot be opened
        if (storeItem.id == 9164L) {
            binding.storeButton.isEnabled = false
            binding.storeName.text = getString(R.string.loc_text_1771)
        } else {
            // Enabled and wired on every bind because holders are reused, and a row last bound to
            // the fixed store would otherwise stay disabled.
            binding.storeButton.isEnabled = true
            binding.storeButton.setOnClickListener {
                onViewClick(EVENT_STORE_CLICK)
            }
        }
        // The more button is wired for every store, the fixed one included.
        binding.moreButton.setOnClickListener {
            onViewClick(EVENT_MORE_CLICK)
        }
    }

}
