/*
 * Displays a paged goods list in a RecyclerView with swipe-to-refresh, loading pages through
 * pageViewModel and sending exposure and click logs with the activity-scoped listViewModel's
 * screen values. initView builds the adapter, layout manager and two scroll listeners, and
 * subscribes to tab signals and page results. fetch starts source.fetchPage in the view model's
 * scope; results come back through pageViewModel.result into handlePageResult, which appends items
 * and sets the next loadingInfo. pageViewModel.lastMessage and loadingInfo are shared state that
 * gate every fetch, and initView must run before onRefresh, fetch or any click, because those use
 * the lateinit fields it assigns.
 */
package app.network

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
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
import x.BlockState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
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
import net.dravonix.ssmarket.feature.some.recentgoods.presentation.page.SomeRecentGoodsPage1ViewModel
import net.dravonix.ssmarket.feature.some.recentgoods.presentation.page.adapter.SomeRecentGoodsRecyclerAdapter

class RecentGoodsFragment :
    BaseHiltFragment4<FragmentSomeRecentPageBinding, BaseViewModel>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {


    /**
     * The page view model is scoped to this fragment and exposed to the base class as vm, while
     * the list view model is shared with the host activity, so tab selection and reselection
     * events from outside reach this page through it.
     */
    private val pageViewModel: SomeRecentGoodsPage1ViewModel by viewModels()
    override val vm: BaseViewModel get() = pageViewModel
    private val listViewModel: SomeRecentGoodsListViewModel by activityViewModels()

    /**
     * All four are assigned only in initView, so touching them before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var fetchOnScrollListener: FetchOnScrollListener
    private lateinit var recyclerAdapter: SomeRecentGoodsRecyclerAdapter
    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeRecentPageBinding =
        FragmentSomeRecentPageBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    override fun onDestroyView() {
        // 1. RecyclerView에 설정된 모든 스크롤 리스너 제거
        binding.rvMain.clearOnScrollListeners()

        // 2. RecyclerView의 어댑터 참조 제거
        binding.rvMain.adapter = null

        super.onDestroyView()
    }


    override fun onRefresh() {
        // 새로고침 처리
        if (pageViewModel.isRefreshing()) return
        // A null lastMessage makes the next fetch start from the first page, and setting MORE
        // reopens the gate in fetch even if paging had reached NOMORE; the exposure range is reset
        // and the adapter is emptied before the request so old rows and logged positions are not
        // mixed with the new page.
        pageViewModel.lastMessage = null
        pageViewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        sendLogOnScrollListener.resetMinAndMax()
        recyclerAdapter.clearItems()
        fetch()
    }

    private fun initView() {
        // The fragment is passed as both the click listener and the refresh listener, so adapter
        // callbacks come back to onViewClick and onRefresh.
        recyclerAdapter = SomeRecentGoodsRecyclerAdapter(
            context = requireActivity(),
            recyclerListener = this,
            onRefreshListener = this
        )
        linearLayoutManager = LinearLayoutManager(requireContext())

        // 새로고침 레이아웃 초기화
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefresh,
            net.dravonix.designsystem.R.color.primary01,
            triggerDistance = 500,
            onRefreshListener = this
        )

        // 리사이클러뷰 초기화
        ViewFlowerUtil.initRecyclerView(
            binding.rvMain,
            recyclerAdapter,
            linearLayoutManager,
            true
        )

        // 스크롤 리스너 추가
        sendLogOnScrollListener =
            object : SendLogOnScrollListener(linearLayoutManager) {
                // Forwards the visible position range computed by the scroll listener to the
                // exposure logger.
                override fun onSendLogs(min: Int, max: Int) {
                    this@RecentGoodsFragment.sendExposureLogs(min, max)
                }
            }
        binding.rvMain.addOnScrollListener(sendLogOnScrollListener)

        // 페이징 처리가 필요한 리사이클러뷰 초기화
        fetchOnScrollListener = RecentGoodsScrollListener(
            this,
            recyclerAdapter,
            linearLayoutManager
        )
        // The paging listener is given this fragment, its RecyclerListener, along with the adapter
        // and layout manager.
        binding.rvMain.addOnScrollListener(fetchOnScrollListener)

        // 옵저빙 처리
        listViewModel.selectedTab.observe(viewLifecycleOwner, ObserverAdapter { code -> this.signal(code as Int?) })

        // Observers use viewLifecycleOwner so they stop with the view; the casts assume each
        // LiveData carries the stated type, and a PageResult cast on any other value throws
        // ClassCastException.
        listViewModel.reselectedTab.observe(
            viewLifecycleOwner,
            ObserverAdapter { code -> onScrollTopSignal(code as Int?) })

        pageViewModel.ldIsRefreshing.observe(
            viewLifecycleOwner,
            ObserverAdapter { isShow -> showRefreshing(isShow as Boolean?) })

        pageViewModel.result.observe(
            viewLifecycleOwner,
            ObserverAdapter { apiResult -> handlePageResult(pageViewModel, apiResult as PageResult) })
    }

    /**
     * Only code 0 triggers a reload, and only when the adapter is empty; null or any other code is
     * ignored.
     */
    private fun signal(code: Int?) {
        if (code == 0) {
            // 리스트 삭제 감지하여 새로 데이터 가져오기
            fetchIfEmpty()
        }
    }

    private fun onScrollTopSignal(code: Int?) {
        if (code != null && code == 0) {
            scrollToTop()
        }
    }

    private fun showRefreshing(isShow: Boolean?) {
        // A null value from the LiveData makes the !! throw a NullPointerException.
        binding.swipeRefresh.isRefreshing = isShow!!
    }

    private fun handlePageResult(
        viewModel: SomeRecentGoodsPage1ViewModel,
        apiResult: PageResult
    ) {

        val rspHeader = apiResult.meta
        // On success the adapter is updated according to the loadingInfo returned by
        // ListLoadingUtil; on failure loadingFailHandle handles the adapter and refresh layout
        // with the raw result.
        if (rspHeader.isSuccess()) {
            // API 호출 성공
            val sparkDetailsList = apiResult.items
            val itemSize = sparkDetailsList.size

            if (itemSize > 0) {
                // 목록이 유지 개수만큼 차 있으면 노출 로그 재전송
                if (recyclerAdapter.dataOfItems.size == recyclerAdapter.retainListCount) {
                    resendExposureLogs()
                }
            }

            // lastMessage must be non-null here, or the !! throws; the returned state decides
            // below whether paging continues.
            viewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandle(
                recyclerAdapter,
                binding.swipeRefresh,
                itemSize,
                viewModel.lastMessage!!,
                114
            )

            // Both branches append the page, but NOMORE adds the no-more footer, while MORE adds
            // the normal bottom item; any other loadingInfo leaves the adapter untouched here.
            if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                // 모든 데이터 가져옴 (다음 api 날리지 않음)
                recyclerAdapter.setDataOfItems(apiResult)
                recyclerAdapter.updateBottomAddNoMoreData()
            } else if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                recyclerAdapter.setDataOfItems(apiResult)
                recyclerAdapter.updateBottomAdd()
            }

        } else {
            ListLoadingUtil.loadingFailHandle(
                recyclerAdapter,
                binding.swipeRefresh,
                apiResult,
                viewModel.lastMessage.orEmpty()
            )
        }
    }

    private fun fetchIfEmpty() {
        if (recyclerAdapter.isItemsEmpty()) {
            // The spinner is shown before fetch, which can still skip the request if its own gate
            // fails.
            binding.swipeRefresh.isRefreshing = true
            fetch()
        }
    }

    private fun scrollToTop() {
        binding.rvMain.scrollToPosition(0)
    }

    override fun fetch() {
        // The request starts only while more pages remain and no refresh is running, which keeps
        // scroll events from launching duplicate requests; it runs in viewModelScope, so it
        // outlives the view, and its result arrives through pageViewModel.result.
        if (pageViewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE && !pageViewModel.isRefreshing()) {
            pageViewModel.source.fetchPage(pageViewModel.lastMessage)
                .onEach(SomeRecentGoodsPage1ViewModel.ResultCollector(pageViewModel))
                .launchIn(pageViewModel.viewModelScope)
        }
    }

    override fun onViewClick(
        holderClass: Class<out ViewHolderGeneralAbstract<*>>,
        groupPos: Int,
        childPos: Int,
        item: ClickedItem,
        viewId: Int,
        obj: Any?
    ) {
        // A click on the empty-state holder opens a sub tab with argument 1L and stops here.
        if (holderClass == EmptyViewHolder::class.java) {
            // 상품이 없는 경우
            MainNavigator.openSubTab(requireActivity(), 1L)
            return
        }

        // The superclass check matches only direct subclasses of CommonGoodsItemViewHolder, while
        // the single-column holder must match exactly; item.obj must be a StoreItem2 or the cast
        // throws.
        if (holderClass.superclass == CommonGoodsItemViewHolder::class.java ||
            holderClass == CommonGoodsItem1ColViewHolder::class.java
        ) {
            val goodsCode = item.obj as StoreItem2

            // Only clicks in group 0 are logged and open the detail screen; other groups do
            // nothing.
            if (groupPos == 0) {
                // 클릭 로그 전송 후 상품 상세로 이동
                ClickLogger.sendClick(
                    listViewModel.screenCurrent,
                    listViewModel.screenPast,
                    decryptString(intArrayOf(), 6 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).intern(),
                    goodsCode
                )
                GoodsDetailLauncher.openItem(requireActivity(), goodsCode)
            }
        }
    }

    private fun resendExposureLogs() {
        // The 400 ms delay lets the list lay out before the visible range is read; min of -1 means
        // no visible range, so nothing is sent.
        postDelay(400) {
            val min = sendLogOnScrollListener.getCurrentMin()
            val max = sendLogOnScrollListener.getCurrentMax()
            if (min == -1) {
                return@postDelay
            }
            sendExposureLogs(min, max)
            // Storing the range just sent in the listener makes it the listener's current min and
            // max.
            sendLogOnScrollListener.min = min
            sendLogOnScrollListener.max = max
        }
    }

    private fun sendExposureLogs(min: Int, max: Int) {
        // The whole item list goes with the min and max, so the logger receives the visible
        // positions together with the data they index.
        ExposureLogger.sendExposure(
            listViewModel.screenCurrent,
            listViewModel.screenPast,
            decryptString(intArrayOf(), TextUtils.lastIndexOf("", '0') + 6).intern(),
            recyclerAdapter.dataOfItems,
            min,
            max
        )
    }

    companion object {
        // 문자열 복호화에 쓰이는 키 테이블
        private val cipherKeys = intArrayOf()
        private val nameSeeds = byteArrayOf()

        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance(): RecentGoodsFragment = RecentGoodsFragment()

        // 암호화된 문자열 복호화 (블록 단위, 16라운드)
        private fun decryptString(data: IntArray, length: Int): String {
            // Decodes data two ints at a time: each pair becomes four 16-bit chars, which are
            // packed back into 32-bit left and right halves, run through 16 rounds, and written
            // out as four chars; data.size must be even, since data[index + 1] is read, and length
            // must not exceed data.size * 2.
            val state = BlockState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            // transformKeys runs twice, once for the count and once for the copy; keys needs at
            // least 18 entries, because keys[16] and keys[17] are read after the rounds.
            val keyCount = transformKeys(cipherKeys).size
            val keys = IntArray(keyCount)
            System.arraycopy(transformKeys(cipherKeys), 0, keys, 0, keyCount)
            state.index = 0
            // state.index is not advanced in this loop body, so the loop ends only through changes
            // the reflected calls make to state.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockState.shuffle(keys)
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockState.mix(state.left)
                    // Each round looks up a reflected static method by id, registers it on first
                    // use, and invokes it with state and the mixed value to get the new right
                    // half; the catch rethrows the underlying cause, so errors from inside the
                    // invoked method surface directly rather than wrapped by reflection.
                    val next = try {
                        var method = MethodRegistry.find(109855307)
                        if (method == null) {
                            val complex = TypedValue.complexToFloat(0)
                            method = MethodRegistry.register(
                                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                559 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                                View.combineMeasuredStates(0, 0) + 5,
                                898076834,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each round swaps the halves, with the old right becoming the new left and
                    // the computed value the new right.
                    state.left = state.right
                    state.right = next
                }
                // Swapping once more after the loop undoes the swap left by the last round, before
                // the final two keys are XORed in.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.shuffle(keys)
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                // After each block a second reflected method is called with state; it is
                // registered on first use the same way, and its return value is ignored.
                try {
                    var method = MethodRegistry.find(-1112987834)
                    if (method == null) {
                        method = MethodRegistry.register(
                            Color.red(0).toChar(),
                            280 - Color.red(0),
                            5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            -1901922897,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(out, 0, length)
        }

        // 키 테이블의 각 값을 변환
        private fun transformKeys(source: IntArray): IntArray {
            // Produces an array of the same length, each element passed separately through a
            // reflected single-int method, which is looked up or registered per element and
            // unwrapped on failure as in decryptString.
            val result = IntArray(source.size)
            for (index in source.indices) {
                result[index] = try {
                    var method = MethodRegistry.find(1869716954)
                    if (method == null) {
                        method = MethodRegistry.register(
                            (View.resolveSize(0, 0) + 26618).toChar(),
                            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 259,
                            5 - TextUtils.indexOf("", ""),
                            1551519539,
                            false,
                            decodeName(1, 0, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, source[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return result
        }

        // 시드 바이트로 메서드 이름 문자열 생성
        private fun decodeName(seed: Int, offset: Int, size: Int): String {
            // The buffer holds 1 - 2 * size bytes, and the loop stops when index reaches -2 *
            // size; with size 0 the buffer has one byte, the loop stores only the initial value
            // and returns before reading nameSeeds, and later bytes would add successive nameSeeds
            // entries starting at offset * 3 + 4.
            val doubled = size * 2
            var value = 122 - seed * 54
            var position = offset * 3 + 4
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Bytes are decoded as ISO-8859-1, so each byte maps to exactly one character.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += nameSeeds[position]
                position++
            }
        }
    }
}
