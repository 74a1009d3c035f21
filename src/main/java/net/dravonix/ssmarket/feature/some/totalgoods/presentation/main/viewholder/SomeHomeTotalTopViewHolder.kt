/*
 * Shows a looping banner pager for a ResultWrapper<RollingPage> carried in a Status, switching
 * between loading, content and error views. On the first success for a Status it numbers the goods
 * pairs, builds the pager adapter and resets the caption. An empty list shrinks the row to 1
 * pixel, and the next bind restores the saved height. After each bind it may send one impression
 * log for the current page, as requested by flags on the Status. The Status also records the last
 * page logged through the beta path, so the same position is not logged twice until the view
 * detaches.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder

import android.os.Build
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import app.network.FacebookServiceException
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.AbstractLoopingViewPagerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.ViewholderSomeHomePage1TopBinding
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.ViewholderSomeHomePage1TopRowBinding
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.SomeHomePageTotalViewModel
import app.network.BetaTestGate
import app.network.DebugLogger
import app.network.ErrorResponse
import app.network.LogPayload
import x.RecyclerItem
import app.network.ResultWrapper
import app.network.RollingPage

class SomeHomeTotalTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeHomePage1TopBinding>(itemView) {
    
    /**
     * Stays null until the first successful bind, so the caption and log code before then do
     * nothing through their ?.let guards.
     */
    private var adapter: AbstractLoopingViewPagerAdapter<RollingPage.ItemPair, ViewholderSomeHomePage1TopRowBinding>? =
        null
    
    var vm: SomeHomePageTotalViewModel? = null
    /**
     * BetaLogSuspendLambda reads this with !!, so setDataOnView must have stored a Status before
     * that lambda runs.
     */
    internal var status: Status? = null
    /**
     * Set only in the Success branch; uploadLog dereferences it with !!.
     */
    var response: RollingPage? = null
    /**
     * Holds the row height from before an empty-list collapse; null means the row is not
     * collapsed.
     */
    private var savedRowHeight: Int? = null
    
    // Lets BetaLogSuspendLambda read the pager position; binding is protected in the base class
    internal val pagerBinding: ViewholderSomeHomePage1TopBinding
        get() = binding
    
    override fun initBinding() {
        initView()
    }
    
    override fun cleanUp() {
        binding.viewPager.clearView()
    }
    
    private fun initView() {
        binding.errorView.setOnClickListener {
            onViewClick(EVENT_REFRESH)
        }
    }
    
    private fun initLoopingViewPager() {
        // Starts auto-scrolling every 3000 ms, then hands the pager itself to the event receiver
        // through event 511.
        binding.viewPager.setAutoScroller(null, 3000L)
        onViewClick(511, data = binding.viewPager)
    }
    
    private fun setLoopingViewPagerData(items: ArrayList<RollingPage.ItemPair>) = with(binding) {
        initLoopingViewPager()
        adapter = getLoopingViewPagerAdapter(items)
        // The offscreen page limit of 10 is applied only on Android 10 (API 29) and above; older
        // versions keep the pager default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewPager.offscreenPageLimit = 10
        }
        viewPager.adapter = adapter
    }
    
    private fun getLoopingViewPagerAdapter(
        items: ArrayList<RollingPage.ItemPair>,
    ): AbstractLoopingViewPagerAdapter<RollingPage.ItemPair, ViewholderSomeHomePage1TopRowBinding> =
        BannerPagerAdapter(items, this@SomeHomeTotalTopViewHolder, context, binding.viewPager)
    
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        if (itemForRecycler.obj is Status) {
            val status = itemForRecycler.obj as Status
            this.status = status
            
            val wrapper = status.obj as ResultWrapper<RollingPage>
            // A row collapsed by an earlier empty list gets its height back before any state is
            // shown; an empty list collapses it again below.
            savedRowHeight?.let {
                binding.root.layoutParams.height = it
                savedRowHeight = null
                binding.root.requestLayout()
            }
            when (wrapper) {
                ResultWrapper.Loading -> {
                    setVisible(wrapper, null)
                }
                
                is ResultWrapper.Success -> {
                    // Rebinding the same Status, for example after scrolling back, skips this
                    // block, so the adapter is not rebuilt and the pager position is kept.
                    if (status.isViewHolderSuccessDone.not()) {
                        response = wrapper.value
                        // Numbers the goods across pairs; three pairs get first/second indices
                        // 1/2, 3/4 and 5/6.
                        var index = 1
                        wrapper.value.outputItems.forEach {
                            it.first.goodsIndex = index
                            it.second.goodsIndex = index + 1
                            index += 2
                        }
                        
                        setVisible(wrapper, null)
                        setLoopingViewPagerData(wrapper.value.outputItems)
                        // Caption starts at the first page, e.g. "01" of "12" for twelve pairs.
                        updateBannerCaption(0)
                        onViewClick(512)
                        if (wrapper.value.outputItems.isEmpty()) {
                            if (savedRowHeight == null) {
                                // Saves the current height so the restore at the top of the next
                                // bind can undo the collapse.
                                savedRowHeight = binding.root.layoutParams.height
                            }
                            binding.root.layoutParams.height = 1
                            // Returning here leaves isViewHolderSuccessDone false and skips the
                            // log uploads and the flag reset below, so the next bind runs the
                            // success path again.
                            return
                        }
                    }
                    status.isViewHolderSuccessDone = true
                }
                
                is ResultWrapper.Failure -> {
                    // Assumes the failure error is an ErrorResponse; its meta message becomes the
                    // error text.
                    setVisible(wrapper, (wrapper.error as ErrorResponse).meta.message)
                }
            }
            
            adapter?.let {
                if (!it.items.isNullOrEmpty() && status.isUploadLog) {
                    // Logs the pair at the pager's current position, not always the first page.
                    uploadLog(it.items[binding.viewPager.currentItem])
                }
            }
            
            adapter?.let {
                if (!it.items.isNullOrEmpty() && status.isUploadLogV2) {
                    val index = binding.viewPager.currentItem
                    uploadLogForBetaTest(index, status, it.items[index])
                }
            }
            
            // Both flags are one-shot: each request for a log is served by at most one bind.
            status.isUploadLog = false
            status.isUploadLogV2 = false
        }
    }
    
    fun updateBannerCaption(index: Int) = with(binding) {
        adapter?.let {
            // Pads to two digits, e.g. page index 0 of 7 items shows "01" and "07".
            currentIndexText.text = "%02d".format(index + 1)
            totalCountText.text = "%02d".format(it.items.size)
        }
    }
    
    fun uploadLog(item: RollingPage.ItemPair) {
        // A detached holder, such as one scrolled off or recycled, sends no impression log.
        if (!ViewCompat.isAttachedToWindow(itemView)) {
            return
        }
        
        // The debug line carries the rolling count plus the index and impression value of both
        // goods in the pair.
        DebugLogger.log(
            tag,
            "T노출[Rolling:${response!!.rollingCount}] : ${item.first.goodsIndex}[${item.first.impressionValue}], ${item.second.goodsIndex}[${item.second.impressionValue}]"
        )
        onViewClick(500, data = LogPayload(RollingPage.toLogItems(item)))
    }
    
    fun uploadLogForBetaTest(index: Int, status: Status, item: RollingPage.ItemPair) {
        // Sends only while attached and only when this position differs from the last one logged
        // for this Status.
        if (ViewCompat.isAttachedToWindow(itemView) && status.lastImpressionPositionForT != index) {
            // Obfuscated dispatch that decides whether the beta impression log is sent
            val gateArgs = arrayOf<Any>(BetaTestGate)
            val key1 = FacebookServiceException.b.asInterface()
            val key2 = FacebookServiceException.b.asInterface()
            val enabled = BetaTestGate.dispatch(
                441583482,
                -441583477,
                gateArgs,
                FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(),
                key1,
                key2,
            ) as Boolean
            // Only when the gate returns true is event 502 sent and the position recorded;
            // otherwise a later call for the same index can try again.
            if (enabled) {
                onViewClick(502, data = LogPayload(RollingPage.toLogItems(item)))
                status.lastImpressionPositionForT = index
            }
        }
    }
    
    override fun onViewDetached() {
        super.onViewDetached()
        // Resetting to -1 lets the page shown after reattaching be logged again by the beta path.
        status?.lastImpressionPositionForT = -1
    }
    
    private fun setVisible(result: ResultWrapper<RollingPage>, msg: String?) =
        with(binding) {
            when (result) {
                ResultWrapper.Loading -> {
                    contentLayout.visibility = View.INVISIBLE
                    loadingView.visibility = View.VISIBLE
                    progressView.visibility = View.VISIBLE
                    errorView.visibility = View.GONE
                }
                
                is ResultWrapper.Success<*> -> {
                    contentLayout.visibility = View.VISIBLE
                    loadingView.visibility = View.GONE
                    progressView.visibility = View.GONE
                    errorView.visibility = View.GONE
                    // On success the banner drops its layout dimension ratio and takes a
                    // wrap_content height, so its content sets the size.
                    ConstraintSet().also {
                        it.clone(contentLayout)
                        it.setDimensionRatio(bannerView.id, null)
                        it.constrainHeight(bannerView.id, ConstraintSet.WRAP_CONTENT)
                        it.applyTo(contentLayout)
                    }
                }
                
                is ResultWrapper.Failure -> {
                    contentLayout.visibility = View.INVISIBLE
                    loadingView.visibility = View.VISIBLE
                    progressView.visibility = View.GONE
                    errorView.visibility = View.VISIBLE
                    errorView.text = msg
                }
            }
        }
    
    // Indices of the two pages on each side of index, wrapping around size
    fun getIndexRange(index: Int, size: Int): List<Int> {
        if (size <= 0) return emptyList()
        val range = 2
        // Example: index 0, size 5 gives offsets -2, -1, 1, 2, so the result is [3, 4, 1, 2];
        // adding size before the modulo keeps negative offsets in range.
        return (-range..range)
            .filter { it != 0 }
            .map { (index + it + size) % size }
    }
    
    companion object {
        const val EVENT_CLICK_ITEM_FIRST = 1
        const val EVENT_CLICK_ITEM_SECOND = 2
        
        const val EVENT_REFRESH = 4
        
        var first = true
    }
    
}
