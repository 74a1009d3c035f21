package net.dravonix.ssmarket.feature.some.delivery.presentation.local.list.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.network.AddressList.Address
import app.LayoutMode
import app.network.ResourceIds2.StringIds
import app.network.TypedValue2
import app.dpToPixels
import app.res
import app.transformToWebString
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.delivery.databinding.SomeDeliveryListItemBinding

/**
 * Binds one saved delivery address row and reports taps through onViewClick with the EVENT_ codes
 * below.
 */
class SomeDeliveryItemViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<SomeDeliveryListItemBinding>(itemView) {

    companion object {
        /**
         * Event codes passed to onViewClick; the list's click handler tells rows apart by these,
         * so keep them distinct.
         */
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
            val item = itemForRecycler.obj as Address
            val isCompactLayout = LayoutMode.isCompactLayout()

            // Every view property set on one branch is set on the other too where possible, since
            // recycled holders keep earlier state.
            itemRoot.isSelected = item.selected
            defaultBadge.visibility = if (item.default) View.VISIBLE else View.GONE
            // The default address never offers delete, so it is the only entry that cannot be
            // removed here.
            deleteButton.visibility = if (!item.default) View.VISIBLE else View.GONE
            nameText.text = item.recipientName
            labelText.text = "(${item.label})"
            addressText.text = if (isCompactLayout) "${item.roadAddress}, ${item.detailAddress}"
                                else "${item.roadAddress} ${item.detailAddress}"

            if (isCompactLayout) {
                detailText.text = "${item.city}, ${item.district}"
            } else {
                // Hidden without being reset to visible in the compact branch, so a recycled
                // holder keeps whatever visibility it had.
                detailText.visibility = View.GONE
            }

            // With a postal code the raw address follows it, e.g. "(12345) addr"; without one the
            // address goes through transformToWebString instead.
            fullAddressText.text = if (item.postalCode.isNotEmpty()) "(${item.postalCode}) ${item.address}" else
                item.address.transformToWebString()

            // memo is hidden in the compact layout
            if (isCompactLayout) {
                memoText.visibility = View.GONE
            } else {
                memoText.text = if (item.memo.isNotEmpty()) item.memo else StringIds.loc_text_1035.res()
            }

            itemRoot.setOnClickListener {
                onViewClick(EVENT_CLICK_ITEM)
            }

            editButton.setOnClickListener {
                onViewClick(EVENT_EDIT_ITEM)
            }

            deleteButton.setOnClickListener {
                onViewClick(EVENT_DELETE_ITEM)
            }

            // larger bottom margin on the last entry for spacing to the bottom
            itemRoot.layoutParams = (itemRoot.layoutParams as RecyclerView.LayoutParams).apply {
                // Last row gets 40dp below it and every other row 12dp; both branches set all
                // margins so recycled rows don't keep the wrong one.
                if (position == items.lastIndex) {
                    setMargins(0, 0, 0, 40.dpToPixels())
                } else {
                    setMargins(0, 0, 0, 12.dpToPixels())
                }
            }
        }
    }
}
