/*
 * Binds the row above the order detail's bottom section. It shows the plus-info area or its
 * placeholder depending on the order info, can start the plus-info animation, and keeps the order
 * product info toggle in step with the view model. Clicks are passed on through onViewClick using
 * the event codes in the companion. vm is lateinit and must be assigned before the row is bound.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.holder

import android.view.View
import x.RecyclerItem
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.animation.ViewAnimation
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderSsdDetailBottomOfTopBinding
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailSSDViewModel

class SomeOrderSSDDetailBottomOfTopViewHolder(itemView: View): ViewHolderGeneralAbstract<ViewholderSomeOrderSsdDetailBottomOfTopBinding>(itemView) {
    lateinit var vm: SomeOrderDetailSSDViewModel

    companion object {
        /**
         * Event codes passed to onViewClick; whatever receives the clicks tells them apart by
         * these values.
         */
        const val EVENT_CLICK_ORDER_PRODUCT_INFO = 8324
        const val EVENT_CLICK_EXPAND = 8325
        const val EVENT_CLICK_PLUS_INFO = 8326
    }

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        binding.setVm(vm)

        // If the order detail value or its order info is null, the comparison below is false and
        // the no-plus-info view is shown.
        val orderInfo = vm.getOrderDetail().value?.getOrderInfo()
        if (orderInfo?.hasPlusInfo() == true) {
            binding.layoutPlusInfo.visibility = View.VISIBLE

            binding.layoutPlusInfo.setOnClickListener {
                onViewClick(EVENT_CLICK_PLUS_INFO)
            }

            binding.viewNoPlusInfo.visibility = View.GONE
            binding.lottiePlusInfo.apply {
                // Progress is reset to 0 on each bind, so a reused view starts the animation from
                // its first frame.
                progress = 0f
                if (vm.getPlayPlusInfoAnimation().value == true) {
                    playAnimation()
                    SomeOrderDetailSSDViewModel.dispatch(arrayOf(vm, false), -408969248, 408969255, System.identityHashCode(vm))
                }
            }
        } else {
            binding.layoutPlusInfo.visibility = View.GONE
            binding.viewNoPlusInfo.visibility = View.VISIBLE
        }

        binding.layoutOrderProductInfo.apply {
            // The selected state is read from the view model on each bind, not kept from the
            // reused view.
            isSelected = vm.isOrderProductInfoExpanded()

            setOnClickListener {
                // The rotation direction depends on the state before the toggle: selected rotates
                // with false, unselected with true. Only after that is isSelected flipped and the
                // click reported.
                if (isSelected) ViewAnimation.rotate(binding.ivOrderProductInfoArrow, false)
                else ViewAnimation.rotate(binding.ivOrderProductInfoArrow, true)
                isSelected = !isSelected

                onViewClick(EVENT_CLICK_ORDER_PRODUCT_INFO)
            }
        }

        binding.layoutExpand.setOnClickListener {
            onViewClick(EVENT_CLICK_EXPAND)
        }
    }
}
