/*
 * Binds a recycler row that shows an order's number, date and invoice text in a Compose layout and
 * wires up its taps. The info-icon and PDF taps are sent out through onViewClick with the event
 * codes below, while a tap on the invoice link is handled here by copying the invoice to the
 * clipboard and showing a toast.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import app.network.AppUtils
import app.network.CommonUtils
import app.network.OrderSummary2
import app.network.TypedValue2
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.compose.SomeOrderSSDDetailTopOfTopCompose
import app.network.ResourceIds
import app.network.ToastUtil

class SomeOrderSSDDetailTopOfTopViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    /**
     * Codes passed to onViewClick so the listener can tell an info-icon tap (0) from a
     * PDF-download tap (1).
     */
    companion object {
        const val EVENT_CLICK_INFO = 0
        const val EVENT_CLICK_PDF_DOWNLOAD = 1
    }

    /**
     * itemForRecycler.obj must be an OrderSummary2, or the cast throws ClassCastException; items
     * and position are not read.
     */
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            (itemForRecycler.obj as OrderSummary2).also { orderSummary ->

                // The invoice (PDF) is offered once the order is bought (a guess: the rules that
                // decided it are not in the tree).
                val productDeliveryStarted = !orderSummary.info.beforeBuying

                // The PDF button appears only when beforeBuying is false.
                SomeOrderSSDDetailTopOfTopCompose(
                    title = orderSummary.info.orderNoCaption,
                    subtitle = orderSummary.info.orderDateCaption,
                    linkText = orderSummary.info.invoice,
                    showPdfButton = productDeliveryStarted,
                    onInfoIconClick = { onViewClick(EVENT_CLICK_INFO) },
                    onLinkClick = {
                        CommonUtils.copyToClipboard(context, orderSummary.info.invoice)
                        ToastUtil.showToast(AppUtils.formatString(ResourceIds.string.loc_text_2901, orderSummary.info.invoice), true)
                    },
                    onPdfDownloadClick = {
                        onViewClick(EVENT_CLICK_PDF_DOWNLOAD)
                    },
                )
            }
        }
    }
}
