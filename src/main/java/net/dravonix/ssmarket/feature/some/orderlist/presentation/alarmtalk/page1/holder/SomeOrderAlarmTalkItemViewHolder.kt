/*
 * Fills the shared order-list row layout with one alarm-talk order and turns the checkbox image on
 * while hiding the subtitle and tags. It does not act on clicks itself: it reports index 0 for the
 * check image and 1 for the whole row through onViewClick.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.holder

import android.view.View
import androidx.core.view.isVisible
import composeRuntime.OrderList
import x.RecyclerItem
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat
import net.dravonix.ssmarket.feature.some.orderlist.databinding.ViewholderSomeOrderListItemBinding

class SomeOrderAlarmTalkItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeOrderListItemBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {

        // The cast throws if obj holds anything else, so the adapter must send only AlarmTalkItem
        // entries to this holder.
        val item = itemForRecycler.obj as OrderList.AlarmTalkItem

        with(binding) {

            subtitleText.isVisible = false

            tagFlow.isVisible = false

            // The four options are joined with single spaces, so empty options leave extra gaps,
            // e.g. "Red", "", "L", "" gives "Red  L ".
            optionText.text = "${item.firstOption} ${item.secondOption} ${item.thirdOption} ${item.fourthOption}"

            productImage.clip(8)
            // The 200x200 resized thumbnail is forced to a 70dp square and drawn with the 8-unit
            // corner clip.
            glideManager.load(item.thumbnailUrl.toResizedImageUrl200x200())
                .apply(GlideOption.getRectImageOverrideStyle(70.dpToPx, 70.dpToPx))
                .into(productImage)

            productNameText.text = item.productName

            priceText.text = item.price.exchangedText()

            // "a" adds the AM/PM marker and "hh" gives a 12-hour clock.
            dateText.text = item.orderDate.toStringDateFormat("yyyy.MM.dd a hh:mm")

            checkImage.isVisible = true

            // The tick is only redrawn when the row is bound again with a new isCheck value.
            checkImage.isSelected = item.isCheck

            // Click type 0: check toggle
            checkImage.setOnClickListener {
                onViewClick(0)
            }

            // Click type 1: whole item
            itemLayout.setOnClickListener {
                onViewClick(1)
            }
        }
    }

}
