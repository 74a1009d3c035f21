/*
 * Binds the row between the middle rows and the goods block. It exposes the view model to the
 * layout and shows the goods-block toggle as selected while vm.isInitial is true. It reports taps
 * through onViewClick, with index 0 for that toggle and 1 for the middle-rows toggle.
 */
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
        binding.setViewModel(vm)
        // vm!! relies on onPreBindViewHolder having set vm. The selected state is re-read on every
        // bind, so a recycled view matches the current block state.
        binding.flDescription.isSelected = vm!!.isInitial

        binding.flDescription.setOnClickListener {
            // The arrow rotation and the selected flag are toggled locally before the tap is
            // reported; nothing here edits the list.
            if (binding.flDescription.isSelected) {
                ViewAnimation.rotate(binding.ivArrowForDescription, false)
                binding.flDescription.isSelected = false
            } else {
                ViewAnimation.rotate(binding.ivArrowForDescription, true)
                binding.flDescription.isSelected = true
            }
            onViewClick(0)
        }
        binding.clTopExpand.setOnClickListener {
            onViewClick(1)
        }
    }
}
