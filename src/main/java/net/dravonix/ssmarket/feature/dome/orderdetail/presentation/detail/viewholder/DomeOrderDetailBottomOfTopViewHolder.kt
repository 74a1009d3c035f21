package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.viewholder

import android.view.View
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.animation.ViewAnimation
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderDetailBottomOfTopBinding
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel

class DomeOrderDetailBottomOfTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderDomeOrderDetailBottomOfTopBinding>(itemView) {

    var vm: DomeOrderDetailViewModel? = null

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        val binding = binding
        binding.bindVm(vm)
        // The selected state is reset from the view model on every bind, so a recycled holder does
        // not keep the arrow state of an earlier row.
        binding.expandButton.isSelected = vm!!.isDescriptionExpanded

        // The arrow and selected state flip here before the click is reported. Click 0 means the
        // expand toggle and click 1 means the detail button.
        binding.expandButton.setOnClickListener {
            if (binding.expandButton.isSelected) {
                ViewAnimation.rotate(binding.arrowImage, false)
                binding.expandButton.isSelected = false
            } else {
                ViewAnimation.rotate(binding.arrowImage, true)
                binding.expandButton.isSelected = true
            }
            onViewClick(0)
        }
        binding.detailButton.setOnClickListener {
            onViewClick(1)
        }
    }
}
