package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.viewholder

import android.view.View
import com.airbnb.lottie.LottieAnimationView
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
    lateinit var vm: SomeOrderDetailViewModel
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val b = binding
        val data = itemForRecycler.obj!! as OrderGroup2
        if(data.orderInfo().hasPlusInfo()) {
            with(b) {
                plusInfoLayout.visibility = View.VISIBLE
                plusInfoLayout.setOnClickListener {
                    onViewClick(EVENT_TYPE_CLICK_PLUS_INFO)
                }
                plusInfoEmptyView.visibility = View.GONE
                // plays the animation once, then clears the flag
                if (data.orderInfo().isLottiePlay) {
                    plusInfoLottie.asInterface.add(LottieAnimationView.e.PLAY_OPTION)
                    plusInfoLottie.read.onConnectionFailed()
                    data.orderInfo().isLottiePlay = false
                }
            }
        } else {
            b.plusInfoLayout.visibility = View.GONE
            b.plusInfoEmptyView.visibility = View.VISIBLE
        }
        b.descriptionToggle.isSelected = data.orderInfo().isExpanded
        b.descriptionToggle.setOnClickListener {
            if (b.descriptionToggle.isSelected) {
                ViewAnimation.rotate(b.descriptionArrow, false)
                b.descriptionToggle.isSelected = false
            } else {
                ViewAnimation.rotate(b.descriptionArrow, true)
                b.descriptionToggle.isSelected = true
            }
            onViewClick(EVENT_TYPE_CLICK_DESCRIPTION)
        }

        b.expandText.text = if (vm.isAllExpanded()) AppUtils.getString(ResourceIds2.stringIds.loc_text_2478) else AppUtils.getString(ResourceIds2.stringIds.loc_text_2958)
        b.expandText.isSelected = vm.isAllExpanded()
        b.listLayout.visibility = if (vm.itemList().isNotEmpty()) View.VISIBLE else View.GONE
        b.emptyView.visibility = if (vm.itemList().isEmpty()) View.VISIBLE else View.GONE
        b.expandButton.setOnClickListener {
            onViewClick(EVENT_CLICK_EXPAND)
        }
    }
    companion object {
        const val EVENT_TYPE_CLICK_DESCRIPTION = 0
        const val EVENT_CLICK_EXPAND = 1
        const val EVENT_TYPE_CLICK_PLUS_INFO = 2
    }
}
