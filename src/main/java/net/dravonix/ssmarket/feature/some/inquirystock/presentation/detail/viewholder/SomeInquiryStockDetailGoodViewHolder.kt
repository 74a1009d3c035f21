/*
 * Binds one cart item into a goods row showing a rounded image, the name, the exchanged price and
 * a click callback. The adapter places these rows just before the item's option rows, which is why
 * the bottom divider here depends on whether options follow.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.viewholder

import android.view.View
import app.network.AppUtils
import app.network.CartState.Cart
import app.network.RoundedOutlineProvider
import app.network.SomeHistoryTokenHolder
import app.network.ImageLoadTarget as Transform
import app.network.TypedValue2 as TypedValue
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeInquiryStockGoodBinding

class SomeInquiryStockDetailGoodViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeInquiryStockGoodBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int) {
        val data = itemForRecycler.obj as Cart.CartItem

        with(binding) {
            // Holders are reused, so the count view is hidden and cleared on every bind rather
            // than left with an earlier row's state.
            tvCount.visibility = View.GONE
            tvCount.text = ""
            // When options are present, the divider comes from the last option row instead,
            // through its isLast flag.
            vDivider.visibility = if (data.options.isEmpty()) View.VISIBLE else View.GONE
            ivGoods.run {
                outlineProvider = RoundedOutlineProvider(4, this)
                clipToOutline = true
            }
            // The image source string is resolved through the shared dispatch helper.
            val args = arrayOf<Any?>(data.name)
            val token0 = SomeHistoryTokenHolder.token()
            val token1 = SomeHistoryTokenHolder.token()
            val token2 = SomeHistoryTokenHolder.token()
            // The dispatch result is cast to String, so any other return type throws here before
            // Glide is asked to load anything.
            glideManager.load(AppUtils.dispatch(token1, 405710093, -405710093, args, SomeHistoryTokenHolder.token(), token2, token0) as String)
                    .apply(GlideOption.getGoodsItemStyle())
                    .transform(Transform.create())
                    .into(ivGoods)

            tvGoodsName.text = data.name
            tvPrice.text = data.price.exchangedText()
            // A click passes action 1 and this cart item to onViewClick.
            root.setOnClickListener {
                onViewClick(1, extraObject = data)
            }
        }
    }
}
