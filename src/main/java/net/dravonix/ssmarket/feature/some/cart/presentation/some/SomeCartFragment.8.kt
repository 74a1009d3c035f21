/*
 * A cart screen that wires a recycler list, swipe-to-refresh and an option panel, then handles
 * refreshes, option count edits and checkout. setUpViews takes the option views from the host
 * activity, builds the list and installs the scroll listener and observers. onRefresh and
 * onOptionCountChanged each stop early and show a snackbar through the view model while a refresh
 * or update is in progress. startOrder logs the checkout from the adapter's valid options and
 * summed price, then opens the next screen through resultLauncher and marks the order as started.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.ArrayList
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.some.cart.databinding.SomeCartFragmentBinding
import net.dravonix.ssmarket.feature.some.cart.presentation.common.CustomCartOptionView
import x.BaseBindingFragment
import x.CartGoodsOption
import x.CartListItem
import x.CartLogger
import x.CartR
import x.LocaleR
import x.ScreenNavigator
import x.launch

class SomeCartFragment : BaseBindingFragment<SomeCartFragmentBinding>(),
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    private lateinit var inflater: LayoutInflater
    private lateinit var customOptionView: CustomCartOptionView
    private lateinit var optionContentLayout: LinearLayout
    private val listItems = ArrayList<CartListItem>()
    private var alertDialog: AlertDialog? = null
    private lateinit var scrollListener: SendLogOnScrollListener
    /**
     * Read by onRefresh: while true, a pull to refresh is refused with a snackbar.
     */
    private var isUpdating = false
    private var lastTimeMillis = 0L

    private val resultLauncher: ActivityResultLauncher<Intent>

    private fun startOrder() {
        val validGoodsOptions = cartAdapter().validGoodsOptions
        val sumPriceByCheckItems = cartAdapter().sumPriceByCheckItems
        // decodeChars fills this single slot, and its value is then cast to String for the first
        // argument of logCheckout.
        val args = arrayOfNulls<Any>(1)
        decodeChars(
            Color.blue(0) + 10,
            Gravity.getAbsoluteGravity(0, 0) + 18,
            View.resolveSize(0, 0).toChar(),
            args
        )
        CartLogger.logCheckout((args[0] as String).intern(), validGoodsOptions, sumPriceByCheckItems)

        ScreenNavigator.launch(requireActivity(), resultLauncher, false, false)
        // The flag lives in the companion object, so it outlasts this fragment instance.
        isOrderStarted = true
        onOrderStarted()
    }

    override fun onRefresh() {
        if (isUpdating) {
            (dispatch(arrayOf<Any?>(this), -2014776091, 2014776101, System.identityHashCode(this))
                    as SomeCartFragmentViewModel).emitSnackBar(LocaleR.string.loc_text_816)
            return
        }
        scrollListener.resetMinAndMax()
        // Showing the spinner here also blocks onOptionCountChanged until the refresh ends.
        binding.swipeRefreshLayout.isRefreshing = true
        cartAdapter().retain()
        optionView().reset()
        refreshSummary()
        cartAdapter().updateTopCount()
        fetch()
    }

    /** 장바구니 변경 **/
    private fun onOptionCountChanged(bf: CartGoodsOption) {
        if (binding.swipeRefreshLayout.isRefreshing) {
            (dispatch(arrayOf<Any?>(this), -2014776091, 2014776101, System.identityHashCode(this))
                    as SomeCartFragmentViewModel).emitSnackBar(LocaleR.string.loc_text_816)
            return
        }

        // An unchanged count does nothing. For example, previousCount 3 and count 3 returns before
        // any adapter update or emission.
        if (bf.previousCount == bf.count) return
        cartAdapter().updateCount(bf.goodsOptionId, bf.count)
        cartAdapter().updateStoreRelatedItems(bf.storeId)
        refreshSummary()

        // emit suspends, so it runs in a coroutine tied to the view lifecycle. It runs after the
        // local list and summary are already updated.
        lifecycleScope.launch {
            optionChangeFlow.emit(bf)
        }
    }

    private fun setUpViews() {
        val optionView: CustomCartOptionView = requireActivity().findViewById(CartR.id.llCustom)
        // The option view is passed along with this fragment, and the result is ignored.
        dispatch(arrayOf<Any?>(this, optionView), -351631576, 351631584, System.identityHashCode(this))
        val optionContent: LinearLayout = requireActivity().findViewById(CartR.id.llOptionContent)
        initOptionContent(optionContent)
        val mLayoutManager = LinearLayoutManager(requireContext())

        ViewFlowerUtil.initRecyclerView(
            binding.recyclerView,
            cartAdapter(),
            mLayoutManager,
            true
        )
        // Returning false leaves the touch unconsumed, so scrolling still works after the focus is
        // cleared.
        binding.recyclerView.setOnTouchListener { view, _ ->
            clearFocus(view)
            false
        }
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            net.dravonix.designsystem.R.color.primary01,
            500,
            this
        )
        // The first load starts in the refreshing state, which holds back count edits until data
        // arrives.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.orderButton.setOnClickListener(this)
        // This must be set before onRefresh can run, because onRefresh calls resetMinAndMax on
        // this lateinit field.
        scrollListener = CartScrollListener(mLayoutManager, this)
        binding.recyclerView.addOnScrollListener(scrollListener)
        setupObservers()
    }

    companion object {

        /**
         * Companion fields are shared by every instance of this fragment in the process.
         */
        private var isOrderStarted = false

        private var isAllSelected = false

    }

}
