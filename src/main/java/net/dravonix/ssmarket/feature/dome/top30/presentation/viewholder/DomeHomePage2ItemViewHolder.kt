/*
 * Shows one item row. It loads a resized thumbnail with rounded corners, shows or hides the
 * duplicate and sold-out labels, and writes the row number, name and formatted price. Pressing the
 * move handle starts a drag through mDragStartListener, which the adapter sets before each bind.
 * Taps on the row area, the top icon and the remove icon are reported as view indices 0, 1 and 2
 * through onViewClick.
 */
package net.dravonix.ssmarket.feature.dome.top30.presentation.viewholder

import android.view.MotionEvent
import android.view.View
import app.network.AppUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.network.StoreItem2
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper.OnStartDragListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.dome.top30.databinding.DomeHomePage2ItemBinding

class DomeHomePage2ItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<DomeHomePage2ItemBinding>(itemView) {

    var mDragStartListener: OnStartDragListener? = null

    override fun initBinding() {
        binding.ivMove.setOnTouchListener { v: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Relies on the adapter having set the listener in onPreBindViewHolder. Returning
                // true consumes the touch so the row's own click does not fire.
                mDragStartListener!!.onStartDrag(this)
            }
            true
        }

        binding.rlClickArea.setOnClickListener {
            onViewClick(0)
        }

        binding.ivTop.setOnClickListener {
            onViewClick(1)
        }

        binding.ivRemove.setOnClickListener {
            onViewClick(2)
        }
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // Assumes every row bound here wraps a StoreItem2; any other obj throws on this cast.
        val obj = itemForRecycler.obj as StoreItem2

        val manager = glideManager
        // builds the thumbnail URL from the item's image path (the layout's ivImage)
        manager
            .load(obj.imageUrl.toResizedImageUrl200x200())
            .apply(GlideOption.logoFitCenter)
            .transform(RoundedCorners(AppUtils.dp(6)))
            .into(binding.ivImage)

        // The layout has no new badge or status label: its duplicated-goods and sold-out labels stand there (a guess).
        binding.tvDuplicatedGoods.visibility = if (obj.isDuplicated) View.VISIBLE else View.GONE
        // The sold-out label shows when isSales is false.
        binding.tvSoldOut.visibility = if (obj.isSales) View.GONE else View.VISIBLE

        // The position counts the header at index 0, so the first item reads "01". Values are
        // zero-padded to two digits, so 7 gives "07" and 12 gives "12".
        binding.tvNo.text = java.lang.String.format("%02d", position)
        binding.tvGoodsName.text = obj.name
        binding.tvPrice.text = obj.price.symbolFormattedText()
    }
}
