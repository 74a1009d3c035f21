/*
 * Binds a divider row whose visibility comes from the item's obj: a Boolean goes to showDivider as
 * is, and null or any non-Boolean value shows the divider.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation.holder

import android.view.View
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.storehome.databinding.ViewholderSomeStoreHomeDividerBinding

class SomeStoreHomeDividerViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeStoreHomeDividerBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem?>, itemForRecycler: RecyclerItem, position: Int) {
        val binding = binding
        val obj = itemForRecycler.obj as? Boolean
        binding.showDivider(obj ?: true)
    }
}
