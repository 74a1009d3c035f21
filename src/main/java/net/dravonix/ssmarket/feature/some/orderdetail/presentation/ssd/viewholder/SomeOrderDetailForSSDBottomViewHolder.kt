/*
 * Fills the recipient and address block of an order detail screen from an OrderSummary2's info.
 * CipherFlags.isSpecialMode() picks between two text layouts for the address and phone lines and
 * decides whether the extra-info view is shown. Clicks on the change-address view and the
 * customer-service link are forwarded through onViewClick with this class's event codes, so the
 * owner of the holder decides what each tap does.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder

import android.graphics.Paint
import android.view.View
import androidx.core.view.isVisible
import common.CipherFlags
import app.network.OrderSummary2
import app.network.ResourceIds2
import app.network.TypedValue2
import app.network.AppUtils.getString as getStringRes
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderSsdDetailBottomBinding

class SomeOrderDetailForSSDBottomViewHolder(
    itemView : View,
): ViewHolderGeneralAbstract<ViewholderSomeOrderSsdDetailBottomBinding>(itemView)  {
    /**
     * Event codes passed to onViewClick; the receiver tells the two taps apart only by these
     * values.
     */
    companion object {
        const val EVENT_CLICK_CHANGE_ADDRESS = 0
        const val EVENT_CLICK_GO_CUSTOM_SERVICE = 1
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val summary = itemForRecycler.obj as OrderSummary2
        val isNewLayout = CipherFlags.isSpecialMode()

        binding.apply {
            recipientMemoView.text = summary.info.ordererName
            // A blank recipient name falls back to a string resource rather than showing an empty
            // field.
            recipientNameView.text = summary.info.recipientName.ifEmpty { getStringRes(ResourceIds2.StringIds.loc_text_598) }
            // With the flag on, prefix "A1" and address "Main St" give "(A1) Main St"; with it
            // off, only "Main St".
            recipientAddrView.text = if(isNewLayout)
                "(${summary.info.addressPrefix}) ${summary.info.address}"
            else summary.info.address
            // The postal code in parentheses always leads; only the layout with the flag off
            // appends extraInfo, since that layout hides extraInfoView.
            recipientPhoneView.text = if(isNewLayout)
                "(${summary.info.postalCode}) ${summary.info.phoneNumber}"
            else  "(${summary.info.postalCode}) ${summary.info.phoneNumber} ${summary.info.extraInfo}"
            // OR-ing in the underline flag keeps any existing paint flags, and repeated binds
            // leave the flags unchanged.
            orderDetailInfo.tvGoCustomService.paintFlags = orderDetailInfo.tvGoCustomService.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // The change-address button appears only when info.canChange() is true.
            changeAddressView.isVisible = summary.info.canChange()
            extraInfoView.isVisible = !isNewLayout

            changeAddressView.setOnClickListener {
                onViewClick(EVENT_CLICK_CHANGE_ADDRESS)
            }

            orderDetailInfo.tvGoCustomService.setOnClickListener {
                onViewClick(EVENT_CLICK_GO_CUSTOM_SERVICE)
            }
        }
    }
}
