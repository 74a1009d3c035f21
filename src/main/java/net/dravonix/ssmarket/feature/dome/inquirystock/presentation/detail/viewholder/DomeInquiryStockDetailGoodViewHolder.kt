/*
 * Binds one cart item row. It hides and clears the mask label and shows the bottom divider only
 * when the item has no options, since option rows otherwise follow directly below it. It then
 * rounds and loads the goods image, fills in the name and the won-formatted price, and sends taps
 * to the listener together with the item.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.viewholder

import android.view.View
import app.network.AppUtils
import app.network.CartState
import app.network.ImageLoadTarget as GlideTransformation
import app.network.RoundedOutlineProvider
import app.network.SomeHistoryTokenHolder
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.price.getWonSymbolPrice
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ViewholderDomeInquiryStockGoodBinding
import java.util.ArrayList

class DomeInquiryStockDetailGoodViewHolder(itemView: View)
    : ViewHolderGeneralAbstract<ViewholderDomeInquiryStockGoodBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // The cast works only if the adapter put a CartItem under this view type; any other object
        // throws ClassCastException.
        val inquiryGood = itemForRecycler.obj as CartState.Cart.CartItem

        // Holders are reused, so the mask state is reset on every bind to keep values from an
        // earlier row from showing.
        binding.tvMask.visibility = View.GONE
        binding.tvMask.text = ""
        if(inquiryGood.options.isEmpty()) {
            binding.vDivider.visibility = View.VISIBLE
        } else {
            binding.vDivider.visibility = View.GONE
        }

        with(binding.ivGoodsImage) {
            // The value 4 is passed to RoundedOutlineProvider, and clipToOutline makes the image
            // clip to that outline.
            outlineProvider = RoundedOutlineProvider(4, this)
            clipToOutline = true
        }

        // The image address is the String returned by AppUtils.dispatch with the item's wgIdx as
        // its only argument; a non-String result fails at the cast.
        val args = arrayOf<Any?>(inquiryGood.wgIdx)
        val token = SomeHistoryTokenHolder.token()
        val token1 = SomeHistoryTokenHolder.token()
        val token2 = SomeHistoryTokenHolder.token()
        glideManager.load(
            AppUtils.dispatch(
                token1,
                405710093,
                -405710093,
                args,
                SomeHistoryTokenHolder.token(),
                token2,
                token
            ) as String
        )
            .apply(GlideOption.getGoodsItemStyle())
            .transform(
                GlideTransformation.target()
            )
            .into(binding.ivGoodsImage)

        binding.tvGoodsName.text = inquiryGood.name
        binding.tvPrice.text = inquiryGood.price.getWonSymbolPrice()

        // The listener receives click id 1 with the CartItem as its extra object.
        binding.clContents.setOnClickListener {
            onViewClick(1, extraObject = inquiryGood)
        }

    }
}
