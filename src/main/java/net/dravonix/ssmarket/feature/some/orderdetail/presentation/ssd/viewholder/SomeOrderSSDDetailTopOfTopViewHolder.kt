package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import app.network.AppUtils
import app.network.CommonUtils
import app.network.DeliveryStatus
import app.network.OrderButtonRules
import app.network.OrderSsdDetailTopCompose
import app.network.OrderSummary
import x.RecyclerItem
import app.network.ResourceIds
import app.network.ToastUtil

class SomeOrderSSDDetailTopOfTopViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    /**
     * Event codes passed to onViewClick; each value must stay unique.
     */
    companion object {
        const val EVENT_CLICK_INFO = 0
        const val EVENT_CLICK_PDF_DOWNLOAD = 1
    }

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // The composable is disposed when the view detaches or the holder goes back to the pool,
        // so a recycled holder never keeps content for an earlier order. The item's obj must be an
        // OrderSummary, or the cast throws.
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            (itemForRecycler.obj as OrderSummary).also { orderSummary ->

                val productDeliveryStarted = (orderSummary.order.status == DeliveryStatus.DELIVERY || orderSummary.order.status == DeliveryStatus.PARTLY_DELIVERY || orderSummary.order.status == DeliveryStatus.DONE_DELIVERY)

                // Return is offered only when the order status is DELIVERY, PARTLY_DELIVERY or
                // DONE_DELIVERY and the return rule allows it. Cancel shows whenever cancelling is
                // allowed or refunding is not.
                OrderSsdDetailTopCompose(
                    orderNumber = orderSummary.order.orderNumber,
                    orderDateCaption = orderSummary.order.orderDateCaption,
                    trackingNo = orderSummary.order.trackingNo,
                    isCancelAllowed = OrderButtonRules.isCancelAllowed() || !OrderButtonRules.isRefundAllowed(),
                    isReturnAllowed = OrderButtonRules.isReturnAllowed() && productDeliveryStarted,
                    clickInfo = { onViewClick(EVENT_CLICK_INFO) },
                    clickCopy = {
                        CommonUtils.copyToClipboard(context, orderSummary.order.trackingNo)
                        ToastUtil.showToast(AppUtils.formatString(ResourceIds.string.loc_text_2901, orderSummary.order.trackingNo), true)
                    },
                    clickPDF = {
                        onViewClick(EVENT_CLICK_PDF_DOWNLOAD)
                    },
                )
            }
        }
    }
}
