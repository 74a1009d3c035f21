/*
 * Binds the row that sits under the order header: it reads the current OrderDetail from the view
 * model's LiveData, then shows either a store block or an empty placeholder, and wires three click
 * targets that report the companion object's event codes through onViewClick. The vm field must be
 * assigned before setDataOnView runs; while it is null the row shows the placeholder and the
 * toggle starts unselected.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.holder

import android.view.View
import androidx.lifecycle.LiveData
import composeRuntime.OrderDetail
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.animation.ViewAnimation
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderDetailBottomOfTopBinding
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailViewModel

class SomeOrderDetailBottomOfTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeOrderDetailBottomOfTopBinding>(itemView) {

    var vm: SomeOrderDetailViewModel? = null

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        binding.bindViewModel(vm)
        // The order comes from the view model, not from itemForRecycler; a null vm, a missing
        // LiveData or an empty value all yield null and lead to the placeholder branch.
        val order = vm?.let {
            (SomeOrderDetailViewModel.liveData(
                arrayOf<Any>(it), -1543930439, 1543930445, System.identityHashCode(it)
            ) as LiveData<*>?)?.value as OrderDetail?
        }
        if (order?.store()?.isShown == true) {
            binding.container.visibility = View.VISIBLE
            binding.container.setOnClickListener {
                onViewClick(EVENT_TYPE_CLICK_PLUS_INFO)
            }
            binding.emptyView.visibility = View.GONE

            // Run animation when visible
            if (vm?.autoPlayLiveData()?.value == true) {
                // After one start the holder turns auto-play off through the view model.
                binding.lottieView.playAnimation()
                vm?.setAutoPlay(false)
            }
        } else {
            binding.container.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        }

        // Selection mirrors the view model's expanded state on each bind; the click handler below
        // flips it locally and rotates the arrow to match, then reports
        // EVENT_TYPE_CLICK_DESCRIPTION.
        binding.toggleView.isSelected = vm?.isExpanded() == true
        binding.toggleView.setOnClickListener {
            if (binding.toggleView.isSelected) {
                ViewAnimation.rotate(binding.arrow, false)
                binding.toggleView.isSelected = false
            } else {
                ViewAnimation.rotate(binding.arrow, true)
                binding.toggleView.isSelected = true
            }
            onViewClick(EVENT_TYPE_CLICK_DESCRIPTION)
        }
        binding.topView.setOnClickListener {
            onViewClick(EVENT_TYPE_CLICK_TOP)
        }
    }

    /**
     * Event type codes this holder passes to onViewClick.
     */
    companion object {
        const val EVENT_TYPE_CLICK_DESCRIPTION = 0
        const val EVENT_TYPE_CLICK_TOP = 1
        const val EVENT_TYPE_CLICK_PLUS_INFO = 2
    }
}
