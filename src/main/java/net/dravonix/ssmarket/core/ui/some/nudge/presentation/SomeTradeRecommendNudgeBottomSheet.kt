/*
 * Shows a bottom sheet with a horizontal list of store recommendations and logs which stores are
 * seen and tapped. On creation, initView wires the adapter, the scroll listener and the LiveData
 * observers, and only then does vm.fetch() load data. Each new list in ldItems refills the adapter
 * and logs the first visible range after a short delay. Later scrolls log impressions through the
 * listener's onSendLogs. A tap arrives through ldItem: it logs a click, opens that store's home
 * and closes the sheet.
 */
package net.dravonix.ssmarket.core.ui.some.nudge.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.min
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.some.nudge.databinding.SomeTradeRecommendNudgeBottomSheetBinding
import net.dravonix.ssmarket.core.ui.some.nudge.presentation.adapter.SomeTradeRecommendNudgeRecyclerAdapter
import app.network.AnalyticsLogger
import app.network.CoreBaseActivity
import app.network.StoreHomeNavigator
import app.network.StoreItemList

@AndroidEntryPoint
class SomeTradeRecommendNudgeBottomSheet : Hilt_SomeTradeRecommendNudgeBottomSheet<SomeTradeRecommendNudgeBottomSheetBinding, SomeTradeRecommendNudgeViewModel>() {
    override val vm: SomeTradeRecommendNudgeViewModel by viewModels()
    private lateinit var adapter: SomeTradeRecommendNudgeRecyclerAdapter

    /**
     * Reads screen names from the host activity's view model for the log calls; the first access
     * throws ClassCastException if the host is not a CoreBaseActivity.
     */
    val vmA: BaseViewModel by lazy {
        (requireActivity() as CoreBaseActivity<*>).vm
    }

    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false)
    }

    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SomeTradeRecommendNudgeBottomSheetBinding
        get() = SomeTradeRecommendNudgeBottomSheetBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Runs after initView so the adapter and observers exist before any data arrives.
        vm.fetch()
    }

    private fun initView() {
        adapter = SomeTradeRecommendNudgeRecyclerAdapter(requireActivity(), null, vm)
        ViewFlowerUtil.initRecyclerView(binding.rvMain, adapter, linearLayoutManager, true)
        // 노출 로그 리스너
        sendLogOnScrollListener = object : SendLogOnScrollListener(linearLayoutManager) {
            override fun onSendLogs(min: Int, max: Int) {
                uploadImpression(min, max)
            }
        }
        binding.rvMain.addOnScrollListener(sendLogOnScrollListener)

        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        vm.ldItems.observe(viewLifecycleOwner) {
            // The !! throws if a null list is posted.
            adapter.setDataOfItems(it!!)
            uploadImpressionFirstLoad()
        }
        vm.ldItem.observe(viewLifecycleOwner) {
            AnalyticsLogger.logStoreClick(
                vmA.screenCurrent,
                vmA.screenPast,
                it.wsIdx,
                it.index,
                "bottomStoreList"
            )
            StoreHomeNavigator.openStoreHome(requireActivity(), it.wsIdx, null, 0L, null, 28)
            dismissAllowingStateLoss()
        }
    }

    private fun uploadImpressionFirstLoad() {
        // The 400 ms delay gives the RecyclerView time to lay out the new items, so the listener's
        // visible range is filled in.
        postDelay(400) {
            val min = sendLogOnScrollListener.getCurrentMin()
            val max = sendLogOnScrollListener.getCurrentMax()
            // A min of -1 is treated as no visible item, so nothing is logged.
            if(min == -1) return@postDelay
            uploadImpression(min, max)
            // Stores the range just logged in the listener's own min and max fields.
            sendLogOnScrollListener.min = min
            sendLogOnScrollListener.max = max
        }

    }

    private fun uploadImpression(min: Int, max: Int) {
        // The upper bound is clamped to the last index: with min 2, max 7 and 5 items, i runs
        // 2..4. With no items, 2..-1 is empty and nothing is logged.
        for (i in min .. min(max, adapter.dataOfItems.size-1)) {
            // Only StoreItem entries are logged; other row types are skipped.
            if(adapter.dataOfItems[i].obj is StoreItemList.StoreItem) {
                AnalyticsLogger.logStoreImpression(
                    vmA.screenCurrent,
                    vmA.screenPast,
                    (adapter.dataOfItems[i].obj as StoreItemList.StoreItem).wsIdx,
                    (adapter.dataOfItems[i].obj as StoreItemList.StoreItem).index,
                    "bottomStoreList"
                )
            }
        }
    }

    companion object {
        val TAG: String = SomeTradeRecommendNudgeBottomSheet::class.java.simpleName
        const val KEY_ITEMS = "KEY_ITEMS"

        /**
         * Packs the items into the fragment's arguments under KEY_ITEMS.
         */
        fun newInstance(items: ArrayList<StoreItemList.StoreItem>) =
            SomeTradeRecommendNudgeBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(KEY_ITEMS, items)
                }
            }
    }
}
