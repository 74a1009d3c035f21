package net.dravonix.ssmarket.feature.dome.top30.presentation.viewholder

import android.view.MotionEvent
import android.view.View
import app.network.AppUtils
import common.RoundCornerTransform
import app.network.StoreItem2
import app.network.TypedValue2
import common.UrlFormatKey
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.helper.OnStartDragListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.top30.databinding.DomeHomePage2ItemBinding

class DomeHomePage2ItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<DomeHomePage2ItemBinding>(itemView) {

    var mDragStartListener: OnStartDragListener? = null

    override fun initBinding() {
        binding.dragHandle.setOnTouchListener { v: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Fails with an exception if the adapter has not set the listener before the first
                // touch.
                mDragStartListener!!.onStartDrag(this)
            }
            // Returning true consumes every touch on the handle, so it never also triggers a
            // click.
            true
        }

        binding.detailButton.setOnClickListener {
            // Click indices 0, 1 and 2 tell the listener which button was pressed.
            onViewClick(0)
        }

        binding.cartButton.setOnClickListener {
            onViewClick(1)
        }

        binding.buyButton.setOnClickListener {
            onViewClick(2)
        }
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val obj = itemForRecycler.obj as StoreItem2

        val manager = glideManager
        val urlArgs = arrayOf<Any?>(obj.imageUrl())
        val key = UrlFormatKey.next()
        val key1 = UrlFormatKey.next()
        val key2 = UrlFormatKey.next()
        // builds the thumbnail URL from the item's image path
        manager
            .load(
                AppUtils.formatUrl(
                    key1,
                    405710093,
                    -405710093,
                    urlArgs,
                    UrlFormatKey.next(),
                    key2,
                    key
                ) as String
            )
            .apply(GlideOption.logoFitCenter)
            .transform(RoundCornerTransform(AppUtils.dp(6)), true)
            .into(binding.thumbnail)

        binding.newBadge.visibility = if (obj.isNew()) View.VISIBLE else View.GONE
        // The status label shows only for items that are neither new nor sold out.
        binding.statusLabel.visibility = if (obj.isNew() || obj.isSoldOut()) View.GONE else View.VISIBLE

        // The header sits at position 0, so the first product is shown as 01.
        binding.rankText.text = java.lang.String.format("%02d", position)
        binding.nameText.text = obj.goodsName()
        binding.priceText.text = obj.price().symbolFormattedText()
    }
}
