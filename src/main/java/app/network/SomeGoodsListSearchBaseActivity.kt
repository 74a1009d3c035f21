package app.network

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FloatingOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListenerV2
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.search.databinding.ActivitySomeGoodsListSearchBinding
import net.dravonix.ssmarket.feature.some.search.presentation.base.adapter.SomeSEGoodsRecyclerAdapter

/**
 * Base of the buyer's search goods lists: a three-column goods grid (SomeSEGoodsRecyclerAdapter)
 * under the filter bar, with pull-to-refresh, the next page asked near the end of the list, the
 * top button and the scroll logs. The screen gives its view model, observers, fetch and logs.
 */
abstract class SomeGoodsListSearchBaseActivity :
    BaseBindingActivity3<ActivitySomeGoodsListSearchBinding, BaseViewModel>(),
    RecyclerListener, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var goodsAdapter: SomeSEGoodsRecyclerAdapter
    private lateinit var gridLayoutManager: GridLayoutManager

    override val bindingInflater: (LayoutInflater) -> ActivitySomeGoodsListSearchBinding
        get() = ActivitySomeGoodsListSearchBinding::inflate

    abstract fun getLogScreenName(): String

    abstract fun getSendLogListener(): SendLogOnScrollListener

    abstract fun getSendLogListenerV2(): SendLogOnScrollListenerV2

    abstract fun initObservers()

    fun getGoodsAdapter(): SomeSEGoodsRecyclerAdapter = goodsAdapter

    fun getGridLayoutManager(): GridLayoutManager = gridLayoutManager

    fun getActionBarView(): ActionBar? = supportActionBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initObservers()
        fetch()
    }

    /** Sets up the goods grid, its scroll listeners, the top button and pull-to-refresh. */
    open fun initView() {
        goodsAdapter = SomeSEGoodsRecyclerAdapter(vm as FilterDelegate, requireActivity(), this, this)
        gridLayoutManager = GridLayoutManager(requireActivity(), 3)
        gridLayoutManager.spanSizeLookup = goodsAdapter.getMySpanSizeLookup()

        binding.fabTop.hide()
        binding.fabTop.setOnClickListener {
            binding.fabTop.hide()
            binding.rvMain.scrollToPosition(0)
        }
        binding.rvMain.also {
            ViewFlowerUtil.initRecyclerView(it, goodsAdapter, gridLayoutManager, true)
            it.addItemDecoration(goodsAdapter.getItemDecoration())
            it.addOnScrollListener(FloatingOnScrollListener(binding.fabTop))
            it.addOnScrollListener(object : FetchOnScrollListener(goodsAdapter, gridLayoutManager) {
                override fun onFetch() = fetch()
            })
            it.addOnScrollListener(getSendLogListener())
            it.addOnScrollListener(getSendLogListenerV2())
        }
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefreshLayout, onRefreshListener = this)
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun onRefresh() {
        requestRefresh()
    }

    /** Drops the goods rows and the logged ranges, and asks for the list again from its first page. */
    fun requestRefresh() {
        binding.fabTop.hide()
        binding.swipeRefreshLayout.isRefreshing = true
        goodsAdapter.setStatusViewHolderSuccessUndo()
        goodsAdapter.retain()
        getSendLogListener().resetMinAndMax()
        getSendLogListenerV2().resetMinAndMax()
        onRefreshRequested()
        fetch()
    }

    /** Where the screen sets its view model back to the first page before a refresh's fetch. */
    protected abstract fun onRefreshRequested()

    /** After the first page: logs the rows the user sees once the list has settled. */
    fun onFirstPageLoaded() {
        postDelay(400) {
            val min = getSendLogListener().getCurrentMin()
            if (min == -1) return@postDelay
            sendImpressionLog(min, getSendLogListener().getCurrentMax())
        }
        postDelay(400) {
            getSendLogListenerV2().loadingDone = true
            val min = getSendLogListenerV2().currentMin
            if (min == -1) return@postDelay
            validateScrollLog(min, getSendLogListenerV2().currentMax)
        }
    }

    /** Marks the rows shown in from..to as logged. */
    open fun sendImpressionLog(from: Int, to: Int) {
        getSendLogListener().min = from
        getSendLogListener().max = to
    }

    open fun validateScrollLog(from: Int, to: Int) {
        sendRangeLog(from, to)
    }

    /** Keeps from..to as the range the user has seen. */
    fun sendRangeLog(from: Int, to: Int) {
        getSendLogListenerV2().min = from
        getSendLogListenerV2().max = to
    }

    override fun onViewClick(
        viewHolder: Class<out ViewHolderGeneralAbstract<*>>,
        eventType: Int,
        itemIndex: Int,
        itemForRecycler: TypedValue2,
        extraInfo: Int,
        extraObject: Any?
    ) = Unit
}

/** The list position of the goods row with the given goods index (the first row when none has it). */
internal fun positionOfGoodsIndex(items: List<TypedValue2>, goodsIndex: Int): Int =
    items.indexOfFirst { (it.obj as? StoreItem2)?.goodsIndex == goodsIndex }.coerceAtLeast(0)
