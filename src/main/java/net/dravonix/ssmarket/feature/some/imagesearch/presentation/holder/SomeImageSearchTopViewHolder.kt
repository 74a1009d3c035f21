/*
 * Holder for the image search top row. It hands the ImageSearchItem to the binding's bindItem.
 */
package net.dravonix.ssmarket.feature.some.imagesearch.presentation.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.imagesearch.databinding.ViewHolderSomeImageSearchTopBinding
import x.ImageSearchItem
import x.RecyclerItem

internal class SomeImageSearchTopViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewHolderSomeImageSearchTopBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val binding = getBinding()
        // The item is read from the list at position, not from itemForRecycler; the cast fails if
        // that entry is not an ImageSearchItem.
        val item = items[position].obj as ImageSearchItem

        binding.bindItem(item)
    }
}
