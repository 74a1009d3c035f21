/*
 * Binds one staff row to a store, showing the formatted phone, the name with a type label, and a
 * status line. That line's text, color and visible groups follow the store's status and action
 * state. Each bind attaches throttled clicks that report a fixed index through onViewClick: 0 for
 * cancel, 1 for the request group, 2 for the idle group.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.viewholder

import android.view.View

import androidx.core.view.isVisible

import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.formatPhoneNumber
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.onThrottleFirstClick
import net.dravonix.ssmarket.feature.some.staff.databinding.ViewholderSomeStaffListRowBinding

import x.ContextResourceUtil
import net.dravonix.ssmarket.R
import x.RecyclerItem
import x.StoreListResponse

class SomeStaffItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeStaffListRowBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {

        // The item data must be a non-null StoreListResponse.Store, so a null or any other type
        // throws here. Only type-602 rows may be routed to this holder.
        val r = itemForRecycler.data!! as StoreListResponse.Store
        // Only the exact string "DESIGNER" gets the first label; any other type, including a
        // different letter case, gets the second.
        val strStoreType = getString(
            if (r.type == "DESIGNER") R.string.loc_text_788
            else R.string.loc_text_2678
        )

        binding.apply {
            phoneText.text = formatPhoneNumber(r.phone)
            nameText.text = "${r.name} ($strStoreType)"

            // Status "Request" shows the request group, and there action state "Confirm" hides
            // cancel while any other value shows it. Every other status shows the idle group.
            if (r.status == "Request") {
                requestGroup.isVisible = true
                idleGroup.isVisible = false
                if (r.actionState == "Confirm") {
                    statusText.text = getString(R.string.loc_text_1667)
                    cancelButton.isVisible = false
                } else {
                    statusText.text = getString(R.string.loc_text_1666)
                    cancelButton.isVisible = true
                }
                statusText.setTextColor(ContextResourceUtil.getColor(context, R.color.color_45a148))
            } else {
                cancelButton.isVisible = false
                requestGroup.isVisible = false
                idleGroup.isVisible = true
                statusText.text = getString(R.string.loc_text_1663)
                statusText.setTextColor(ContextResourceUtil.getColor(context, R.color.g100))
            }
        }.run {
            cancelButton.onThrottleFirstClick {
                onViewClick(0)
            }
            requestGroup.onThrottleFirstClick {
                onViewClick(1)
            }
            idleGroup.onThrottleFirstClick {
                onViewClick(2)
            }
        }
    }

}
