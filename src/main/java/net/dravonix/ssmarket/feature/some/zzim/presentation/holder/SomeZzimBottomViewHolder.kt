/*
 * Binds the footer row of the list; it ignores the item, the list and the position and only fills
 * its text view with a fixed string resource, so every bind shows the same text.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation.holder

import android.view.View
import x.RecyclerItem
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.zzim.databinding.SomeZzimItemBottomBinding

class SomeZzimBottomViewHolder(itemView: View) : ViewHolderGeneralAbstract<SomeZzimItemBottomBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        binding.tvText.text = getString(R.string.loc_text_2808)
    }
}
