/*
 * Shows one section of a two-column goods grid inside a parent screen, loading pages from the
 * repository by category and logging clicks, exposures and refreshes. The section number comes
 * from the fragment arguments and is mapped to a main and sub category pair by
 * getCategoryByNumber; fetch sends those ids with the current page, and the pageResult observer
 * appends items and advances the page. Paging state (page, loadingInfo, refreshing) lives in the
 * fragment's own view model, while screen names and tab reselection come from the parent's view
 * model. Three scroll listeners drive paging, exposure logging and image loading, and the
 * companion's private routines build the bundle key and log names at runtime.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Method
import net.dravonix.designsystem.R as DSR
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem2ColViewHolder
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.GlideTimerOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.schoice.databinding.FragmentSchoiceSubBinding
import net.dravonix.ssmarket.feature.some.schoice.presentation.SChoiceViewModel
import net.dravonix.ssmarket.feature.some.schoice.presentation.main.adapter.SChoiceSubRecyclerAdapter
import app.network.AnalyticsLogger
import app.network.ApiResult
import x.AppResources
import x.BaseBindingFragment
import app.network.ByteDecodeState
import app.network.CategoryRegistry
import app.network.CharDecodeState
import app.network.ClickLogger
import app.network.CoroutineLauncher
import app.network.ExposureLogger
import app.network.FlowCollector
import app.network.FlowOperators
import app.network.GoodsDetailNavigator
import app.network.HiltSubFragmentBase
import app.network.Inject
import app.network.TypedValue2
import app.network.PageResult
import app.network.ReflectionCache
import app.network.StoreItem2
import app.network.TopBarScrollDelegate

/**
 * Acts as its own swipe-refresh listener and as the adapter's click and fetch callback, so the
 * adapter and scroll listeners call back into onViewClick and fetch.
 */
class SChoiceSubFragment :
    HiltSubFragmentBase<FragmentSchoiceSubBinding, SChoiceSubViewModel>(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener
    {

    // Scoped to the parent fragment, so every section shares the parent's screen names and
    // tabIndex.
    private val viewModel: SChoiceViewModel by
    viewModels({requireParentFragment()})

    // Per-section view model that holds page, loadingInfo, refreshing state and the category ids
    // that fetch sends.
    override val vm: SChoiceSubViewModel by viewModels()
    // Casts the parent to BaseBindingFragment; this throws if the fragment is hosted by any other
    // parent type.
    override val appBar: AppBarLayout?
        get() = (requireParentFragment() as BaseBindingFragment<*, *>).appBar

    @Inject
    lateinit var topBarScrollDelegate: TopBarScrollDelegate

    private lateinit var adapter: SChoiceSubRecyclerAdapter
    private lateinit var layoutManager: GridLayoutManager
    // Stays 0 until onViewCreated reads it; it is compared with the parent's tabIndex to decide
    // when to scroll to top.
    private var sectionId = 0

    private lateinit var fetchListener: FetchOnScrollListener
    internal lateinit var logListener: SendLogOnScrollListener
    private lateinit var glideListener: GlideTimerOnScrollListener
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSchoiceSubBinding
        get() = FragmentSchoiceSubBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starting in MORE opens the gate in fetch, so the first checkState in onResume can load
        // page one.
        vm.loadingInfo= ListLoadingUtil.LoadingInfo.MORE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val minVolume = AudioTrack.getMinVolume()
        // Bundle.getInt returns 0 when the key is absent, and section 0 falls into the else branch
        // of getCategoryByNumber, giving the first main category with sub id 0.
        sectionId = this.requireArguments().getInt(
            decodeChars(
                7 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                120 - TextUtils.lastIndexOf("", '0'),
                false,
                8 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                charArrayOf()
            ).intern()
        )

        // Only registers observers and listeners here; the first fetch comes from onResume, which
        // runs after the category ids below are set.
        init()

        val (mainCategoryId, subCategoryId) = getCategoryByNumber(sectionId)
        vm.mainCategoryId = mainCategoryId
        vm.subCategoryId = subCategoryId
    }


    override fun onResume() {
        super.onResume()

        checkState()
    }

    // Detaches listeners and the adapter so the RecyclerView stops holding the adapter, the
    // listeners and, through them, this fragment after the view is gone.
    override fun onDestroyView() {
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.adapter = null

        super.onDestroyView()
    }

    override fun onRefresh() {
        // Ignores a pull while a load is already marked as refreshing, so one pull starts at most
        // one reload.
        if(!vm.isRefreshing){
            vm.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
            // Going back to page 1 with MORE lets fetch pass its gate again even after an earlier
            // NOMORE.
            vm.page = 1
            adapter.retain()

            // Clears the tracked visible range so exposure logging counts the reloaded list from
            // scratch.
            logListener.resetMinAndMax()

            fetch()

            val minVolume = AudioTrack.getMinVolume()
            // The event name is built at runtime by decodeChars each time a refresh starts.
            AnalyticsLogger.logEvent(
                decodeChars(
                    TextUtils.getOffsetBefore("", 0) + 10,
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 95,
                    false,
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 45,
                    charArrayOf()
                ).intern()
            )
        }
    }

    override fun onViewClick(
        holderClass: Class<out ViewHolderGeneralAbstract<*>>, pos: Int, id: Int, itemData: TypedValue2, gen: Int,
        t: Any?
    ) {
        // Only clicks on two-column goods cells are handled; other holder types are ignored.
        if (holderClass == CommonGoodsItem2ColViewHolder::class.java) {
            // Assumes such cells always carry a StoreItem2; any other payload throws a
            // ClassCastException.
            val item = itemData.obj as StoreItem2
            val screenCurr = viewModel.screenCurrent
            val screenPast = viewModel.screenPast
            ClickLogger.logClick(
                screenCurr,
                screenPast,
                decodeChars(
                    TextUtils.lastIndexOf("", '0') + 6,
                    50110 - TextUtils.indexOf("", ""),
                    false,
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 7,
                    charArrayOf()
                ).intern(),
                item
            )
            // Navigation runs after the click log, using the item's wgIdx and image URL.
            GoodsDetailNavigator.navigate(requireActivity(), item.wgIdx, item.imageUrl)
        }
    }

    private fun init() {
        // compose
        initGoTop()
        // Must follow initGoTop's setup of the compose view, since the delegate is bound to that
        // same view.
        initTopBarScroll()

        adapter =
            SChoiceSubRecyclerAdapter(requireActivity(), this, this)

        // Two columns; the span lookup set below lets the adapter decide how many spans each
        // position takes.
        layoutManager =
            GridLayoutManager(requireActivity(), 2)

        ViewFlowerUtil.initRecyclerView(
            binding.recyclerView,
            adapter,
            layoutManager, true
        )
        binding.recyclerView.addItemDecoration(adapter.getItemDecoration())

        layoutManager.spanSizeLookup = adapter.getMySpanSizeLookup()

        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            DSR.color.primary01, 500, this
        )

        // Each listener is kept in a field so onRefresh can reset the log listener and
        // onDestroyView can clear them all.
        fetchListener = FetchScrollListener(this, adapter, layoutManager)
        glideListener = GlideTimerOnScrollListener(requireActivity())
        logListener = LogScrollListener(this, layoutManager)

        binding.recyclerView.addOnScrollListener(fetchListener)
        binding.recyclerView.addOnScrollListener(logListener)
        binding.recyclerView.addOnScrollListener(glideListener)

        // Fires when the parent reports a tab index; only the section whose number matches scrolls
        // back to the top.
        viewModel.tabIndex.observe(viewLifecycleOwner, { sectionId: Int? ->
            if (sectionId != null && sectionId == this.sectionId) {
                this.scrollToTop()
            }
        })

        vm.getLdIsRefreshing().observe(viewLifecycleOwner, { b: Boolean? ->
            binding.swipeRefreshLayout.isRefreshing = b!!
        })
        vm.pageResult.observe(viewLifecycleOwner, { e: PageResult ->
            //성공
            if (e.getMeta().isSuccess()) {

                // Continues goods numbering from the last index already in the adapter, so page 2
                // items follow on from page 1.
                e.applyGoodsIndex(adapter.getLastGoodsIndex())

                //리스트 로딩 진행처리(맨밑 맨위 처리)
                vm.setRefreshing(false)

                // Captures the page before the MORE branch increments it, so the check below still
                // knows this result was page 1.
                val startPos = vm.page

                // Decides from the item count, page and page size whether more pages exist; for
                // example, a full page keeps MORE and a short one gives NOMORE.
                vm.loadingInfo = ListLoadingUtil.loadingSuccessPreHandleForSearch(
                    adapter,
                    binding.swipeRefreshLayout,
                    e.items().size.toLong(),
                    vm.page.toLong(),
                    vm.pageSize,
                    2,
                    logListener
                )
                // NOMORE shows the end footer and leaves page unchanged, so later fetch calls stop
                // at their loadingInfo gate.
                if (vm.loadingInfo === ListLoadingUtil.LoadingInfo.NOMORE) {
                    //추가정보로 NoMore
                    adapter.setDataOfItems(e)
                    adapter.updateBottomAddNoMoreData()
                } else if (vm.loadingInfo === ListLoadingUtil.LoadingInfo.MORE) {
                    //추가정보로 only MORE
                    adapter.setDataOfItems(e)
                    adapter.updateBottomAdd()
                    // Only the MORE branch advances the page; any other loadingInfo value leaves
                    // the data and page untouched.
                    vm.page += 1
                }

                // After a first page, whether from initial load or refresh, the visible range is
                // logged once without waiting for the user to scroll.
                if (startPos == 1) {
                    updateLogRange()
                }

            } else {
                // Failure handling receives the current page, which was not advanced, so a retry
                // requests the same page.
                ListLoadingUtil.loadingFailHandle(
                    adapter,
                    binding.swipeRefreshLayout,
                    e as ApiResult,
                    vm.page
                )
                //데이터 미세팅
            }
        })
    }

    private fun initGoTop() {
        val cmp = binding.composeView
        cmp.setSSMContent {
            val isGoTopVisible by topBarScrollDelegate.goTopVisibility().collectAsState()
            // Visibility follows the delegate's flow; remember keyed on this fragment keeps one
            // click handler across recompositions.
            GoTop(
                isGoTopVisible,
                onClick = remember(this@SChoiceSubFragment) { ScrollToTopFunction(this@SChoiceSubFragment) }
            )
        }
    }

    private fun initTopBarScroll() {
        val delegate = topBarScrollDelegate
        val recyclerView = binding.recyclerView
        // Without a parent app bar the delegate is never bound and the method returns quietly.
        val appBarLayout = appBar ?: return
        delegate.bind(
            recyclerView,
            appBarLayout,
            binding.composeView,
            -resources.getDimension(AppResources.dimen.bottombar_height),
            viewLifecycleOwner
        )
    }

    // Internal so the log scroll listener, built with this fragment, can report the visible range
    // it tracked.
    internal fun sendExposureLog(minPosition: Int, maxPosition: Int) {
        val screenCurrent = viewModel.screenCurrent
        val screenPast = viewModel.screenPast
        val dataOfItems = adapter.dataOfItems
        // Logs the adapter's current data for the given positions together with the parent's
        // current and previous screen names.
        ExposureLogger.logExposure(
            screenCurrent,
            screenPast,
            decodeChars(
                TextUtils.indexOf("", '0', 0, 0) + 6,
                View.combineMeasuredStates(0, 0) + 50110,
                false,
                7 - KeyEvent.normalizeMetaState(0),
                charArrayOf()
            ).intern(),
            dataOfItems,
            minPosition,
            maxPosition
        )
    }

    private fun updateLogRange() {
        // Posted with a 400 ms delay, so it runs after this observer callback returns and the new
        // items have had time to lay out.
        postDelay(400L, ScrollRangeUpdater(this))
    }

    override fun fetch() {
        // Loads only while more pages are expected and no refresh is marked; the scroll listener
        // and checkState rely on this guard against extra calls.
        if (vm.loadingInfo == ListLoadingUtil.LoadingInfo.MORE && !vm.isRefreshing) {
            // The category ids are sent as strings and the result stream is handled by
            // EventHandler with this view model.
            vm.onEachApiInViewModelScope(
                vm.repository.fetchPage(
                    vm.page.toLong(),
                    vm.mainCategoryId.toString(),
                    vm.subCategoryId.toString()
                ),
                EventHandler(vm)
            )
        }
    }

    fun scrollToTop() {

        // Skips scrolling when the list has fewer than two items or is already at offset 0.
        if(adapter.itemCount >= 2 && binding.recyclerView.computeVerticalScrollOffset()!= 0){
            topBarScrollDelegate.scrollToTop()
        }
    }

    private fun checkState() {
        // Runs on every resume, so an empty list, for example after a failed first load, is
        // fetched again.
        if (adapter.isItemsEmptyV2()) {
            fetch()
        }
    }

    companion object {

        // 0x9dfbff10ce834aeb as a signed long
        private const val DECODE_MASK = -0x620400ef317cb515L

        /**
         * Key passed with each character to the reflected routine in decodeChars.
         */
        private val decodeKey = 30751633
        private val charNameBytes: ByteArray? = byteArrayOf()
        private val byteNameBytes: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null
        private val indexKey = -871317910
        private val valueKey = -830256480
        private val charKey = -752539426
        private val byteTable: ByteArray? = byteArrayOf()

        /**
         * Stores sectionId under a key that decodeBytes builds at runtime; each sign comparison
         * below turns a platform value into -1, 0 or 1 before it is offset.
         */
        fun newInstance(sectionId: Int): SChoiceSubFragment {
            val fragment = SChoiceSubFragment()
            val bundle = Bundle()
            val threadTime = SystemClock.currentThreadTimeMillis()
            val mask = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 109).toByte()
            val seed = (android.os.Process.myTid() shr 22) - 76
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val step = -497443268 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
            val addend = (-33 - View.combineMeasuredStates(0, 0)).toShort()
            val elapsedNanos = SystemClock.elapsedRealtimeNanos()
            val start = -43250816 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1)
            bundle.putInt(decodeBytes(mask, seed, step, addend, start).intern(), sectionId)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Returns a two-element array [main, sub]; for example, section 3 gives the first main
         * category and subCategory3, while section 12 gives womenShoes and 0.
         */
        fun getCategoryByNumber(sectionId: Int): LongArray {
            var mainCategoryId: Long = 0
            var subCategoryId: Long = 0

            when (sectionId) {
                1 -> {
                    mainCategoryId = CategoryRegistry.dresses.mainCategoryId
                    subCategoryId = CategoryRegistry.subCategory1.subCategoryId
                }

                2 -> {
                    mainCategoryId = CategoryRegistry.dresses.mainCategoryId
                    subCategoryId = CategoryRegistry.subCategory2.subCategoryId
                }

                3 -> {
                    mainCategoryId = CategoryRegistry.dresses.mainCategoryId
                    subCategoryId = CategoryRegistry.subCategory3.subCategoryId
                }

                4 -> {
                    mainCategoryId = CategoryRegistry.dresses.mainCategoryId
                    subCategoryId = CategoryRegistry.subCategory4.subCategoryId
                }

                // Section 5 maps to subCategory95 and section 10 to subCategory94, not to the next
                // number in sequence.
                5 -> {
                    mainCategoryId = CategoryRegistry.dresses.mainCategoryId
                    subCategoryId = CategoryRegistry.subCategory95.subCategoryId
                }

                6 -> {
                    mainCategoryId = CategoryRegistry.dresses.mainCategoryId
                    subCategoryId = CategoryRegistry.subCategory5.subCategoryId
                }

                7 -> {
                    mainCategoryId = CategoryRegistry.dresses.mainCategoryId
                    subCategoryId = CategoryRegistry.subCategory6.subCategoryId
                }

                8 -> {
                    mainCategoryId = CategoryRegistry.dresses.mainCategoryId
                    subCategoryId = CategoryRegistry.subCategory7.subCategoryId
                }

                9 -> {
                    mainCategoryId = CategoryRegistry.dresses.mainCategoryId
                    subCategoryId = CategoryRegistry.subCategory8.subCategoryId
                }

                10 -> {
                    mainCategoryId = CategoryRegistry.dresses.mainCategoryId
                    subCategoryId = CategoryRegistry.subCategory94.subCategoryId
                }

                11 -> {
                    // tshirts and women shoes (below) stand for sections 11 and 12, whose tab names are the
                    // second and third category tags' (a guess: the registry names no section 11 or 12)
                    mainCategoryId = CategoryRegistry.tshirts.mainCategoryId
                    subCategoryId = 0
                }

                else -> {
                    // below 1 the main section is used, above 11 the last section
                    mainCategoryId = if (sectionId < 11) {
                        // Reached only for section numbers of 0 or below, because 1 to 11 have
                        // their own branches.
                        CategoryRegistry.dresses.mainCategoryId
                    } else {
                        CategoryRegistry.womenShoes.mainCategoryId
                    }
                    subCategoryId = 0
                }
            }

            // The caller destructures the array, so the order main then sub must be kept.
            return longArrayOf(mainCategoryId, subCategoryId)
        }

        // Decodes a string from offset char data through runtime-resolved key methods
        private fun decodeChars(rotation: Int, offset: Int, reverse: Boolean, length: Int, data: CharArray): String {
            // The shared state object carries the loop index; the reflected advance routine moves
            // it, and the loop never increments it directly.
            val state = ByteDecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                // Each output char starts as the input char's code plus offset, then the reflected
                // routine maps it with decodeKey.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = chars[position]
                val key = decodeKey
                val decoded = try {
                    // Looks the routine up in the cache by id and loads it only on a miss; invoke
                    // passes null as the receiver, so the routine is static.
                    var method = ReflectionCache.find(1004919567)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = ReflectionCache.load(
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            5 - View.combineMeasuredStates(0, 0),
                            5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            149817830, false, "",
                            arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, encoded.code, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause so callers see the routine's own exception rather than
                    // the reflection wrapper.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // Without this advance step the loop index would never change and the loop would
                // not end.
                try {
                    var method = ReflectionCache.find(-890660369)
                    if (method == null) {
                        method = ReflectionCache.load(
                            TextUtils.getTrimmedLength("").toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 159,
                            Color.blue(0) + 5,
                            -102610170, false, charMethodName(0, 0, 0),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    // moves the state to the next index
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places; for example, "abcde" with rotation 2 copies "ab" to
            // the end and "cde" to the front, giving "cdeab".
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Writes the characters in reverse order, again relying on the reflected routine to
            // advance the index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.find(-890660369)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                158 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                5 - ExpandableListView.getPackedPositionType(0L),
                                -102610170, false, charMethodName(0, 0, 0),
                                arrayOf(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        // Builds a method name from charNameBytes
        private fun charMethodName(base: Byte, lengthFactor: Int, offset: Short): String {
            val source = charNameBytes
            // Reads source from offset*4+4 onward; every call here passes offset 0, so reading
            // would start at index 4.
            var index = offset * 4 + 4
            // With lengthFactor 0, as in all calls here, the length is 1, so the loop returns
            // after storing base*3+99 and never reads source.
            val length = 1 - lengthFactor * 3
            var value = base * 3 + 99
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                index++
                value = length + value
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (++position == length) {
                    // Each byte is masked to 0..255, so the name holds Latin-1 characters.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val next = source!![index]
                index++
                value += next
            }
        }

        // Decodes a string from byteTable or shortTable through runtime-resolved key methods
        private fun decodeBytes(mask: Byte, seed: Int, step: Int, addend: Short, start: Int): String {
            val state = ByteDecodeState()
            val builder = StringBuilder()
            val seedKey = valueKey
            // The first reflected routine maps seed with valueKey into a count; -1 switches to
            // table lookup for the count.
            var count = try {
                var method = ReflectionCache.find(-1118253316)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = ReflectionCache.load(
                        (38521 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        198 - View.resolveSize(0, 0),
                        5 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        -1907155947, false, byteMethodName(0, 0, 0),
                        arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, seed, seedKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = if (count == -1) 1 else 0
            if (fromTable != 0) {
                // Maps each byteTable entry through a one-argument reflected routine into a local
                // copy, leaving the field unchanged.
                var table = byteTable
                if (table != null) {
                    val length = table.size
                    val transformed = ByteArray(length)
                    var index = 0
                    while (index < length) {
                        val raw = table[index]
                        val value = try {
                            var method = ReflectionCache.find(983226167)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    View.MeasureSpec.getSize(0).toChar(),
                                    559 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    160499166, false, "",
                                    arrayOf(Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[index] = value
                        index++
                    }
                    table = transformed
                }
                if (table != null) {
                    // The count is then read from the unmodified byteTable at an index produced by
                    // the same routine from start and indexKey.
                    val source = byteTable
                    val offsetKey = indexKey
                    val tableIndex = try {
                        var method = ReflectionCache.find(-1118253316)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = ReflectionCache.load(
                                (38522 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                                198 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                TextUtils.getCapsMode("", 0, 0) + 5,
                                -1907155947, false, byteMethodName(0, 0, 0),
                                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, start, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The XOR with DECODE_MASK on a Long keeps only the low 32 bits after toInt,
                    // and the final toByte confines the count to -128..127.
                    count = ((source!![tableIndex].toLong() xor DECODE_MASK).toInt().toByte() +
                            (valueKey.toLong() xor DECODE_MASK).toInt()).toByte().toInt()
                } else {
                    // Used only when the transformed table is null, reading the count from
                    // shortTable instead.
                    count = ((shortTable!![start + (indexKey.toLong() xor DECODE_MASK).toInt()].toLong() xor DECODE_MASK)
                        .toInt().toShort() + (valueKey.toLong() xor DECODE_MASK).toInt()).toShort().toInt()
                }
            }
            // A count of 0 or less skips building entirely and returns an empty string.
            if (count > 0) {
                // Sets the read position from start and count, adding 1 more when the count came
                // from a table.
                val base = start + count - 2 + (indexKey.toLong() xor DECODE_MASK).toInt()
                val extra = if (fromTable == 0) 0 else 1
                state.position = base + extra
                val stepKey = charKey
                // The reflected routine receives the state, step, charKey and builder, and its
                // returned builder gets the first character appended.
                val result = try {
                    var method = ReflectionCache.find(472781643)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = ReflectionCache.load(
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 48805).toChar(),
                            240 - Color.green(0),
                            5 - TextUtils.getTrimmedLength(""),
                            791003554, false, byteMethodName(1, 0, 0),
                            arrayOf(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, step, stepKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each later character is built from the one before it, so the string is a running
                // sum over table entries.
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val length = table.size
                    val transformed = ByteArray(length)
                    var index = 0
                    while (index < length) {
                        transformed[index] = (table[index].toLong() xor DECODE_MASK).toInt().toByte()
                        index++
                    }
                    table = transformed
                }
                // Chooses byteTable when the XOR-transformed copy exists and shortTable otherwise.
                val hasTable = if (table != null) 1 else 0
                state.counter = 1
                while (state.counter < count) {
                    if (hasTable != 0) {
                        // Reads backwards through the table; each char is previous plus ((entry +
                        // addend) XOR mask), truncated to byte or short first.
                        val value = (byteTable!![state.position--].toLong() xor DECODE_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + addend).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor DECODE_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + addend).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // Returns whatever was appended; count characters are produced when count is positive.
            return builder.toString()
        }

        // Builds a method name from byteNameBytes
        private fun byteMethodName(base: Short, lengthFactor: Short, offset: Byte): String {
            // With lengthFactor 0 the result has one character, so the loop returns before reading
            // source.
            val last = lengthFactor * 3
            var index = offset * 3 + 4
            val source = byteNameBytes
            var value = base * 5 + 104
            val bytes = ByteArray(last + 1)
            var position = -1
            // A null source replaces the start value with last+index; with length 1 the loop still
            // returns before indexing the null array.
            if (source == null) {
                value = last + index
                index++
                position = -1
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(last + 1) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later byte adds the next source entry to the running value, starting at
                // offset*3+4.
                value += source!![index]
                index++
            }
        }
    }
}
