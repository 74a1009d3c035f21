/*
 * Binds one OrderGroup2 row into the collapsed top part of the order detail's lower section: a
 * plus-info panel with a one-time animation, a description toggle whose arrow rotates, and an
 * expand control driven by the shared view model. Every click is passed to onViewClick with one of
 * the companion event codes, so the adapter's owner decides what each click does. vm must be
 * assigned before setDataOnView runs, because the expand label and visibility read it.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.viewholder

import android.view.View
import app.network.AppUtils
import app.network.OrderGroup2
import app.network.ResourceIds2
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.animation.ViewAnimation
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderDetailBottomOfTopBinding
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailViewModel

// 개별주문건 > 하단 컨텐츠 > (Collapsing된) 상단 뷰
class SomeOrderDetailBottomOfTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeOrderDetailBottomOfTopBinding>(itemView) {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var vm: SomeOrderDetailViewModel
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val b = binding
        // The row must carry a non-null OrderGroup2. Otherwise the bind fails with a
        // NullPointerException or a ClassCastException.
        val data = itemForRecycler.obj!! as OrderGroup2
        if(data.orderInfo().hasPlusInfo()) {
            with(b) {
                clPlusInfoContainer.visibility = View.VISIBLE
                clPlusInfoContainer.setOnClickListener {
                    onViewClick(EVENT_TYPE_CLICK_PLUS_INFO)
                }
                // vWhite and clPlusInfoContainer are always set opposite to each other, so exactly
                // one of them shows.
                vWhite.visibility = View.GONE
                // plays the animation once, then clears the flag
                if (data.orderInfo().isLottiePlay) {
                    lavPlus.playAnimation()
                    data.orderInfo().isLottiePlay = false
                }
            }
        } else {
            b.clPlusInfoContainer.visibility = View.GONE
            b.vWhite.visibility = View.VISIBLE
        }
        // Each bind restores the toggle from orderInfo().isExpanded. The listener below flips only
        // the view's selection and never writes isExpanded itself.
        b.flDescription.isSelected = data.orderInfo().isExpanded
        b.flDescription.setOnClickListener {
            if (b.flDescription.isSelected) {
                ViewAnimation.rotate(b.ivArrowForDescription, false)
                b.flDescription.isSelected = false
            } else {
                ViewAnimation.rotate(b.ivArrowForDescription, true)
                b.flDescription.isSelected = true
            }
            // The event fires after the toggle, so whoever handles it already sees the new
            // selection state.
            onViewClick(EVENT_TYPE_CLICK_DESCRIPTION)
        }

        b.tvExpand.text = if (vm.isExpanded) AppUtils.getString(ResourceIds2.stringIds.loc_text_2478) else AppUtils.getString(ResourceIds2.stringIds.loc_text_2958)
        b.tvExpand.isSelected = vm.isExpanded
        // The container and vDivider are complementary. With no expandable items, the container is
        // hidden and the divider shows.
        b.clTopExpandContainer.visibility = if (vm.expandableItems().isNotEmpty()) View.VISIBLE else View.GONE
        b.vDivider.visibility = if (vm.expandableItems().isEmpty()) View.VISIBLE else View.GONE
        b.clTopExpand.setOnClickListener {
            onViewClick(EVENT_CLICK_EXPAND)
        }
    }
    companion object {
        const val EVENT_TYPE_CLICK_DESCRIPTION = 0
        const val EVENT_CLICK_EXPAND = 1
        const val EVENT_TYPE_CLICK_PLUS_INFO = 2
    }
}
