/*
 * Binds one Status item, whose payload is a ResultState of TotalGoodsResponse, to a top banner
 * with a looping pager, and reports impressions. setDataOnView restores any collapsed height, sets
 * the banner, placeholder, empty-icon and message visibility, numbers the goods and builds the
 * pager adapter on a first success. It then logs the current page if the Status asks for it. The
 * shared Status carries the flags that gate one-time setup and logging, plus the last logged page
 * used to skip repeat logs.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.holder

import android.os.Build
import android.view.View
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.AbstractLoopingViewPagerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.utils.analytics.model.ViewHolderImpression
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.SomeHomePage1TopFragmentBinding
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.SomeHomePage1TopRowBinding
import net.dravonix.ssmarket.feature.some.totalgoods.presentation.SomeHomePageTotalViewModel
import shared.DebugConfig
import shared.ImpressionChecker
import x.RecyclerItem
import x.ResultState
import shared.TotalGoodsResponse
import x.aiO

class SomeHomeTotalTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeHomePage1TopFragmentBinding>(itemView) {

    /**
     * Event codes passed to onViewClick; EVENT_REFRESH is sent when the error message view is
     * tapped.
     */
    companion object {
        const val EVENT_CLICK_ITEM_FIRST = 1
        const val EVENT_CLICK_ITEM_SECOND = 2
        const val EVENT_REFRESH = 4
        var first = true
    }

    var vm: SomeHomePageTotalViewModel? = null


    private var adapter: AbstractLoopingViewPagerAdapter<TotalGoodsResponse.Item, SomeHomePage1TopRowBinding>? =
        null

    var response: TotalGoodsResponse? = null
    /**
     * Kept internal so BetaTestImpressionLogger can pass it back into uploadLogForBetaTest.
     */
    internal var status: Status? = null
    /**
     * Height saved before an empty success collapses the row to 1 px; while non-null the row is
     * collapsed, and the next bind puts the height back.
     */
    private var savedRowHeight: Int? = null

    private fun initView() = with(binding) {
        this.messageView.setOnClickListener {
            onViewClick(EVENT_REFRESH)
        }
    }

    private fun initLoopingViewPager() {
        binding.viewPager.setAutoScroller(null, 3000L)
        // Sent before a new adapter is attached, because setLoopingViewPagerData calls this first.
        onViewClick(509, 0, binding.viewPager)
    }

    private fun setLoopingViewPagerData(items: ArrayList<TotalGoodsResponse.Item>?) {
        val binding = binding
        initLoopingViewPager()
        adapter = getLoopingViewPagerAdapter(items)
        // Keeps up to 10 pages alive on each side, but only on Android Q and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.viewPager.offscreenPageLimit = 10
        }
        binding.viewPager.adapter = adapter
    }

    private fun getLoopingViewPagerAdapter(items: ArrayList<TotalGoodsResponse.Item>?):
            AbstractLoopingViewPagerAdapter<TotalGoodsResponse.Item, SomeHomePage1TopRowBinding> =
        TopBannerAdapter(items, this, context, binding.viewPager)

    private fun setVisible(result: ResultState<TotalGoodsResponse>, msg: String?) =
        with(binding) {
            when (result) {
                is ResultState.SuccessState -> {
                    bannerView.visibility = View.VISIBLE
                    placeholderView.visibility = View.GONE
                    emptyIcon.visibility = View.GONE
                    messageView.visibility = View.GONE

                    val transitionSet = aiO()
                    transitionSet.run {
                        RemoteActionCompatParcelizer(bannerView)
                        MediaBrowserCompatCustomActionResultReceiver(titleLayout.id)
                        RemoteActionCompatParcelizer(titleLayout.id)
                        AudioAttributesCompatParcelizer(bannerView)
                    }
                }

                is ResultState.EmptyState -> {
                    // INVISIBLE instead of GONE keeps the banner's layout space, so showing the
                    // placeholder does not change the row's size.
                    bannerView.visibility = View.INVISIBLE
                    placeholderView.visibility = View.VISIBLE
                    emptyIcon.visibility = View.VISIBLE
                    messageView.visibility = View.GONE
                }

                is ResultState.ErrorState -> {
                    bannerView.visibility = View.INVISIBLE
                    placeholderView.visibility = View.VISIBLE
                    emptyIcon.visibility = View.GONE
                    messageView.visibility = View.VISIBLE
                    messageView.text = msg
                }
            }
        }


    override fun setDataOnView(
        items: java.util.ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // Items that are not a Status are ignored and the previous content stays on screen.
        if (itemForRecycler.obj !is Status) {
            return
        }
        val st = itemForRecycler.obj as Status
        status = st
        val result = st.obj as ResultState<TotalGoodsResponse>
        // Runs before the new result is applied, so a row collapsed by an earlier empty result
        // gets its height back.
        savedRowHeight?.let {
            binding.root.layoutParams.height = it
            savedRowHeight = null
            binding.root.requestLayout()
        }
        when (result) {
            is ResultState.SuccessState -> {
                // Setup runs once per Status, so rebinding the same successful Status keeps the
                // existing adapter and pager position.
                if (!st.isViewHolderSuccessDone) {
                    response = result.value

                    // Each page holds two goods, numbered from 1: page 0 gets 1 and 2, page 1 gets
                    // 3 and 4.
                    var index = 1
                    result.value.outputItems.forEach {
                        it.firstItem().goodsIndex = index
                        it.secondItem().goodsIndex = index + 1
                        index += 2
                    }
                    setVisible(result, null)

                    setLoopingViewPagerData(result.value.outputItems)
                    updateBannerCaption(0)
                    onViewClick(510)

                    // An empty list collapses the row, and only the first collapse saves its
                    // height. The early return leaves isViewHolderSuccessDone false and skips
                    // logging, so the next bind repeats the setup.
                    if (result.value.outputItems.isEmpty()) {
                        if (savedRowHeight == null) savedRowHeight = binding.root.layoutParams.height
                        binding.root.layoutParams.height = 1
                        return
                    }
                }
                st.isViewHolderSuccessDone = true
            }

            is ResultState.ErrorState -> {
                setVisible(result, result.errorInfo.meta.message)
            }

            is ResultState.EmptyState -> {
                setVisible(result, null)
            }
        }

        // Both log paths run after any result state as long as the adapter has items, and each
        // uses the page the pager shows now.
        this.adapter?.let {
            if (it.items?.isNotEmpty() == true) {
                if (st.isUploadLog) {
                    val currentItem = binding.viewPager.currentItem
                    uploadLog(adapter!!.items[currentItem])
                }
            }
        }
        this.adapter?.let {
            if (!it.items.isNullOrEmpty()) {
                if (st.isUploadLogV2) {
                    val currentItem = binding.viewPager.currentItem
                    uploadLogForBetaTest(currentItem, st, adapter!!.items[currentItem])
                }
            }
        }
        // Both flags are cleared even when nothing was logged, so each request is served by at
        // most one bind.
        st.isUploadLog = false
        st.isUploadLogV2 = false
    }

    internal fun updateBannerCaption(position: Int): Unit? {
        val binding = binding
        return adapter?.let {
            // Pads both numbers to two digits, so position 0 of 7 items shows "01" and "07". The
            // result is null when no adapter exists yet.
            binding.pageNumberText.text = String.format("%02d", position + 1)
            binding.totalCountText.text = String.format("%02d", it.items.size)
        }
    }

    internal fun uploadLog(item: TotalGoodsResponse.Item) {
        // Nothing is logged unless ImpressionChecker reports the view as impressed.
        if (!ImpressionChecker.isImpressed(itemView)) {
            return
        }

        // response must be set by an earlier success before this runs, because it is dereferenced
        // with !!.
        Log.i(
            TAG,
            "T노출[Rolling:${response!!.rollingCount}] : ${item.firstItem().goodsIndex}[${item.firstItem().playbackTime()}], ${item.secondItem().goodsIndex}[${item.secondItem().playbackTime()}]"
        )

        val items = TotalGoodsResponse.toGoodsItems(item)
        onViewClick(500, 0, ViewHolderImpression(items))
    }

    internal fun uploadLogForBetaTest(
        position: Int,
        status: Status,
        item: TotalGoodsResponse.Item
    ) {
        // The same page is not logged twice in a row. The position is recorded only after the
        // event is sent, which happens only in beta test builds.
        if (ImpressionChecker.isImpressed(itemView) && status.lastImpressionPositionForT != position) {
            if (DebugConfig.isBetaTest()) {
                val items = TotalGoodsResponse.toGoodsItems(item)
                onViewClick(502, 0, ViewHolderImpression(items))
                status.lastImpressionPositionForT = position
            }
        }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Resetting to -1 lets the page shown after reattaching be logged again.
        status?.lastImpressionPositionForT = -1
    }

    override fun cleanUp() {
        binding.viewPager.clearView()
    }

    override fun initBinding() {
        initView()
    }

    // Indices up to two positions before and after the given index, wrapping around the list.
    internal fun getIndexRange(index: Int, size: Int): List<Int> {
        // A zero or negative size gives an empty list; sizes under 5 repeat indices, for example
        // size 1 gives four zeros.
        if (size <= 0) {
            return emptyList()
        }
        val list: MutableList<Int> = ArrayList()
        // Adding size before the modulo wraps negative offsets: for index 0 and size 5, i = -2,
        // -1, 1, 2 gives 3, 4, 1, 2.
        for (i in -2 until 3) {
            if (i != 0) {
                list.add((index + i + size) % size)
            }
        }
        return list
    }
}
