/*
 * Shows a list of goods option prices in a sheet that starts hidden, slides up when shown and
 * slides down before hiding. The host fills rows through setOptions and opens or closes the sheet
 * with expandPriceLayout, togglePriceLayout or hideSheet. These methods share the root view's
 * visibility as their state. The adapter and binding are set up in onViewCreated, so rows passed
 * earlier are dropped.
 */
package app.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import kotlin.math.roundToInt
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.R
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.common.goodsdetail.databinding.DomeGoodDetailOptionPriceFragmentBinding

class GoodsOptionPriceFragment :
    HiltComponentFragment<DomeGoodDetailOptionPriceFragmentBinding, BaseViewModel>() {
    override val vm: BaseViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DomeGoodDetailOptionPriceFragmentBinding
        get() = DomeGoodDetailOptionPriceFragmentBinding::inflate

    var onDismiss: () -> Unit = {}

    /** The seller goods detail hears the option price change button through this. */
    interface Listener {
        fun onOptionModify()
    }

    var listener: Listener? = null

    companion object Factory {
        fun newInstance(): GoodsOptionPriceFragment {
            return GoodsOptionPriceFragment()
        }
    }

    /**
     * Created in onViewCreated; until then it is null, and setOptions silently ignores its items.
     */
    private var adapter: OptionPriceAdapter? = null
    private var layoutManager: androidx.recyclerview.widget.LinearLayoutManager? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The sheet starts hidden and appears only after expandPriceLayout or
            // togglePriceLayout makes the root visible.
            root.visibility = View.GONE
            root.setOnClickListener {
                hideSheet()
            }

            adapter = OptionPriceAdapter()
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireActivity())
            ViewFlowerUtil.initRecyclerView(rvOptionPrice, adapter!!, layoutManager!!, true)

            // Stops any fling and reports through onDismiss; this handler does not hide the sheet
            // itself.
            ivClose.setOnClickListener {
                rvOptionPrice.stopScroll()
                onDismiss.invoke()
            }

            AppUtils.setOnSingleClickListener(root, 200L) {
                hideSheet()
            }

            // The sheet starts sliding down before onOptionModify runs.
            rlChangeOptionPrice.setOnClickListener {
                hideSheet()
                listener?.onOptionModify()
            }

            val lp = rvOptionPrice.layoutParams as ConstraintLayout.LayoutParams
            // Caps the list at 80% of screen height minus 64 dp and 80 dp. For example, with a
            // 2000 px screen and those dp values at 192 px and 240 px, the cap is 1600 - 192 - 240
            // = 1168 px.
            val height = (ValueRegistry.screenHeight * 0.8) - AppUtils.dpToPx(64) - AppUtils.dpToPx(80)

            lp.matchConstraintMaxHeight = height.roundToInt()
            rvOptionPrice.layoutParams = lp
        }
    }

    fun setOptions(items: List<GoodsDetailOption>) {
        adapter?.options = items
        adapter?.notifyDataSetChanged()
    }

    /** Shows the sheet, sliding its contents up. */
    fun expandPriceLayout() {
        with(binding) {
            root.visibility = View.VISIBLE
            clOptionPriceContents.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.from_down_to_up))
        }
    }

    /** Hides the sheet when it shows, shows it otherwise. */
    fun togglePriceLayout() {
        // Visibility stays VISIBLE for 200 ms after hideSheet starts, so a toggle in that window
        // calls hideSheet again rather than expanding.
        if (binding.root.visibility == View.VISIBLE) hideSheet() else expandPriceLayout()
    }

    fun hideSheet() {
        with(binding) {
            rvOptionPrice.stopScroll()
            // Setting GONE waits 200 ms so the slide-down animation started below can play before
            // the root disappears.
            postDelay(200) {
                root.visibility = View.GONE
            }
            val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.from_up_to_down)

            clOptionPriceContents.startAnimation(anim)
        }

    }
}
