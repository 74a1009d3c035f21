/*
 * Fills the sponsored header's caption from the entry's object and ignores the list and position.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import android.view.View
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeSponsoredHeaderBinding

class CommonSponsoredViewHolder(itemView: View) : ViewHolderGeneralAbstract<SomeSponsoredHeaderBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // The nullable cast accepts a missing caption but throws when obj holds anything other
        // than a String.
        val caption = itemForRecycler.obj as String?
        binding.tvCaption.text = caption
    }
}
