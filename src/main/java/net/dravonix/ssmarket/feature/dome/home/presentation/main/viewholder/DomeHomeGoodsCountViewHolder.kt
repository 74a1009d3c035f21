/*
 * Shows a CountItem through the binding's variable and reports each tap on imageView to
 * onViewClick with event code 777.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder

import android.view.View
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.home.databinding.DomeHomeGoodsCountBinding
import app.network.CountItem
import app.network.TypedValue2

class DomeHomeGoodsCountViewHolder(itemView : View) :
    ViewHolderGeneralAbstract<DomeHomeGoodsCountBinding>(itemView) {

    companion object {
        /**
         * Public, so code that handles onViewClick events can match on this name instead of the
         * raw 777.
         */
        const val EVENT_CLICK_CHANGE_VIEW_MODE_BUTTON = 777
    }

    override fun initBinding() {
        binding.imageView.setOnClickListener { onViewClick(EVENT_CLICK_CHANGE_VIEW_MODE_BUTTON) }
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // The obj of this row must be a CountItem, or the cast throws.
        binding.setCountItem(itemForRecycler.obj as CountItem)
    }
}
