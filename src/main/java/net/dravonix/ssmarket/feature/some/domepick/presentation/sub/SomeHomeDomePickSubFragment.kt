package net.dravonix.ssmarket.feature.some.domepick.presentation.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ExposureLogger
import app.network.GoodsDetailNavigator
import app.network.HiltDomePickSubFragment
import app.network.StoreHomeNavigator
import app.network.StoreItem2
import app.network.TopBarScrollDelegate
import app.network.TypedValue2
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.domepick.databinding.FragmentSomeDomepickSubContainerBinding
import net.dravonix.ssmarket.feature.some.domepick.presentation.container.SomeHomeDomePickContainerViewModel
import net.dravonix.ssmarket.feature.some.domepick.presentation.sub.main.adapter.SomeHomeDomePickSubRecyclerAdapter
import net.dravonix.ssmarket.feature.some.domepick.presentation.sub.main.viewholder.SomeHomeDomePickSubGoodsItemViewHolder
import net.dravonix.ssmarket.feature.some.domepick.presentation.sub.main.viewholder.SomeHomeDomePickSubTopStoreViewHolder
import app.network.DomePickState
import x.BaseBindingFragment

/**
 * One category page of the dome-pick tab (DomePickContainerFragment's pager): the category's goods
 * in two columns, paged, with the top stores' sections between them. The page loads when the
 * container asks for its index (loadFlow) and scrolls to its top when its tab is tapped again.
 */
class SomeHomeDomePickSubFragment :
    HiltDomePickSubFragment<FragmentSomeDomepickSubContainerBinding, SomeHomeDomePickSubViewModel>(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    internal val viewModel: SomeHomeDomePickSubViewModel by viewModels()

    private val container: SomeHomeDomePickContainerViewModel by viewModels({ requireParentFragment() })

    override val vm: SomeHomeDomePickSubViewModel get() = viewModel

    override val appBar: AppBarLayout?
        get() = (requireParentFragment() as BaseBindingFragment<*, *>).appBar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeDomepickSubContainerBinding =
        BindingInflater

    @Inject
    lateinit var scrollListener: TopBarScrollDelegate

    private lateinit var adapter: SomeHomeDomePickSubRecyclerAdapter
    private lateinit var layoutManager: GridLayoutManager
    private lateinit var logListener: SendLogOnScrollListener
    private var shownRange = IntRange.EMPTY

    fun containerViewModel(): SomeHomeDomePickContainerViewModel = container

    /** The category of this page (the container's category at the page's index). */
    private fun category(): String =
        container.rankCategories.getOrNull(viewModel.tabIndex)?.categoryKey.orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SomeHomeDomePickSubRecyclerAdapter(requireActivity(), this, this)
        layoutManager = GridLayoutManager(requireActivity(), 2)
        ViewFlowerUtil.initRecyclerView(binding.recyclerView, adapter, layoutManager, true)
        binding.recyclerView.addItemDecoration(adapter.getItemDecoration())
        layoutManager.spanSizeLookup = adapter.getMySpanSizeLookup()
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefreshLayout, onRefreshListener = this)

        logListener = ScrollLogListener(layoutManager, this)
        binding.recyclerView.addOnScrollListener(FetchScrollListener(layoutManager, this, adapter))
        binding.recyclerView.addOnScrollListener(logListener)

        val appBar = appBar
        if (appBar != null) {
            scrollListener.bind(binding.recyclerView, appBar, binding.composeView, 0f, viewLifecycleOwner)
        }
        binding.composeView.setSSMContent {
            val isGoTopVisible by scrollListener.goTopVisibility().collectAsState()
            GoTop(isGoTopVisible, onClick = remember(scrollListener) { ReceiverReadAction(scrollListener) })
        }

        viewModel.getLdIsRefreshing().observe(viewLifecycleOwner, OnTransactObserver { refreshing: Boolean ->
            binding.swipeRefreshLayout.isRefreshing = refreshing
        })
        viewModel.banners.observe(viewLifecycleOwner, OnTransactObserver { result -> if (result != null) showPage(result) })

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, SomeHomeDomePickSubFragmentBClosure5(this@SomeHomeDomePickSubFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            container.loadFlow.collect { index ->
                if (index == viewModel.tabIndex && adapter.itemCount <= adapter.retainListCount) {
                    viewModel.load(category())
                }
            }
        }
    }

    /** Adds a loaded page to the list and tells whether another page may follow. */
    private fun showPage(result: app.network.ResultGetSearch) {
        val page = viewModel.page
        if (!result.meta.isSuccess()) {
            ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, result, page)
            return
        }
        if (page == 1) adapter.reset()
        viewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandle(
            adapter, binding.swipeRefreshLayout, result, result.outputItems.size, page, 0, logListener
        )
        if (viewModel.loadingInfo != ListLoadingUtil.LoadingInfo.NODATA) {
            adapter.setDataOfItems(result, page, viewModel.domePickState)
            if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                adapter.updateBottomAdd()
                viewModel.page = page + 1
            } else {
                adapter.updateBottomAddNoMoreData()
            }
        }
    }

    override fun onRefresh() {
        viewModel.reset()
        adapter.reset()
        logListener.resetMinAndMax()
        viewModel.load(category())
    }

    override fun fetch() {
        viewModel.reload(category())
    }

    override fun onViewClick(
        viewHolder: Class<out ViewHolderGeneralAbstract<*>>,
        eventType: Int,
        itemIndex: Int,
        itemForRecycler: TypedValue2,
        extraInfo: Int,
        extraObject: Any?,
    ) {
        when (viewHolder) {
            SomeHomeDomePickSubGoodsItemViewHolder::class.java ->
                openGoods(itemForRecycler.obj as StoreItem2)

            SomeHomeDomePickSubTopStoreViewHolder::class.java -> {
                val section = (itemForRecycler.obj as Status).obj as DomePickState.DomePickSection
                when (val goods = extraObject) {
                    // a goods card of the section
                    is StoreItem2 -> openGoods(goods)
                    // the section's store
                    else -> if (eventType == SECTION_STORE_CLICK) {
                        container.logSection(section.line.toInt(), section.store.storeName, section.store.wsIdx.toString())
                        StoreHomeNavigator.openStoreHome(requireActivity(), section.store.wsIdx, null, 0L, null, 0)
                    }
                }
            }
        }
    }

    private fun openGoods(goods: StoreItem2) {
        GoodsDetailNavigator.navigate(requireActivity(), goods.wgIdx, goods.imageUrl)
    }

    /** Logs the goods shown between [start] and [end]. */
    fun sendScrollLogs(start: Int, end: Int) {
        val goods = (start..end).mapNotNull { adapter.dataOfItems.getOrNull(it)?.obj as? StoreItem2 }
        if (goods.isNotEmpty()) ExposureLogger.logGoodsExposure("소매_상품목록_도매픽", category(), goods)
    }

    /** The range shown last, logged again when the page is shown again. */
    fun trackScrollRange(start: Int, end: Int) {
        shownRange = start..end
    }

    override fun onResume() {
        super.onResume()
        if (!shownRange.isEmpty()) sendScrollLogs(shownRange.first, shownRange.last)
    }

    fun isSelectedTab(): Boolean = container.currentPosition().value == viewModel.tabIndex

    fun scrollToTop() {
        if (adapter.itemCount >= 2 && binding.recyclerView.computeVerticalScrollOffset() != 0) {
            scrollListener.scrollToTop()
        }
    }

    companion object {
        /** The store-area tap of a section (SomeHomeDomePickSubTopStoreViewHolder). */
        private const val SECTION_STORE_CLICK = 3

        /** The page index's argument; its view model reads it as tabIndex. */
        const val KEY_TAB_INDEX = "tabIndex"

        @JvmStatic
        fun of(position: Int): SomeHomeDomePickSubFragment =
            SomeHomeDomePickSubFragment().apply { arguments = bundleOf(KEY_TAB_INDEX to position) }
    }
}
