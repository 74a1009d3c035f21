/*
 * Binds the store block of the order detail: it reads an OrderInfo and shows the store's name,
 * number, address and hours as one text line. It also provides a call button and a compose area.
 * The call button's visibility depends on the order policy, and the compose area's visibility
 * depends on whether the store is inactive. Taps on the store text and on the call button are
 * reported through onViewClick, with the OrderInfo attached.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.viewholder

import android.view.View

import androidx.core.view.isVisible

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderDetailDescriptionStoreBinding

import app.network.OrderDetailContentRoot
import app.network.OrderInfo
import common.OrderPolicy
import app.network.TypedValue2

internal class SomeOrderDetailDescriptionStoreViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeOrderDetailDescriptionStoreBinding>(itemView) {
    companion object {

        /**
         * Event codes for onViewClick: 0 for the store text, 1 for the call button.
         */
        const val EVENT_CLICK_STORE = 0
        const val EVENT_CLICK_STORE_CALL = 1
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        item: TypedValue2,
        position: Int,
    ) {
        // Throws ClassCastException if the row's obj is not an OrderInfo.
        val orderInfo = item.obj as OrderInfo
        binding.run {

            storeNameView.text =
                "${orderInfo.storeName} ${orderInfo.storeNumber} ${orderInfo.storeAddress} ${orderInfo.storeTime}"

            // The call button follows the order policy only, while the compose block below (the
            // inactive-store tag) follows the store's own state; the two can disagree.
            callPhoneView.isVisible = !OrderPolicy.hidesCallButton()

            // Both listeners pass orderInfo as extraObject, so the receiver gets the store data
            // without looking up the position.
            storeNameView.setOnClickListener {
                onViewClick(EVENT_CLICK_STORE, extraObject = orderInfo)
            }

            callPhoneView.setOnClickListener {
                onViewClick(EVENT_CLICK_STORE_CALL, extraObject = orderInfo)
            }

            // The compose content below is set on every bind, but it is visible only for an
            // inactive store.
            composeView.isVisible = orderInfo.isInactiveStore
            composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                OrderDetailContentRoot.content()
            }
        }
    }
}
