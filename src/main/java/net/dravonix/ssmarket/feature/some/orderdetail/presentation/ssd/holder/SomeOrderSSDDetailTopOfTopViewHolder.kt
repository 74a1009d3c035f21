/*
 * Binds the top block of the order detail and makes its copy label work. The label is underlined
 * to look tappable. A tap copies the order number to the clipboard and confirms it with a toast.
 * Only the view model is bound, and the order number is read from it at tap time.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.holder

import android.graphics.Paint
import android.view.View
import java.util.ArrayList
import x.RecyclerItem
import composeRuntime.TextResources.StringResourceIds
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderSsdDetailTopOfTopBinding
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailSSDViewModel

class SomeOrderSSDDetailTopOfTopViewHolder(itemView: View)
    : ViewHolderGeneralAbstract<ViewholderSomeOrderSsdDetailTopOfTopBinding>(itemView) {

    var vm: SomeOrderDetailSSDViewModel? = null

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        binding.bindViewModel(vm)

        // OR-ing keeps the paint flags already set and adds the underline. Assigning the flag
        // alone would drop the others.
        binding.copyView.setPaintFlags(binding.copyView.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        binding.copyView.setOnClickListener {
            // Reading through boundViewModel at tap time picks up the current order data, not a
            // value captured at bind time. The order data must be loaded by then.
            val copyValue = binding.boundViewModel()!!.orderDetailData().getValueNN().prices().orderNumber()
            CommonUtil.clipboardCopy(context, copyValue)
            // The copied order number fills the toast string as a format argument.
            Toast.customToastShow(getString(StringResourceIds.loc_text_2901, copyValue), true)
        }
    }
}
