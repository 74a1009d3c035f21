/*
 * Shows a horizontal row of brand ads taken from a Status that wraps a ResultState, switching
 * between loading, content and collapsed error layouts, and reports which ads were seen.
 * initBinding builds the adapter, layout manager and two scroll listeners, so it must run before
 * setDataOnView touches those lateinit fields. On each bind, setDataOnView fills the adapter only
 * once per Status. It then sends the currently visible range as impressions if the Status asks for
 * it, and clears those requests. The adapter's items, the current Status and the saved root height
 * are shared by every method here.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.holder

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.network.AppLog
import composeRuntime.BrandAdAdapter
import composeRuntime.BrandAdResponse
import composeRuntime.DebugConfig
import composeRuntime.FeatureFlags
import x.GoodsItem
import x.RecyclerItem
import x.ResultState

import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeHomePage1BrandAdBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.layoutmanager.FixedForAppBarLinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListenerV2
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.utils.analytics.model.ViewHolderBrandAdImpression
import net.dravonix.ssmarket.core.utils.analytics.model.ViewHolderImpression
import net.dravonix.ssmarket.core.utils.analytics.model.ViewHolderStoreImpression
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.SomeHomePageTotalViewModel

internal class SomeHomeTotalBrandAdViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeHomePage1BrandAdBinding>(itemView) {

    /**
     * Click-type codes for onViewClick; within this class only EVENT_MORE is sent directly, from
     * the more button.
     */
    companion object {
        const val EVENT_STORE_CLICK = 0
        const val EVENT_GOODS_CLICK_1 = 1
        const val EVENT_GOODS_CLICK_2 = 2
        const val EVENT_MORE = 3
    }

    private lateinit var layoutManager: FixedForAppBarLinearLayoutManager
    lateinit var adapter: BrandAdAdapter
    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener
    private lateinit var sendLogOnScrollListenerV2: SendLogOnScrollListenerV2
    /**
     * Per-row state reassigned on every bind: the result, the success-done flag, both upload flags
     * and the last idle scroll range.
     */
    private lateinit var status: Status

    var vm: SomeHomePageTotalViewModel? = null

    /**
     * Layout height saved the first time an error collapses the row, so empty and success states
     * can put it back; null means the row was never collapsed.
     */
    private var rootHeight: Int? = null

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // Precondition: the item's obj must be a Status holding a ResultState<BrandAdResponse>, or
        // these casts throw.
        status = itemForRecycler.obj as Status

        val brandAdResult = status.getObj() as ResultState<BrandAdResponse>

        when (brandAdResult) {
            ResultState.EmptyState -> setVisible(brandAdResult)
            is ResultState.SuccessState -> {
                // Rebinding a Status already marked done skips both reloading and setVisible, so
                // the views keep whatever state they already show.
                if (!status.isViewHolderSuccessDone()) {
                    setVisible(brandAdResult)
                    val groups = brandAdResult.data.groups()
                    // Only the first group's ads are shown; a success with no groups or an empty
                    // first group is drawn as an error, which collapses the row.
                    if (groups.isNotEmpty() && groups[0].ads().isNotEmpty()) {
                        val brandAdList = groups[0].ads()
                        adapter.items.clear()
                        adapter.items.addAll(brandAdList)
                        adapter.notifyDataSetChanged()
                    } else {
                        setVisible(ResultState.ErrorState(brandAdResult.data))
                    }
                }
                // Marked done even when the success was turned into an error, so that layout is
                // not recomputed on later binds either.
                status.setViewHolderSuccessDone(true)
            }
            is ResultState.ErrorState -> setVisible(brandAdResult)
        }

        // Replays the visible range when the Status requests it and records it as the listener's
        // min and max; -1 means no position is known. For example, ads 0 to 2 visible gives
        // uploadImpression(0, 2), logging three ads.
        if (adapter.items.isNotEmpty()) {
            if (status.isUploadLog()) {
                val currentMin: Int = sendLogOnScrollListener.currentMin
                val currentMax: Int = sendLogOnScrollListener.currentMax

                if (currentMin != -1 && currentMax != -1) {
                    uploadImpression(currentMin, currentMax)
                    sendLogOnScrollListener.min = currentMin
                    sendLogOnScrollListener.max = currentMax
                }
            }
        }

        if (adapter.items.isNotEmpty()) {
            if (status.isUploadLogV2()) {
                // Loading is marked done before the range is read; unlike the first listener, only
                // the minimum is checked against -1.
                sendLogOnScrollListenerV2.setLoadingDone(true)

                val currentMinV2: Int = sendLogOnScrollListenerV2.getCurrentMin()
                val currentMaxV2: Int = sendLogOnScrollListenerV2.getCurrentMax()

                if (currentMinV2 != -1) {
                    uploadImpressionForBetaTest(currentMinV2, currentMaxV2)
                    sendLogOnScrollListenerV2.min = currentMinV2
                    sendLogOnScrollListenerV2.max = currentMaxV2
                }
            }
        }

        // Both requests are cleared on every bind, so a replay happens only on the bind right
        // after a request is set.
        status.setUploadLog(false)
        status.setUploadLogV2(false)
    }

    private fun initView() {
        adapter = BrandAdAdapter(context, glideManager, object : BrandAdAdapter.OnItemClickListener {
            override fun onClick(position: Int, clickType: Int) {
                // Positions from a stale click are ignored if the list has since shrunk or been
                // cleared.
                if (adapter.items.size != 0 && adapter.items.size > position) {
                    val clickedBrandAd = adapter.items[position]
                    onViewClick(clickType, position, clickedBrandAd)
                }
            }
        })

        layoutManager = FixedForAppBarLinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        ViewFlowerUtil.initRecyclerView(binding.rvHMain, adapter, layoutManager)

        sendLogOnScrollListener = object : SendLogOnScrollListener(layoutManager) {
            override fun onSendLogs(min: Int, max: Int) {
                AppLog.log(
                    TAG,
                    "sendLogOnScrollListener onSendLogs exposeMin - $min / exposeMax - $max "
                )
                uploadImpression(min, max)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The range is stored in Status only when scrolling stops, and the base handler is
                // reached only in that idle state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    status.setMin(sendLogOnScrollListener.currentMin)
                    status.setMax(sendLogOnScrollListener.currentMax)
                    super.onScrollStateChanged(recyclerView, newState)
                }
            }
        }
        sendLogOnScrollListener.isHorizontal = true
        binding.rvHMain.addOnScrollListener(sendLogOnScrollListener)

        // Send delay and threshold for the second listener come from feature flags.
        val logDelayMillis: Long = FeatureFlags.logDelayMillis.toLong()
        val logThreshold: Int = FeatureFlags.logThreshold
        sendLogOnScrollListenerV2 = object : SendLogOnScrollListenerV2(layoutManager, logDelayMillis, logThreshold) {
            override fun onSendLogs(min: Int, max: Int) {
                // Ranges from the second listener go through beta validation; outside a beta test
                // this listener sends nothing.
                validateImpressionForBetaTest(min, max)
            }
        }
        binding.rvHMain.addOnScrollListener(sendLogOnScrollListenerV2)

        // more
        binding.flMore.setOnClickListener { onViewClick(EVENT_MORE) }
    }

    private fun setVisible(result: ResultState<BrandAdResponse>) {
        when (result) {
            ResultState.EmptyState -> {
                binding.llContainer.setVisibility(View.GONE)
                binding.rlMessage.setVisibility(View.VISIBLE)
                binding.spinKit.setVisibility(View.VISIBLE)
                binding.tvMessage.setVisibility(View.GONE)

                // Restores the height saved by an earlier error collapse.
                rootHeight?.let { binding.root.layoutParams.height = it }
                binding.root.setVisibility(View.VISIBLE)
            }
            is ResultState.SuccessState -> {
                binding.llContainer.setVisibility(View.VISIBLE)
                binding.rlMessage.setVisibility(View.GONE)
                binding.spinKit.setVisibility(View.GONE)
                binding.tvMessage.setVisibility(View.GONE)

                rootHeight?.let { binding.root.layoutParams.height = it }
                binding.root.setVisibility(View.VISIBLE)
            }
            is ResultState.ErrorState -> {
                binding.llContainer.setVisibility(View.GONE)
                binding.rlMessage.setVisibility(View.GONE)
                binding.spinKit.setVisibility(View.GONE)
                binding.tvMessage.setVisibility(View.VISIBLE)

                // 에러인 경우 전체 영역을 안 보이게 한다
                if (rootHeight == null) rootHeight = binding.root.layoutParams.height
                // The row stays one pixel tall and invisible. The original height is saved only
                // once, so later errors don't overwrite it with 1.
                binding.root.layoutParams.height = 1
                binding.root.setVisibility(View.INVISIBLE)
            }
        }
    }

    /**
     * 노출 로그를 처리 한다
     */
    private fun uploadImpression(exposeMin: Int, exposeMax: Int) {
        // subList's end is exclusive, so +1 includes exposeMax; the range is not clamped and needs
        // exposeMax < items.size. For example, 1..3 with three items throws.
        val uploadList = ArrayList(adapter.items.subList(exposeMin, exposeMax + 1))
        // 브랜드 ad 이미지 및 bi 전체 로깅
        onViewClick(500, obj = ViewHolderBrandAdImpression(uploadList))
        // The same ads are sent twice, wrapped in two impression models under different codes.
        onViewClick(505, obj = ViewHolderStoreImpression(uploadList))
    }

    /**
     * 베타 테스트인 경우 노출 로그를 검증 후 전송 한다
     */
    private fun validateImpressionForBetaTest(exposeMin: Int, exposeMax: Int) {
        if (DebugConfig.isBetaTest()) {
            sendLogOnScrollListenerV2.validate(context, exposeMin, exposeMax) { min, max ->
                uploadImpressionForBetaTest(min, max)
            }
        }
    }

    /**
     * 노출된 상품 로그를 전송 한다
     */
    private fun uploadImpressionForBetaTest(exposeMin: Int, exposeMax: Int) {
        // Clamps the end to the last item. For example, exposeMin 1, exposeMax 5 and three ads
        // give the range 1..2, whose goods are flattened into one list. If the range is empty, an
        // empty list is still sent.
        val max = minOf(exposeMax, adapter.items.size - 1)
        val uploadList = ArrayList<GoodsItem>()

        if (exposeMin <= max) {
            for (i in exposeMin..max) {
                val brandAd = adapter.items[i]
                uploadList.addAll(brandAd.goods())
            }
        }

        onViewClick(502, obj = ViewHolderImpression(uploadList))
    }

    /**
     * Runs initView, which must precede any setDataOnView call.
     */
    override fun initBinding() {
        initView()
    }
}
