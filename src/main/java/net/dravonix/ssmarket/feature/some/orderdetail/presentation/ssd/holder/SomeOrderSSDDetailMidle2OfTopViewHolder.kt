/*
 * Binds the middle block near the top of the order detail by casting the item's obj to
 * OrderMiddleInfo and handing it to the data binding.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.holder

import android.view.View
import java.util.ArrayList
import x.RecyclerItem
import composeRuntime.OrderMiddleInfo
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderSsdDetailMiddle2OfTopBinding
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailSSDViewModel

class SomeOrderSSDDetailMidle2OfTopViewHolder(itemView: View)
    : ViewHolderGeneralAbstract<ViewholderSomeOrderSsdDetailMiddle2OfTopBinding>(itemView) {

    var vm: SomeOrderDetailSSDViewModel? = null

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // The obj must be an OrderMiddleInfo, or this cast throws ClassCastException.
        val middleInfo = itemForRecycler.obj as OrderMiddleInfo
        // Only the item reaches this layout, so its expressions can use nothing but
        // OrderMiddleInfo.
        binding.bindItem(middleInfo)
    }
}
