/*
 * Shows or hides the sponsored label from the Boolean obj that the adapter sets in its filter
 * counter update.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.search.databinding.SomeCategorySponsoredBinding
import app.network.TypedValue2 as TypedValue

class SomeCategorySponsoredViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeCategorySponsoredBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int
    ) {
        val isSponsoredBoolean = itemForRecycler.obj as Boolean

        // INVISIBLE keeps the label's space in the layout, so the header row keeps its height
        // whether or not the label is shown.
        binding.sponsored.visibility = if (isSponsoredBoolean) View.VISIBLE else View.INVISIBLE
    }
}
