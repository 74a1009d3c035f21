/*
 * Builds a home screen as a three-column grid RecyclerView under a Compose header, with
 * swipe-to-refresh and three scroll listeners. initViews creates the adapter, layout manager and
 * listeners, and fetch loads further pages when the list asks for more. The scroll listener shows
 * or hides the bottom and top buttons, and it writes into the view model's visibleState whether
 * the list is at its top. fetch builds a curation request from the view model's state, options and
 * pagingKey, then collects the resulting Flow in viewModelScope. The companion functions let
 * callers outside the fragment set the refreshing flag or reset paging and start a dispatch.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import kotlin.reflect.jvm.internal.`KClassImpl$Data$simpleName$2`
import kotlinx.coroutines.flow.Flow
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.dome.home.presentation.main.adapter.DomeHomeRecyclerAdapter
import net.dravonix.ssmarket.feature.some.storestyle.presentation.SomeStoreStyleManagementViewModel.Event.SortKeyComparator
import app.network.AppUtils
import shared.CallDispatcher
import app.network.CoroutineLauncher
import app.network.FlowCollector
import app.network.FragmentContentSlotLambda
import app.network.HiltBaseFragment3
import shared.OptionFlagReader
import shared.OptionIdReader
import shared.OptionTextReader
import app.network.ValueRegistry

class DomeHomeFragment :
    HiltBaseFragment3(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    companion object {

        @JvmStatic
        fun setRefreshingState(fragment: DomeHomeFragment, refreshing: Boolean): Unit {
            // Delegates to the view model, because the fragment keeps no refreshing flag of its
            // own.
            fragment.viewModel.setRefreshing(refreshing)
        }

        @JvmStatic
        fun reloadAll(fragment: DomeHomeFragment): Unit {
            // resetPaging runs before any key is drawn or the dispatch is made.
            fragment.resetPaging()
            val seed0 = SortKeyComparator.nextKey()
            val seed1 = SortKeyComparator.nextKey()
            val seed2 = SortKeyComparator.nextKey()
            invokeDispatch(arrayOf<Any?>(fragment), seed1, SortKeyComparator.nextKey(), -1213523970, seed0, seed2, 1213523987)
        }
    }

    private var savedFlag: Boolean? = null
    private lateinit var adapter: DomeHomeRecyclerAdapter
    private var loopingViewPager: LoopingViewPager? = null
    private var appBarCallback: AppBarLayout.i? = null
    internal lateinit var layoutManager: GridLayoutManager
    private lateinit var fetchScrollListener: FetchOnScrollListener
    private var sendLogScrollListener: SendLogOnScrollListener? = null
    val viewModel: DomeHomeViewModel by viewModels()
    /**
     * fetch only proceeds while this equals LoadingInfo.MORE, so null or any other value makes it
     * return at once.
     */
    private var loadingInfo: ListLoadingUtil.LoadingInfo? = null
    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is started. Each result is passed to onActivityResultReceived along with
     * this fragment.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResultReceived(this, result)
        }

    private fun initViews() {
        updateStatusBarTextColor(false)
        setupComposeHeader()
        setupToolbar()
        resetState()
        setupLoading()
        setupLayout()

        adapter = DomeHomeRecyclerAdapter(viewModel, requireActivity(), this, this)
        // The adapter has to exist first, because mySpanSizeLookup decides how many of the three
        // columns each item fills.
        layoutManager = GridLayoutManager(requireActivity(), 3).apply {
            spanSizeLookup = adapter.mySpanSizeLookup
        }

        ViewFlowerUtil.initRecyclerView(binding.recyclerView, adapter, layoutManager, true)
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefreshLayout, net.dravonix.designsystem.R.color.primary01, 500, this)

        // The negative margin pulls the refresh layout up over the header and status bar. For
        // example, if dimen(56) is 150 and the status bar is 60, topMargin becomes -210.
        val marginTop = -(AppUtils.dimen(56) + ValueRegistry.statusBarHeight)
        val params = binding.swipeRefreshLayout.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            params.topMargin = marginTop
        }
        binding.swipeRefreshLayout.layoutParams = params
        binding.recyclerView.addItemDecoration(adapter.itemDecoration)

        val scrollY = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The header's height is the line that the fourth item's window top is measured
                // against.
                val gnb = binding.composeHeader.height

                // 네 번째 아이템의 화면상 top 과 높이
                val firstChildView = binding.recyclerView.findViewHolderForAdapterPosition(3)
                val pair = firstChildView?.itemView?.let { v ->
                    val arr = IntArray(2)
                    v.getLocationInWindow(arr)
                    arr[1] - ValueRegistry.statusBarHeight to v.height
                }

                // The bottom button hides while the item's top plus dimen(12) is still below the
                // header, and it shows once the item has moved a full height above it. With a
                // header of 168 and an item height of 300, top 200 hides it, top -300 shows it,
                // and top 0 leaves it unchanged. If the holder is not bound, pair is null and
                // nothing changes.
                pair?.let { (top, height) ->
                    if (top + AppUtils.dimen(12) > gnb) {
                        binding.bottomButton.visibility = View.INVISIBLE
                    }
                    if (top <= -height) {
                        binding.bottomButton.visibility = View.VISIBLE
                    }
                }

                // The top button appears as soon as item 0 has scrolled even partly out of view.
                binding.topButtonLayout.visibility = if (layoutManager.findFirstVisibleItemPosition() > 0) View.VISIBLE else View.GONE

                // This is true while item 0 or item 1 is the first fully visible position.
                val fullyVisible = layoutManager.findFirstCompletelyVisibleItemPosition() <= 1
                val visibleState = viewModel.visibleState
                var current: Any?
                do {
                    current = visibleState.value
                } while (!visibleState.compareAndSet(current, fullyVisible))
            }
        }

        // These listeners are attached below in a fixed order: the button logic first, then the
        // log listener, then paging.
        sendLogScrollListener = DomeHomeFragmentSendLogScrollListener(this, layoutManager)
        fetchScrollListener = DomeHomeFragmentPagingScrollListener(this, adapter, layoutManager)

        binding.recyclerView.addOnScrollListener(scrollY)
        binding.recyclerView.addOnScrollListener(sendLogScrollListener!!)
        binding.recyclerView.addOnScrollListener(fetchScrollListener)
    }

    override fun fetch() {
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) {
            return
        }
        // isLoadingMore is set before the request is built and launched, so it is already true
        // while the load is in flight.
        viewModel.isLoadingMore = true
        val model = viewModel
        val state = model.stateHolder.state.value
        val repository = model.curationRepository
        val code = state.code
        val ids = OptionIdReader.readIds(model.optionHolder.options)
        val text = OptionTextReader.readText(model.optionHolder.options)
        // The flag read from the options is inverted, and a null flag stays null.
        val flag = OptionFlagReader.readFlag(model.optionHolder.options)?.not()
        val args = arrayOf<Any?>(
            repository.getCuration(
                code,
                ids,
                text,
                OptionFlagReader.readOption(model.optionHolder.options),
                flag,
                OptionFlagReader.readExtra(model.optionHolder.options),
                model.pagingKey
            ),
            RefreshResultHandler(model)
        )
        val seed0 = `KClassImpl$Data$simpleName$2`.onTransact()
        val seed1 = `KClassImpl$Data$simpleName$2`.onTransact()
        val flow = CallDispatcher.dispatch(
            seed0,
            `KClassImpl$Data$simpleName$2`.onTransact(),
            args,
            `KClassImpl$Data$simpleName$2`.onTransact(),
            seed1,
            31614893,
            -31614892
        ) as Flow
        // The flow is collected in viewModelScope, so the load ends with the view model rather
        // than with the fragment's view.
        CoroutineLauncher.launch(model.viewModelScope, null, null, FlowCollector(flow), 3)
    }

    private fun setupComposeHeader() {
        // The header's content is a composable lambda that wraps FragmentContentSlotLambda built
        // with this fragment.
        binding.composeHeader.setSSMContent(
            composableLambdaInstance(-1532243862, true, FragmentContentSlotLambda(this)) as @Composable () -> Unit
        )
    }

}
