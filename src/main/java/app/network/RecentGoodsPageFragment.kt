/*
 * Shows a paged list of goods items in a RecyclerView with pull-to-refresh, scroll-driven paging,
 * and click and exposure logging. setupViews wires the adapter, layout manager and two scroll
 * listeners. It also observes tab events from the activity-scoped list view model and
 * refresh/result LiveData from the fragment-scoped page view model. fetch asks the page view
 * model's source for the page after lastMessage and collects it in the view model's scope. Each
 * result comes back through result into handlePage, which appends items and sets loadingInfo, and
 * loadingInfo decides whether the next fetch may run. The label strings used in the logs are
 * rebuilt by decodeLookup from a char table through reflectively resolved methods.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.reflect.Method
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem1ColViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.EmptyViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.recentgoods.databinding.FragmentSomeRecentPageBinding
import net.dravonix.ssmarket.feature.some.recentgoods.presentation.SomeRecentGoodsListViewModel
import net.dravonix.ssmarket.feature.some.recentgoods.presentation.page.SomeRecentGoodsPage2ViewModel
import net.dravonix.ssmarket.feature.some.recentgoods.presentation.page.SomeRecentGoodsPage2ViewModel.ResultCollector
import net.dravonix.ssmarket.feature.some.recentgoods.presentation.page.adapter.SomeRecentGoodsRecyclerAdapter

class RecentGoodsPageFragment : BaseHiltFragmentV2<FragmentSomeRecentPageBinding, BaseViewModel>(), SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    /**
     * Scoped to this fragment, so each page instance holds its own paging state: lastMessage,
     * loadingInfo and isRefreshing.
     */
    private val pageViewModel by viewModels<SomeRecentGoodsPage2ViewModel>()
    /**
     * Scoped to the activity and shared with other screens; it supplies tab events and the screen
     * names passed to every log call.
     */
    private val listViewModel by activityViewModels<SomeRecentGoodsListViewModel>()

    private lateinit var adapter: SomeRecentGoodsRecyclerAdapter
    private lateinit var readerLayoutManager: LinearLayoutManager
    private lateinit var fetchListener: FetchOnScrollListener
    private lateinit var sendLogListener: SendLogOnScrollListener

    /**
     * Hands the page view model to the base class, typed only as BaseViewModel.
     */
    override val vm: BaseViewModel
        get() = pageViewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeRecentPageBinding =
        FragmentSomeRecentPageBinding::inflate

    companion object Bound {
        /**
         * Each decodeLookup call reads length consecutive chars from this table, starting at
         * offset, so offset + length must stay within its five entries.
         */
        private val ENCODED_CHARS: CharArray =
            charArrayOf('\u51aa', '\u6e2f', '\u9e44', '\u4158', '\u34ea')
        /**
         * The same constant goes into the mixing call for every char position.
         */
        private const val CIPHER_KEY = 4092451747775497171L

        fun newInstance() =
            RecentGoodsPageFragment()

        // Decodes a string from the encoded char table through reflectively resolved helpers
        private fun decodeLookup(key: Char, offset: Int, length: Int): String {
            // Works in two passes: the first turns each table char into a Long, and the second
            // narrows each Long to a Char. A length of 0 skips both loops and returns an empty
            // string.
            try {
                // The loop index lives in this object and only the reflective "H" call changes it,
                // so both loops end only if that call raises index.
                val state = CipherState()
                val values = LongArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    val encoded = ENCODED_CHARS[offset + index]
                    // Looks up a Method in MethodCache by id and resolves it from the given
                    // arguments on a miss. It is invoked statically (null receiver), takes the
                    // char code as an Int and returns a Long.
                    val expand = MethodCache.find(1068011353) ?: MethodCache.resolve(
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                        View.resolveSize(0, 0) + 5,
                        ImageFormat.getBitsPerPixel(0) + 6,
                        212032944,
                        false,
                        "A",
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                    )
                    val expanded = (expand as Method).invoke(null, encoded.code) as Long
                    // Resolved the same way; it combines the expanded value, the position,
                    // CIPHER_KEY and the key char's code into one Long.
                    val mix = MethodCache.find(-1811229657) ?: MethodCache.resolve(
                        Color.green(0).toChar(),
                        532 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (ViewConfiguration.getTouchSlop() shr 8) + 5,
                        -1493104946,
                        false,
                        "C",
                        arrayOf<Class<*>?>(
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    )
                    values[index] = (mix as Method).invoke(null, expanded, index.toLong(), CIPHER_KEY, key.code) as Long
                    val advance = MethodCache.find(1756743286) ?: MethodCache.resolve(
                        (View.resolveSizeAndState(0, 0, 0) + 62663).toChar(),
                        10 - (Process.myTid() shr 22),
                        Color.argb(0, 0, 0, 0) + 5,
                        1539183775,
                        false,
                        "H",
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )
                    (advance as Method).invoke(null, state, state)
                }
                // The second pass resets the shared index and must run after the first pass has
                // filled values.
                val chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // toInt().toChar() keeps only the low 16 bits of each computed Long.
                    chars[state.index] = values[state.index].toInt().toChar()
                    // Uses the same id as the first pass, so the cached Method is normally found.
                    // On a miss, the first argument is derived from the sign of the thread CPU
                    // time.
                    val advance = MethodCache.find(1756743286) ?: run {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        MethodCache.resolve(
                            (62664 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                            10 - View.resolveSizeAndState(0, 0, 0),
                            KeyEvent.getDeadChar(0, 0) + 5,
                            1539183775,
                            false,
                            "H",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the underlying cause is rethrown when present.
                throw e.cause ?: e
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the base class has set up binding before views are configured.
        setupViews()
    }

    override fun onDestroyView() {

        // Dropping the adapter and scroll listeners lets the RecyclerView release objects that
        // hold this fragment; setupViews builds new ones when the view is recreated.
        with(binding.rvMain) {
            clearOnScrollListeners()
            this.adapter = null
        }
        super.onDestroyView()
    }

    // swipe refresh layout
    override fun onRefresh() {
        // A refresh or fetch already in progress wins, so repeated pulls do not start overlapping
        // requests.
        if (pageViewModel.isRefreshing) return

        // A null cursor makes fetch start from the first page, and MORE is needed because fetch
        // returns early for any other loadingInfo. Resetting the log range lets exposure logging
        // start over for the new list.
        pageViewModel.lastMessage = null
        binding.swipeRefresh.isRefreshing = true
        pageViewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        sendLogListener.resetMinAndMax()
        adapter.clearItems()
        fetch()
    }

    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        viewType: Int,
        position: Int,
        clickedItem: ClickedItem,
        parentPosition: Int,
        parent: Any?
    ) {
        when {

            // An empty-state click switches to another tab instead of opening an item.
            viewHolderClass == EmptyViewHolder::class.java -> {

                MainNavigator.openSubTab(requireActivity(), 4L)
            }

            // The superclass check matches only direct subclasses of CommonGoodsItemViewHolder,
            // while the one-column holder is matched by its exact class.
            viewHolderClass.superclass == CommonGoodsItemViewHolder::class.java ||
                viewHolderClass == CommonGoodsItem1ColViewHolder::class.java -> {

                // The cast throws if the clicked object is not a StoreItem2.
                val item = clickedItem.obj as StoreItem2
                when (viewType) {
                    // go to product
                    0 -> {
                        // The click log is sent before navigation, using the screen names shared
                        // through the list view model.
                        ClickLogger.sendClick(
                            listViewModel.screenCurrent,
                            listViewModel.screenPast,
                            decodeLookup(
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                Color.argb(0, 0, 0, 0),
                                View.resolveSizeAndState(0, 0, 0) + 5
                            ).intern(),
                            item
                        )
                        GoodsDetailLauncher.openItem(requireActivity(), item)
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    override fun fetch() {
        val pageVm = pageViewModel
        // Paging continues only while the last result reported more data and no refresh is
        // running.
        if (pageVm.loadingInfo != ListLoadingUtil.LoadingInfo.MORE || pageVm.isRefreshing) return

        // Each emission from the page flow goes to ResultCollector, which feeds the view model
        // state observed in setupViews. The flow runs in viewModelScope, so it follows the view
        // model's lifetime rather than the view's.
        pageVm.source.fetchPage(
            pageVm.lastMessage
        ).onEach(
            ResultCollector(pageVm)
        ).launchIn(
            pageVm.viewModelScope
        )
    }

    private fun setupViews() {

        adapter = SomeRecentGoodsRecyclerAdapter(requireActivity(), this, this)
        readerLayoutManager =
            LinearLayoutManager(requireContext())

        with(binding) {
            ViewFlowerUtil.initSwipeRefreshLayout(
                swipeRefresh,
                R.color.primary01,
                500,
                this@RecentGoodsPageFragment
            )
            ViewFlowerUtil.initRecyclerView(
                rvMain,
                adapter,
                readerLayoutManager,
                true
            )
        }

        // Forwards each visible index range reported by the listener to onLogRange.
        sendLogListener = object : SendLogOnScrollListener(readerLayoutManager) {
            override fun onSendLogs(min: Int, max: Int) {
                onLogRange(min, max)
            }
        }
        fetchListener = RecentGoodsScrollListener(this, adapter, readerLayoutManager)
        with(binding.rvMain) {
            addOnScrollListener(sendLogListener)
            addOnScrollListener(fetchListener)
        }

        with(listViewModel) {
            // Selecting the tab whose value is 0x01 loads data only if the list is still empty;
            // reselecting that tab scrolls back to the top.
            selectedTab.observe(viewLifecycleOwner) {
                if (it == 0x01)
                    resetList()
            }
            reselectedTab.observe(viewLifecycleOwner) {
                if (it == 0x01)
                    scrollToStart()
            }
        }
        with(pageViewModel) {
            // The refresh indicator mirrors the view model flag, so it clears when the view model
            // reports the load as done.
            ldIsRefreshing.observe(viewLifecycleOwner) { isRefreshing ->
                binding.swipeRefresh.isRefreshing = isRefreshing
            }
            result.observe(viewLifecycleOwner) { page ->
                handlePage(page)
            }
        }
    }

    // Loads the first page only while the list is still empty
    private fun resetList() {
        if (adapter.isItemsEmpty()) {
            binding.swipeRefresh.isRefreshing = true
            fetch()
        }
    }

    private fun scrollToStart() {
        binding.rvMain.scrollToPosition(0)
    }

    private fun handlePage(page: PageResult) {
        val vm = pageViewModel

        // On failure, the shared utility updates the adapter and the refresh indicator, passing
        // the current cursor, or an empty one when it is null.
        if (!page.meta.isSuccess)
            ListLoadingUtil.loadingFailHandle(
                adapter,
                binding.swipeRefresh,
                page,
                vm.lastMessage.orEmpty()
            )
        else {
            val dataSize = page.items.size
            // Exposure logs for the current range are sent again when new items arrive and the
            // adapter's item count equals retainListCount.
            if (dataSize > 0 && adapter.dataOfItems.size == adapter.retainListCount) resendExposureLogs()

            // On success this requires lastMessage to be non-null. The returned state is stored
            // because fetch checks it before loading the next page.
            vm.loadingInfo = ListLoadingUtil.loadingSuccessPreHandle(
                adapter, binding.swipeRefresh, dataSize, vm.lastMessage!!, 114, null
            )
            // NOMORE appends the page with a no-more footer, MORE appends it with the default
            // bottom row, and any other state leaves the adapter untouched.
            when (vm.loadingInfo) {
                ListLoadingUtil.LoadingInfo.NOMORE -> {
                    adapter.setDataOfItems(page)
                    adapter.updateBottomAddNoMoreData()
                    return
                }

                ListLoadingUtil.LoadingInfo.MORE -> {
                    adapter.setDataOfItems(page)
                    adapter.updateBottomAdd()
                    return
                }

                else -> return
            }
        }
    }

    private fun resendExposureLogs() {
        // The delay gives the list time to lay out before the visible range is read. A min of
        // -0x01 means no range has been recorded, so nothing is sent.
        postDelay(400L) {
            val preMin = sendLogListener.getCurrentMin()
            val preMax = sendLogListener.getCurrentMax()
            if (preMin == -0x01) return@postDelay

            onLogRange(preMin, preMax)
            // The range is written back so the listener keeps tracking from the range that was
            // just logged.
            sendLogListener.min = preMin
            sendLogListener.max = preMax
        }
    }

    private fun onLogRange(
        min: Int,
        max: Int
    ) {
        // Logs the exposure of items between min and max, together with the decoded label, the
        // screen names and the adapter's full item list.
        ExposureLogger.sendExposureLog(
            listViewModel.screenCurrent,
            listViewModel.screenPast,
            decodeLookup(
                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                ViewConfiguration.getFadingEdgeLength() shr 16,
                KeyEvent.keyCodeFromString("") + 5
            ).intern(),
            adapter.dataOfItems,
            min,
            max
        )
    }

}
