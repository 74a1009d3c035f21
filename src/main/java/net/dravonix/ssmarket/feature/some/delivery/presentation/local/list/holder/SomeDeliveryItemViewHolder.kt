/*
 * Binds one delivery entry of a RecyclerView list: it casts the recycler item to ItemModel.Item,
 * fills the title, count, subtitle, detail, phone and memo views, and routes three click targets
 * to onViewClick with their own event codes. A boolean read once per bind picks between two
 * display variants. Each view whose visibility depends on the item or that boolean is set on every
 * bind, because holders are reused. The row's bottom margin depends on whether it is the last row.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.list.holder

import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.formatPhoneNumber
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.delivery.databinding.SomeDeliveryListItemBinding
import x.AppResources
import x.FeatureFlags
import x.ItemModel
import x.RecyclerItem

internal class SomeDeliveryItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeDeliveryListItemBinding>(itemView) {

    companion object {
        /**
         * Distinct codes passed to onViewClick so the click handler can tell which of the three
         * targets fired.
         */
        const val EVENT_DELETE_ITEM = 234
        const val EVENT_CLICK_ITEM = 235
        const val EVENT_EDIT_ITEM = 236
    }

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val binding = getBinding()
        // The cast throws a ClassCastException if the recycler item does not hold an
        // ItemModel.Item.
        val item = itemForRecycler.obj as ItemModel.Item
        // Flag that switches to comma separators, shows the detail line and hides the memo
        val favorite = FeatureFlags.dispatch(arrayOf<Any>(), -336680063, 336680064, System.currentTimeMillis().toInt()) as Boolean

        binding.frameLayout.isSelected = item.selected
        // The primary label and the delete button are mutually exclusive: when isFirstVisible() is
        // true the label shows and delete is hidden.
        binding.textPrimary.visibility = if (item.isFirstVisible()) View.VISIBLE else View.GONE
        binding.buttonDelete.visibility = if (!item.isFirstVisible()) View.VISIBLE else View.GONE

        binding.textTitle.text = item.title()
        // A count of 3 is shown as "(3)".
        binding.textCount.text = "(${item.count()})"
        // With address "A" and subtitle "B" this gives "A, B" when the boolean is on and "A B"
        // when it is off.
        binding.textSubtitle.text = if (favorite) "${item.address()}, ${item.subtitle()}" else "${item.address()} ${item.subtitle()}"

        // When the flag is off the detail line is hidden; with the flag on it is made visible
        // again, so a reused holder shows it.
        if (favorite) {
            binding.textDetail.visibility = View.VISIBLE
            binding.textDetail.text = "${item.detail()}, ${item.meta()}"
        } else binding.textDetail.visibility = View.GONE

        // A non-empty code is shown raw before the phone, as in "(02) 1234"; without a code the
        // phone goes through formatPhoneNumber instead.
        binding.textPhone.text = if (item.code().isNotEmpty()) "(${item.code()}) ${item.phone()}" else item.phone().formatPhoneNumber()

        if (favorite) binding.textMemo.visibility = View.GONE
        else {
            binding.textMemo.visibility = View.VISIBLE
            // An empty memo falls back to a localized placeholder string.
            if (item.memo().isNotEmpty()) binding.textMemo.text = item.memo()
            else binding.textMemo.text = AppResources.StringResources.loc_text_1035.getString()
        }

        // Listeners are set again on every bind, which replaces those left over from the holder's
        // earlier item.
        binding.frameLayout.setOnClickListener { onViewClick(EVENT_CLICK_ITEM) }
        binding.buttonEdit.setOnClickListener { onViewClick(EVENT_EDIT_ITEM) }
        binding.buttonDelete.setOnClickListener { onViewClick(EVENT_DELETE_ITEM) }

        binding.frameLayout.updateLayoutParams<RecyclerView.LayoutParams> {
            // With 5 items, position 4 gets a 40dp bottom margin and positions 0 to 3 get 12dp.
            if (position == items.lastIndex) setMargins(0, 0, 0, 40.getDpToPx())
            else setMargins(0, 0, 0, 12.getDpToPx())
        }
    }
}
