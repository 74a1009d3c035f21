/*
 * Shows a goods count by copying the row's obj into the binding's count variable.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import android.view.View
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.CommonGoodsCountViewholderBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

/**
 * 상품갯수 표시. 상품갯수 값 obj = Long.
 */
class CommonGoodsCountViewHolder(itemView: View) : ViewHolderGeneralAbstract<CommonGoodsCountViewholderBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // obj must be a boxed Long: an Int or null fails this cast at runtime instead of being
        // converted.
        binding.count = itemForRecycler.obj as Long
    }
}
