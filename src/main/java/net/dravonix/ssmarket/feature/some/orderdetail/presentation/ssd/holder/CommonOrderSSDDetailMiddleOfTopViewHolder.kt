/*
 * Binds a recycler row by casting the item's obj to OrderDetailTopItem and handing it to the
 * layout binding, so the layout decides how the row looks.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.holder

import android.view.View
import composeRuntime.OrderDetailTopItem
import x.RecyclerItem
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderCommonOrderDetailMiddleOfTopBinding

class CommonOrderSSDDetailMiddleOfTopViewHolder(itemView: View): ViewHolderGeneralAbstract<ViewholderCommonOrderDetailMiddleOfTopBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // The cast throws ClassCastException if the row's obj is of another type.
        binding.setItem(itemForRecycler.obj as OrderDetailTopItem)
    }
}
