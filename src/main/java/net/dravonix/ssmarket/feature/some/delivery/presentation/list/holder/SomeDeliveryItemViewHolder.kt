/*
 * Binds one delivery row from a DeliveryResult.Item, and AppSettings.isCompactMode() picks the
 * layout. Compact mode joins the recipient parts with a comma and shows the address but hides the
 * memo. The other mode hides the address and shows the memo. Item, edit and delete clicks go out
 * through onViewClick with the codes in the companion object. The bottom margin depends on whether
 * the row is the last one.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.list.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.formatPhoneNumber
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.delivery.databinding.SomeDeliveryListItemBinding

import app.network.AppResources4
import x.AppSettings
import x.DeliveryResult
import x.RecyclerItem

class SomeDeliveryItemViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<SomeDeliveryListItemBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // The data is cast straight to DeliveryResult.Item, so this holder only suits rows that
        // carry one.
        val item = itemForRecycler.data as DeliveryResult.Item
        val isCompact = AppSettings.isCompactMode()

        with(binding) {
            // The row's selected state comes from item.isSelected, which the adapter's selectItem
            // sets.
            itemLayout.isSelected = item.isSelected

            // A default address shows its label and hides the delete button, so it cannot be
            // deleted from this row.
            defaultLabel.visibility = if (item.isDefault) View.VISIBLE else View.GONE
            deleteButton.visibility = if (item.isDefault) View.GONE else View.VISIBLE

            titleText.text = item.title
            tagText.text = "(${item.tag})"

            recipientView.text = if (isCompact) "${item.recipientName}, ${item.recipientDetail}" else "${item.recipientName} ${item.recipientDetail}"
            if (isCompact) {
                addressView.text = "${item.addressLine}, ${item.addressDetail}"
                addressView.visibility = View.VISIBLE
            }
            else {
                // The address view is hidden here and made visible again in compact mode, so a
                // recycled view never keeps a stale visibility.
                addressView.visibility = View.GONE
            }
            // With a nickname the phone is shown unformatted after it, as "(Home) " plus the
            // number; without a nickname it goes through formatPhoneNumber.
            phoneView.text = if (item.nickname.isNotEmpty()) "(${item.nickname}) ${item.phone}" else formatPhoneNumber(item.phone)
            if (isCompact) {
                memoView.visibility = View.GONE
            }
            else {
                memoView.visibility = View.VISIBLE
                // An empty memo falls back to a string resource.
                if (item.memo.isNotEmpty())
                    memoView.text = item.memo
                else
                    memoView.text = getString(AppResources4.StringResources.loc_text_1035)
            }

            // Listeners are set again on each bind, and each click passes only an event code.
            itemLayout.setOnClickListener                { onViewClick(EVENT_CLICK_ITEM) }
            editButton.setOnClickListener                { onViewClick(EVENT_EDIT_ITEM) }
            deleteButton.setOnClickListener              { onViewClick(EVENT_DELETE_ITEM) }

            // set margin bottom at the last
            val layoutParams = itemLayout.layoutParams as RecyclerView.LayoutParams
            // items is the whole adapter list, so only the final row gets 40dp. Both branches set
            // the margin, so a recycled row that was once last gets its 12dp back.
            if (position == items.lastIndex)
                layoutParams.setMargins(0, 0, 0, getDpToPx(40))
            else
                layoutParams.setMargins(0, 0, 0, getDpToPx(12))
            
            itemLayout.layoutParams = layoutParams
        }
    }

    companion object {
        /**
         * These codes are sent through onViewClick; the top row sends 0, which none of them
         * equals.
         */
        const val EVENT_DELETE_ITEM = 234
        const val EVENT_CLICK_ITEM = 235
        const val EVENT_EDIT_ITEM = 236
    }
}
