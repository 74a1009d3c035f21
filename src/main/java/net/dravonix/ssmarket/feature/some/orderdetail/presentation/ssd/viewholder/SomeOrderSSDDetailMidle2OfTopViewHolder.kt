/*
 * Binds a plain title row: the payload is cast to MiddleTwoItem and its title becomes the only
 * text, with no clicks or extra state.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder

import android.view.View
import app.network.MiddleTwoItem
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderSsdDetailMiddle2OfTopBinding

class SomeOrderSSDDetailMidle2OfTopViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderSomeOrderSsdDetailMiddle2OfTopBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val binding = binding

        // A payload of any other type throws ClassCastException when the row is bound.
        val data = itemForRecycler.obj as MiddleTwoItem
        binding.tvText.text = data.title
    }
}
