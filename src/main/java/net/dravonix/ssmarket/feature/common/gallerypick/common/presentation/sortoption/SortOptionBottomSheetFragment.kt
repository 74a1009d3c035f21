/*
 * Shows a sort-option panel as an overlay on the gallery picker, with its own view model feeding
 * the list and an activity-scoped picker view model receiving the result. initView builds the
 * adapter, then observes the item list and the cancel/complete events. Both events hide the panel
 * through animHide, and COMPLETE first posts SortConfirm to the picker. Open and closed state is
 * the background's visibility, and a closing flag held in the view model stops hides from
 * overlapping.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import net.dravonix.ssmarket.core.ui.animation.R
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.FragmentSortOptionBottomSheetBinding
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickViewModel
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.adapter.SortBottomSheetRecyclerAdapter

@AndroidEntryPoint
class SortOptionBottomSheetFragment :
    Hilt_SortOptionBottomSheetFragment<FragmentSortOptionBottomSheetBinding, SortOptionBottomSheetViewModel>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSortOptionBottomSheetBinding =
        FragmentSortOptionBottomSheetBinding::inflate

    override val vm: SortOptionBottomSheetViewModel by viewModels()
    /**
     * Scoped to the activity, so the SortConfirm event written here reaches the picker screen that
     * shares it.
     */
    val vmA: GalleryPickViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() = binding.run {
        // Tapping the background dismisses the panel the same way CANCEL does.
        rlBackground.setOnClickListener {
            animHide()
        }

        // The adapter gets the fragment's view model, and it must be assigned before the observers
        // below, which use it.
        adapter = SortBottomSheetRecyclerAdapter(requireActivity(), vm)
        rvMain.apply {
            ViewFlowerUtil.initRecyclerView(
                this, this@SortOptionBottomSheetFragment.adapter, LinearLayoutManager(requireActivity()),
                true,
            )
        }

        vm.run {
            ldItems.observe(viewLifecycleOwner) {
                // Each emission replaces the adapter's whole data set.
                adapter.setDataOfItems(it!!)
            }

            ldEvent.observe(viewLifecycleOwner) {
                when (it) {
                    SortOptionBottomSheetViewModel.Event.CANCEL -> {
                        animHide()
                    }

                    SortOptionBottomSheetViewModel.Event.COMPLETE -> {
                        // Set before hiding, so the picker gets the confirm while the panel is
                        // still animating out.
                        vmA.event = GalleryPickViewModel.Event.SortConfirm
                        animHide()
                    }
                }
            }

            fetch()
        }
    }

    /**
     * Set only in initView, so reading it before onViewCreated throws.
     */
    private lateinit var adapter: SortBottomSheetRecyclerAdapter

    fun isOpened(): Boolean {
        // With no view binding, the panel counts as closed rather than touching the binding.
        _binding ?: return false
        return binding.rlBackground.isVisible
    }

    fun animShow() = binding.run {
        rlBackground.visibility = View.VISIBLE
        val animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.from_down_to_up)
        rvMain.startAnimation(animation)
    }

    fun animHide() = binding.run {
        // A second hide during the fade is ignored, and the flag is cleared only when the 200 ms
        // fade finishes.
        if (vm.isClosing) return@run
        vm.isClosing = true

        // Fade the background out over 200 ms, then hide it and allow closing again
        rlBackground.animFadeOut(200L) {
            rlBackground.visibility = View.GONE
            vm.isClosing = false
        }

        val animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.from_up_to_down)

        rvMain.startAnimation(animation)
    }

    companion object {
        fun newInstance(): SortOptionBottomSheetFragment = SortOptionBottomSheetFragment()
    }

}
