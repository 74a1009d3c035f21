/*
 * Binds the row that toggles the description section. Its selected state mirrors the view model's
 * firstLoad, and a click rotates the arrow, flips the selection and reports the click through
 * onViewClick(0).
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.animation.ViewAnimation
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderSsdDetailBottomOfTopBinding
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel
import app.network.TypedValue2

class DomeOrderSSDDetailBottomOfTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderDomeOrderSsdDetailBottomOfTopBinding>(itemView) {
    var vm: DomeOrderDetailSSDViewModel? = null

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // Resetting the selection from firstLoad on each bind keeps a recycled view in step with
        // the list's current expanded state.
        binding.flDescription.isSelected  = vm!!.firstLoad
        // The listener is replaced on every bind, so only one is attached; it does not change
        // firstLoad itself.
        binding.flDescription.setOnClickListener {
            if (binding.flDescription.isSelected) {
                ViewAnimation.rotate(binding.ivArrowForDescription, false)
                binding.flDescription.isSelected = false
            } else {
                ViewAnimation.rotate(binding.ivArrowForDescription, true)
                binding.flDescription.isSelected = true
            }
            onViewClick(0)
        }
    }
}
