/*
 * Binds one order item row in a recycler list. The row's payload is cast to an order item, which
 * fills the count caption, the price, the select-all check box and a Compose image of the item.
 * The beforeBuying flag picks which caption shows, and the price currency depends on whether
 * newVersion contains "JP". Clicks go up through onViewClick with the companion's event codes, so
 * whatever handles them must use the same codes.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder

import android.view.View
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.network.AppUtils
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import app.network.DispatchKeys
import app.network.OrderSummary2
import app.network.TypedValue2
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderSsdDetailDescriptionGoodsBinding

class SomeOrderSSDDetailDescriptionGoodsViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderSomeOrderSsdDetailDescriptionGoodsBinding>(itemView) {

    /**
     * The codes chain by +1 from 0, giving 0, 1 and 2; a new code added after the last one stays
     * distinct within this holder.
     */
    companion object {
        // click events
        const val EVENT_CLICK_CHECK_ALL = 0
        const val EVENT_CLICK_GO_TO_GOODS_DETAIL = EVENT_CLICK_CHECK_ALL + 1
        const val EVENT_CLICK_INFO_COUNT_AREA = EVENT_CLICK_GO_TO_GOODS_DETAIL + 1
    }

    /**
     * This runs on every bind, and setOnClickListener replaces the earlier listener, so a recycled
     * holder reports clicks only for the item it last bound.
     */
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val binding = binding

        // This is an unchecked cast: a payload of any other type throws ClassCastException during
        // the bind.
        val data = itemForRecycler.obj as OrderSummary2.OrderInfo.OrderItem
        binding.tvOptionCountInfoCaption.text = data.countText()
        // The refund type and warehouse status captions are mutually exclusive: before buying only
        // the refund caption shows, and afterwards only the warehouse one.
        binding.tvOptionRefundTypeCaption.visibility = if (data.beforeBuying) View.VISIBLE else View.GONE
        binding.tvOptionWarehouseStatusCaption.visibility = if (data.beforeBuying) View.GONE else View.VISIBLE
        // Any newVersion containing JP anywhere formats in yen; every other value, including an
        // empty string, falls back to won.
        binding.tvGoodsPrice.text = if (data.newVersion.contains("JP")) {
            data
                .price()
                .symbolFormattedText(Currency.JPY)
        } else {
            data
                .price()
                .symbolFormattedText(Currency.KRW)
        }

        // set selected state
        binding.ivCheckAll.isSelected = data.isSelected
        // The box is enabled when at least one option is on sale and is not in an inactive store,
        // new-sale, sold out or deleted state. With an empty option list, any returns false and
        // the box stays disabled.
        binding.ivCheckAll.isEnabled = data.options().any {
            it.isSales &&
                    !it.isInactiveStore &&
                    !it.isSaleProductNew &&
                    !it.isSoldOut &&
                    !it.isDeleted
        }

        // The lambda captures data, so each bind composes the image for the item being bound now.
        binding.cvImage.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // the image url is passed through an indirect call before it is shown
            val args = arrayOf<Any?>(data.imageUrl())
            val key0 = DispatchKeys.next()
            val key1 = DispatchKeys.next()
            val key2 = DispatchKeys.next()
            // The dispatch result is cast to String, so a null or another type throws during
            // composition; the image uses 4 dp rounded corners and the gray goods placeholder.
            DravonixPlaceholderImage(
                AppUtils.dispatch(key1, 405710093, -405710093, args, DispatchKeys.next(), key2, key0) as String,
                RoundedCornerShape(4.dp),
                PlaceholderState.GOODS,
                PlaceholderColorState.GRAY
            )
        }

        // click listeners
        binding.ivCheckAll.setOnClickListener {
            onViewClick(EVENT_CLICK_CHECK_ALL)
        }

        binding.tvGoodsName.setOnClickListener {
            // Only the name click carries the item as extraObject, so the receiver can open its
            // detail; the other two events carry no object.
            onViewClick(EVENT_CLICK_GO_TO_GOODS_DETAIL, extraObject = data)
        }

        binding.flInfoCountClickArea.setOnClickListener {
            onViewClick(EVENT_CLICK_INFO_COUNT_AREA)
        }
    }
}
