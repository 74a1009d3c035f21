/*
 * Binds the lower header of an order detail list: an optional plus-info area with a one-shot
 * animation, an expand/collapse toggle and a coupon description section. Parts of its state come
 * from the shared SomeOrderDetailSSDViewModel rather than the row item, so vm must be set before
 * any bind. Every tap is forwarded through onViewClick with one of three event codes, and this
 * holder itself changes only view state.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder

import android.view.View
import androidx.core.view.isVisible
import app.network.OrderSummary2
import app.network.ResourceIds2
import app.network.TypedValue2
import app.network.AppUtils.getString as getStringRes
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.animation.ViewAnimation
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderSsdDetailBottomOfTopBinding
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailSSDViewModel

class SomeOrderSSDDetailBottomOfTopViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeOrderSsdDetailBottomOfTopBinding>(
    itemView
) {
    companion object {
        const val EVENT_CLICK_ORDER_PRODUCT_INFO = 8324
        const val EVENT_CLICK_EXPAND = 8325
        const val EVENT_CLICK_PLUS_INFO = 8326
    }
    /**
     * lateinit: binding before vm is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var vm : SomeOrderDetailSSDViewModel
    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        val summary = itemForRecycler.obj as OrderSummary2

        binding.apply {
            if(summary.info.isDetailReadable()){
                plusInfoContainer.visibility = View.VISIBLE
                plusInfoContainer.setOnClickListener {
                    onViewClick(EVENT_CLICK_PLUS_INFO)
                }
                whiteView.isVisible = false
                // Resetting progress to 0 keeps a recycled view from showing a finished frame from
                // an earlier row.
                plusAnimation.progress = 0f

                // Clearing isLottiePlay on the shared info object means the animation runs on the
                // first bind only; later rebinds of the same summary show frame 0.
                if (summary.info.isLottiePlay) {
                    plusAnimation.playAnimation()
                    summary.info.isLottiePlay = false
                }

            } else {
                plusInfoContainer.visibility = View.GONE
                whiteView.isVisible = true
            }

            expandLayout.apply {
                // Selection is restored from vm.isExpanded on each bind; the click below flips
                // only the view, so the next bind shows whatever vm then holds.
                isSelected = vm.isExpanded
                setOnClickListener {
                    // The arrow's rotation direction is chosen from the state before the flip:
                    // selected rotates with false, unselected with true.
                    if(it.isSelected)  ViewAnimation.rotate(arrowForDescription, false)
                    else ViewAnimation.rotate(binding.arrowForDescription, true)
                    // Inside apply, isSelected is expandLayout's own property, the same view as
                    // it, so this toggles the selection.
                    it.isSelected = !isSelected
                    onViewClick(EVENT_CLICK_ORDER_PRODUCT_INFO)
                }
            }

            expandText.text = getStringRes(if(vm.isToggleSelected)  ResourceIds2.StringIds.loc_text_2478 else ResourceIds2.StringIds.loc_text_2958)
            expandText.isSelected = vm.isToggleSelected

            // Description and divider are exclusive: a non-empty couponList shows the description,
            // an empty one shows the divider.
            descriptionLayout.isVisible = vm.couponList.isNotEmpty()
            divider.isVisible = vm.couponList.isEmpty()

            expandContainer.setOnClickListener {
                onViewClick(EVENT_CLICK_EXPAND)
            }

        }
    }
}
