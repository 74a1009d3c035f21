/*
 * Binds one ordered goods row in the order detail list: it reads an OrderItem from the row's
 * TypedValue2, fills in the name, price and thumbnail, and sets the check-all box from the item's
 * own selection and its options' availability. Clicks on the check-all box and on the whole row
 * are reported through onViewClick under the two event codes below. Every view state is set again
 * on each bind, so a reused holder keeps nothing from its last row.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.viewholder

import android.view.View

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

import java.util.ArrayList

import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderDetailDescriptionGoodsBinding

import app.network.AppUtils
import app.network.OrderGroup2.OrderItem
import common.OrderPolicy
import app.network.SomeHistoryTokenHolder
import app.network.TypedValue2

internal class SomeOrderDetailDescriptionGoodsViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeOrderDetailDescriptionGoodsBinding>(itemView) {
    /**
     * Event codes passed to onViewClick so the receiver can tell the check-all box (0) from the
     * goods row (1).
     */
    companion object {
        const val EVENT_CLICK_CHECK_ALL = 0
        const val EVENT_CLICK_GOODS_DETAIL = 1
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        item: TypedValue2,
        position: Int,
    ) {
        binding.run {

            // The cast throws ClassCastException if this holder is bound to a row whose obj is not
            // an OrderItem.
            val orderItem = item.obj as OrderItem

            tvGoodsName.text = orderItem.title
            tvGoodsPrice.text = orderItem.price.exchangedText()

            // With an empty options list, any() returns false and the box is disabled. An option
            // that is on sale, in stock, not deleted and from an active store but is an AGB order
            // counts only while OrderPolicy.isAgbBlocked() is false.
            ivCheckAll.isSelected = orderItem.isSelected
            // Enabled while at least one option can still be ordered
            ivCheckAll.isEnabled = orderItem.options.any { option ->
                option.isSales && !option.isInactiveStore && !option.isSoldOut && !option.isDeleted &&
                        (!OrderPolicy.isAgbBlocked() || !option.isAgbOrder)
            }

            // While ivCheckAll is disabled, Android does not perform the click, so this event
            // fires only when some option is orderable.
            ivCheckAll.setOnClickListener {
                onViewClick(EVENT_CLICK_CHECK_ALL)
            }

            // The composable captures this bind's orderItem, so it shows the thumbnail of the row
            // last bound.
            cvImage.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                val dispatchArgs = arrayOf<Any?>(orderItem.thumbnailUrl())
                val firstToken = SomeHistoryTokenHolder.token()
                val secondToken = SomeHistoryTokenHolder.token()
                val thirdToken = SomeHistoryTokenHolder.token()
                // The URL comes from AppUtils.dispatch with the thumbnail URL as its only
                // argument; the result is cast to String, which throws if dispatch returns
                // anything else.
                DravonixPlaceholderImage(
                    imageUrl = AppUtils.dispatch(
                        secondToken,
                        405710093,
                        -405710093,
                        dispatchArgs,
                        SomeHistoryTokenHolder.token(),
                        thirdToken,
                        firstToken,
                    ) as String,
                    shape = RoundedCornerShape(4.dp),
                    placeholderState = PlaceholderState.GOODS,
                    placeholderColorState = PlaceholderColorState.GRAY,
                )
            }


            // A tap anywhere on the row reports the goods-detail event, apart from the check-all
            // box, which has its own listener.
            clGoodsRow.setOnClickListener {
                onViewClick(EVENT_CLICK_GOODS_DETAIL)
            }
        }
    }
}
