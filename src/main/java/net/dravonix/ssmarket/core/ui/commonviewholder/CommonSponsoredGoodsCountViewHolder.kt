/*
 * Shows a count in the sponsored goods count header by handing a Long to the data-binding variable
 * count.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import android.view.View
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeSponsoredGoodsCountHeaderBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

class CommonSponsoredGoodsCountViewHolder(itemView: View) : ViewHolderGeneralAbstract<SomeSponsoredGoodsCountHeaderBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // Throws if obj is null or not a boxed Long.
        val obj = itemForRecycler.obj as Long
        binding.count = obj
    }
}
