/*
 * Binds one saved address into a list row and turns taps into numeric events. setDataOnView casts
 * the row's payload to Address and reads the compact-mode setting once. That setting picks the
 * address separators and decides whether the secondary address line and the memo show. Each
 * visibility is set in both branches, so a reused holder never keeps stale state. Taps on the row,
 * the edit icon and the delete icon go to onViewClick with the companion event codes, and the
 * bottom margin depends on whether the row is last.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.list.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.network.AddressList.Address
import x.AppSettings
import app.network.ResourceIds2.StringIds
import app.network.TypedValue2
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.formatPhoneNumber
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.delivery.databinding.SomeDeliveryListItemBinding

class SomeDeliveryItemViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<SomeDeliveryListItemBinding>(itemView) {

    /**
     * Event codes handed to onViewClick; whoever receives the holder's clicks tells the three taps
     * apart only by these values.
     */
    companion object {
        const val EVENT_DELETE_ITEM = 234
        const val EVENT_CLICK_ITEM = 235
        const val EVENT_EDIT_ITEM = 236
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        with(binding) {
            // Throws ClassCastException if a row bound here carries any payload other than
            // Address.
            val item = itemForRecycler.obj as Address
            val isCompactLayout = AppSettings.isCompactMode()

            root.isSelected = item.selected
            tvDefaultAddress.visibility = if (item.isDefault) View.VISIBLE else View.GONE
            // Delete shows only when the default badge is hidden, so the default address never
            // offers a delete icon.
            ivDelete.visibility = if (!item.isDefault) View.VISIBLE else View.GONE
            tvAddressName.text = item.rName
            tvZipCode.text = "(${item.rZipCode})"
            // Compact joins the two lines with ", ", otherwise with a space: "A" and "B" give "A,
            // B" or "A B".
            tvAddress.text = if (isCompactLayout) "${item.rAddr1}, ${item.rAddr2}"
                                else "${item.rAddr1} ${item.rAddr2}"

            if (isCompactLayout) {
                tvAddressEng.text = "${item.rAddr3}, ${item.rAddr4}"
                tvAddressEng.visibility = View.VISIBLE
            } else {
                // Hidden here and set visible again in the compact branch, so a recycled
                // holder never keeps an earlier visibility.
                tvAddressEng.visibility = View.GONE
            }

            // With a country code the raw phone number follows it, e.g. "(82) number"; without one the
            // number goes through formatPhoneNumber instead.
            tvPhone.text = if (item.countryCode.isNotEmpty()) "(${item.countryCode}) ${item.rPhone}" else
                formatPhoneNumber(item.rPhone)

            // memo is hidden in the compact layout
            if (isCompactLayout) {
                tvMemo.visibility = View.GONE
            } else {
                // An empty memo falls back to a localized placeholder string.
                tvMemo.text = if (item.memo.isNotEmpty()) item.memo else StringIds.loc_text_1035.getString()
                tvMemo.visibility = View.VISIBLE
            }

            root.setOnClickListener {
                onViewClick(EVENT_CLICK_ITEM)
            }

            ivEdit.setOnClickListener {
                onViewClick(EVENT_EDIT_ITEM)
            }

            ivDelete.setOnClickListener {
                onViewClick(EVENT_DELETE_ITEM)
            }

            // larger bottom margin on the last entry for spacing to the bottom
            root.layoutParams = (root.layoutParams as RecyclerView.LayoutParams).apply {
                // With 5 rows only position 4 equals lastIndex and gets 40dp, while the others get
                // 12dp; margins are reset on every bind because recycled rows change position.
                if (position == items.lastIndex) {
                    setMargins(0, 0, 0, getDpToPx(40))
                } else {
                    setMargins(0, 0, 0, getDpToPx(12))
                }
            }
        }
    }
}
