package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder

import android.graphics.Paint
import android.view.View
import androidx.core.view.isVisible
import app.network.OrderFlags
import app.network.OrderSummary2
import app.network.ResourceIds2
import app.network.TypedValue2
import app.network.formatAddress
import app.network.getStringRes
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderSsdDetailBottomBinding

class SomeOrderDetailForSSDBottomViewHolder(
    itemView : View,
): ViewHolderGeneralAbstract<ViewholderSomeOrderSsdDetailBottomBinding>(itemView)  {
    companion object {
        /**
         * Event codes passed to onViewClick; the screen's click handler must switch on these same
         * values.
         */
        const val EVENT_CLICK_CHANGE_ADDRESS = 0
        const val EVENT_CLICK_GO_CUSTOM_SERVICE = 1
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val summary = itemForRecycler.obj as OrderSummary2
        // Read once per bind so the address, phone and legacy label all follow the same layout
        // choice.
        val isNewLayout = OrderFlags.isNewLayout()

        binding.apply {
            ordererTextView.text = summary.orderInfo().ordererName
            // An empty recipient name falls back to a fixed string resource instead of showing a
            // blank field.
            recipientTextView.text = summary.orderInfo().recipientName.ifEmpty { getStringRes(ResourceIds2.StringIds.loc_text_598) }
            addressTextView.text = if(isNewLayout)
                "(${summary.orderInfo().addressPrefix}) ${summary.orderInfo().address}"
            else summary.orderInfo().address.formatAddress()
            // Only the older layout appends extraInfo after the postal code and phone number, e.g.
            // "(12345) 010-0000 note".
            phoneTextView.text = if(isNewLayout)
                "(${summary.orderInfo().postalCode}) ${summary.orderInfo().phoneNumber}"
            else  "(${summary.orderInfo().postalCode}) ${summary.orderInfo().phoneNumber} ${summary.orderInfo().extraInfo}"
            // OR-ing keeps the existing paint flags and adds the underline; assigning the flag
            // alone would clear the others.
            changeAddressRow.customServiceButton.paintFlags = changeAddressRow.customServiceButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // Hidden rather than disabled when the order cannot change, so the listener below only
            // ever fires while the button is visible.
            changeAddressButton.isVisible = summary.orderInfo().canChange()
            legacyLabel.isVisible = !isNewLayout

            changeAddressButton.setOnClickListener {
                onViewClick(EVENT_CLICK_CHANGE_ADDRESS)
            }

            changeAddressRow.customServiceButton.setOnClickListener {
                onViewClick(EVENT_CLICK_GO_CUSTOM_SERVICE)
            }
        }
    }
}
