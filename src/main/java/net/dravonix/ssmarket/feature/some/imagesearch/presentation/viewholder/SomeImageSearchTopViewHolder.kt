/*
 * Binds the header row of the image-search list by passing its NamedValue2 to the generated data
 * binding.
 */
package net.dravonix.ssmarket.feature.some.imagesearch.presentation.viewholder

import android.view.View
import app.network.NamedValue2
import app.network.TypedValue2
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.imagesearch.databinding.ViewHolderSomeImageSearchTopBinding

class SomeImageSearchTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewHolderSomeImageSearchTopBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // Reads the item from items at position, not from itemForRecycler. A payload that is not a
        // NamedValue2 throws ClassCastException here.
        binding.setNamedValue(items[position].obj as NamedValue2)
    }
}
