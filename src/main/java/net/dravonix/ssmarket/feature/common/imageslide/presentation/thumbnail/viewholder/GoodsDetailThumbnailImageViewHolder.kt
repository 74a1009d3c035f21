/*
 * Binds one BadgeTag thumbnail. Data binding fills the item's fields, the image view is clipped to
 * a rounded outline and the image is loaded with glideManager. The frame's selected state follows
 * the isSelected flag that the adapter sets. A tap on the root reports EVENT_CLICK through
 * onViewClick.
 */
package net.dravonix.ssmarket.feature.common.imageslide.presentation.thumbnail.viewholder

import android.view.View

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.imageslide.databinding.ViewholderCommonGoodColorImageListItemBinding

import app.network.BadgeTag
import app.network.RoundedOutlineProvider
import app.network.ResourceIds2
import app.network.SomeHistoryTokenHolder
import app.network.TypedValue2
import app.network.CallDispatcher
import app.network.AppUtils

class GoodsDetailThumbnailImageViewHolder (itemView: View) : ViewHolderGeneralAbstract<ViewholderCommonGoodColorImageListItemBinding>(itemView) {

    companion object {
        const val EVENT_CLICK = 1001
    }

    override fun initBinding() {
        binding.root.setOnClickListener {
            onViewClick(EVENT_CLICK)
        }
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        val item = itemForRecycler.obj!! as BadgeTag
        // Only the first row gets a default subtitle. The string resource is written back onto the
        // BadgeTag itself, so it stays on later binds.
        if (position == 0) {
            item.subTitle = item.subTitle
                .ifEmpty {
                    AppUtils.getString(ResourceIds2.StringIds.loc_text_657)
                }
        }

        binding.setItem(item)

        binding.ivImage.apply {
            // The outline radius is 6, and clipToOutline makes the loaded image take the rounded
            // shape.
            outlineProvider = RoundedOutlineProvider(6, this)
            clipToOutline = true
        }
        // Four tokens are taken in order, and three of them are passed to dispatch in a different
        // order. The dispatch result is cast to String?, so Glide may receive null.
        val firstKey = SomeHistoryTokenHolder.token()
        val secondKey = SomeHistoryTokenHolder.token()
        val thirdKey = SomeHistoryTokenHolder.token()
        // the image URL is resolved through an indirect call
        glideManager.load(
            CallDispatcher.dispatch(
                secondKey,
                405710093,
                -405710093,
                arrayOf<Any?>(item.imageUrl),
                SomeHistoryTokenHolder.token(),
                thirdKey,
                firstKey
            ) as String?
        )
            .into(binding.ivImage)

        // The adapter's notifyItemChanged in selectItem re-binds this row, which updates the
        // highlight.
        binding.flImage.isSelected = item.isSelected
    }
}
