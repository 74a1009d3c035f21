package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder

import android.view.View
import androidx.core.view.isVisible
import app.network.OrderSummary2
import app.network.ResourceIds2
import app.network.TypedValue2
import app.network.getStringRes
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
     * Must be assigned before the first bind; reading vm.isExpanded or couponList earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm : SomeOrderDetailSSDViewModel
    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        val summary = itemForRecycler.obj as OrderSummary2

        binding.apply {
            if(summary.orderInfo().isDetailReadable()){
                detailLayout.visibility = View.VISIBLE
                detailLayout.setOnClickListener {
                    onViewClick(EVENT_CLICK_PLUS_INFO)
                }
                placeholderView.isVisible = false
                // The progress is reset on each bind so a recycled view does not keep a finished
                // animation frame.
                lottieView.progress = 0f

                // The flag is cleared after playing, so the animation runs once per order data and
                // not again when the row scrolls back in.
                if (summary.orderInfo().isLottiePlay) {
                    lottieView.playAnimation()
                    summary.orderInfo().isLottiePlay = false
                }

            } else {
                detailLayout.visibility = View.GONE
                placeholderView.isVisible = true
            }

            expandButton.apply {
                isSelected = vm.isExpanded
                setOnClickListener {
                    if(it.isSelected)  ViewAnimation.rotate(arrowIcon, false)
                    else ViewAnimation.rotate(binding.arrowIcon, true)
                    // The selection state flips before the event is sent, so handlers see the new
                    // expanded state; vm.isExpanded restores it on the next bind.
                    it.isSelected = !isSelected
                    onViewClick(EVENT_CLICK_ORDER_PRODUCT_INFO)
                }
            }

            // The label and the selected state both come from vm.isToggleSelected, so the two
            // always agree after a bind.
            toggleTextView.text = getStringRes(if(vm.isToggleSelected)  ResourceIds2.StringIds.loc_text_2478 else ResourceIds2.StringIds.loc_text_2958)
            toggleTextView.isSelected = vm.isToggleSelected

            // Exactly one of the coupon list and the empty view is shown.
            couponLayout.isVisible = vm.couponList.isNotEmpty()
            emptyView.isVisible = vm.couponList.isEmpty()

            expandLink.setOnClickListener {
                onViewClick(EVENT_CLICK_EXPAND)
            }

        }
    }
}
