/*
 * Binds the store header of an order group. It shows the store name and enables the go-to-store
 * area unless that name equals one localized string. It shows an inactive tag for inactive stores.
 * Taps on the area pass the store object up through onViewClick.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder

import android.view.View
import app.network.AppUtils
import app.network.OrderDetailContentRoot
import app.network.OrderSummary2
import app.network.ResourceIds2.StringIds
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderSsdDetailDescriptionStoreBinding

class SomeOrderSSDDetailDescriptionStoreViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderSomeOrderSsdDetailDescriptionStoreBinding>(itemView) {

    companion object {
        // click event
        const val EVENT_CLICK_GO_TO_STORE = 0
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val binding = binding
        val data = itemForRecycler.obj as OrderSummary2.OrderInfo.OrderStore

        binding.tvStoreName.text = data.storeName
        val invalidStore = AppUtils.getString(StringIds.loc_text_1771)
        // The check compares the name with localized text, so it depends on the current locale's
        // string matching the name sent for that case exactly.
        binding.flGoToStore.isEnabled = data.storeName != invalidStore
        binding.flGoToStore.setOnClickListener {
            // The store object goes along as extraObject, but a disabled area usually gets no
            // click to report.
            onViewClick(EVENT_CLICK_GO_TO_STORE, extraObject = data)
        }
        binding.cvInactiveTag.visibility = if (data.isInactiveStore) View.VISIBLE else View.GONE
        // The tag's content is composed on every bind, even when the tag is hidden.
        binding.cvInactiveTag.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            OrderDetailContentRoot.content()
        }
    }
}
