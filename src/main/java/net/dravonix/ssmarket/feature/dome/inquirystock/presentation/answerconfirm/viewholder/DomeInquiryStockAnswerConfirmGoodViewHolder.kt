/*
 * Binds a CartItem to a goods row: the name, the won-formatted price, a rounded thumbnail loaded
 * with Glide, and a click that reports action 1 with the item. The image address is the String
 * that AppUtils.dispatch returns for the item's wgIdx, with keys drawn from IdGenerator3.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.viewholder

import android.view.View

import app.network.AppUtils
import app.network.CartState.Cart.CartItem
import app.network.IdGenerator3
import app.network.ImageLoadTarget
import app.network.TypedValue2
import app.network.RoundedOutlineProvider

import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.price.getWonSymbolPrice
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ViewholderDomeInquiryStockGoodBinding

class DomeInquiryStockAnswerConfirmGoodViewHolder(itemView: View): ViewHolderGeneralAbstract<ViewholderDomeInquiryStockGoodBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val cartItem = itemForRecycler.obj as CartItem

        with(binding) {

            // Resets the mask on every bind, so a recycled holder never keeps a mask shown for an
            // earlier row.
            tvMask.visibility = View.GONE
            tvMask.text = ""

            // The divider shows only when no option rows follow this item in the adapter's list;
            // when options exist, the option rows sit directly below it instead.
            if (cartItem.options.isEmpty()) vDivider.visibility = View.VISIBLE
            else vDivider.visibility = View.GONE

            ivGoodsImage.apply {
                // The rounded outline only clips the image because clipToOutline is set on the
                // next line.
                outlineProvider = RoundedOutlineProvider(4, this)
                clipToOutline = true
            }

            // 상품 이미지 주소
            val firstKey = IdGenerator3.next()
            val secondKey = IdGenerator3.next()
            val thirdKey = IdGenerator3.next()
            // The cast throws ClassCastException if dispatch returns anything other than a String.
            val imageUrl = AppUtils.dispatch(
                secondKey, 405710093, -405710093, arrayOf<Any>(cartItem.wgIdx),
                IdGenerator3.next(), thirdKey, firstKey
            ) as String

            glideManager
                .load(imageUrl)
                .apply(GlideOption.getGoodsItemStyle())
                .transform(ImageLoadTarget.createTransformation())
                .into(ivGoodsImage)

            tvGoodsName.text = cartItem.name
            tvPrice.text = cartItem.price.getWonSymbolPrice()


        }

        binding.clContents.setOnClickListener {
            // Action id 1 with the CartItem as extra object tells the listener which goods row was
            // tapped.
            onViewClick(1, extraObject = cartItem)
        }
    }
}
