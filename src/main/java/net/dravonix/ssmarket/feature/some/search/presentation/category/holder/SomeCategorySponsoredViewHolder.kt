/*
 * Shows or hides the sponsored label in a category list row. The row's obj is read as a Boolean
 * flag that switches the sponsored view between visible and invisible.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.search.databinding.SomeCategorySponsoredBinding
import x.RecyclerItem

class SomeCategorySponsoredViewHolder(itemView: View) : ViewHolderGeneralAbstract<SomeCategorySponsoredBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        // Throws if obj is null or is not a Boolean.
        val sponsoredVisible = itemForRecycler.obj as Boolean
        // INVISIBLE rather than GONE keeps the view's space, so the row keeps the same height
        // either way.
        binding.sponsoredView.visibility = if (sponsoredVisible) View.VISIBLE else View.INVISIBLE
    }
}
