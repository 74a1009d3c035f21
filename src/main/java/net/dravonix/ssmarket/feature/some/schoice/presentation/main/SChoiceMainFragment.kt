/*
 * Shows a two-column paged product list with an MD-pick section inside a parent fragment, loading
 * pages on scroll or pull-to-refresh and logging clicks and item exposure. The fragment-scoped
 * SChoiceMainViewModel owns the paging state (page, loadingInfo) and emits page results and
 * MD-pick updates, which observeEvent feeds into the adapter. The parent-scoped SChoiceViewModel
 * supplies screen names for the logs and the tab index. init must run before any observer or
 * scroll listener fires, because they all use the lateinit adapter. Log labels and the refresh
 * event name come from decryptString, a 16-round block transform over packed ints whose keys pass
 * through reflectively resolved methods.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.main

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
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
import kotlin.math.sign
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem2ColViewHolder
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.GlideTimerOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.schoice.databinding.FragmentSchoiceMainBinding
import net.dravonix.ssmarket.feature.some.schoice.presentation.SChoiceViewModel
import net.dravonix.ssmarket.feature.some.schoice.presentation.main.adapter.SChoiceMainRecyclerAdapter
import net.dravonix.ssmarket.feature.some.schoice.presentation.main.viewholder.SChoiceMDPickViewHolder
import x.AppResources
import app.network.BlockCipher
import app.network.ReflectionCache
import app.network.CoroutineLauncher
import app.network.Inject
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import x.BaseBindingFragment
import app.network.TopBarScrollDelegate
import app.network.TypedValue2
import app.network.StoreItem2
import app.network.GoodsDetailNavigator
import app.network.ClickLogger
import app.network.ExposureLogger
import app.network.ItemList7
import app.network.Logger3
import app.network.HiltMainFragmentBase
import app.network.ItemRepository2.Sentinel.fetchDefaultPage

/**
 * Acts as its own pull-to-refresh listener and is passed twice to the adapter constructor in init.
 */
class SChoiceMainFragment :
    HiltMainFragmentBase<FragmentSchoiceMainBinding, BaseViewModel>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {
    companion object {
        /**
         * Held in the companion, so every instance shares it and it outlives a destroyed view;
         * init sets it, and fetch and the page observer read it null-safely.
         */
        internal var sendLogOnScrollListener: SendLogOnScrollListener? = null

        private val cipherKeys: IntArray? = intArrayOf()
        private val methodNameBytes = byteArrayOf()

        /**
         * Takes no arguments; the fragment reads nothing from its arguments bundle.
         */
        fun getInstance() = SChoiceMainFragment()

        // Rethrows the cause of a failed reflective call instead of its wrapper.
        private inline fun <T> unwrapInvocation(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // A throwable with no cause is rethrown unchanged, so errors raised outside the
                // reflective call still surface.
                throw e.cause ?: e
            }

        // Builds the name of a reflectively resolved method from the obfuscation byte table.
        private fun methodName(lengthKey: Int, offsetKey: Int, valueKey: Int): String {
            // Characters are built from a seed: the first is 122 - valueKey * 54, and each later
            // one is the previous value minus the next table byte.
            var value = 122 - valueKey * 54
            // The length is 1 - lengthKey * 3; with lengthKey 0 the size is 1, so the loop returns
            // after writing one character and never reads the table.
            val size = 1 - lengthKey * 3
            val source = methodNameBytes
            // The first table read happens at offsetKey + 5, because offset is incremented before
            // each read.
            var offset = offsetKey + 4
            val out = ByteArray(size)
            var i = 0
            while (true) {
                out[i] = value.toByte()
                offset++
                i++
                if (i == size) {
                    // Bytes are widened as unsigned values (0..255), so values above 127 become
                    // Latin-1 characters rather than negative numbers.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value = -source[offset] + value
            }
        }

        // Decodes an encrypted string with a 16-round block cipher keyed by cipherKeys.
        private fun decryptString(data: IntArray, length: Int): String {
            val cipher = BlockCipher()
            val block = CharArray(4)
            // Each input int yields two 16-bit chars, so the output holds data.size * 2 chars;
            // only the first length of them are returned.
            val output = CharArray(data.size * 2)
            var keys = cipherKeys
            // Each key goes through a reflectively resolved int-to-int method, which is cached
            // under an id and resolved only on a cache miss; from this pass only the size of the
            // result is used.
            if (keys != null) {
                val source = keys
                val transformed = IntArray(source.size)
                for (i in source.indices) {
                    transformed[i] = unwrapInvocation {
                        var method = ReflectionCache.get(1869716954)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = ReflectionCache.resolve(
                                (uptimeMillis.sign + 26617).toChar(),
                                260 - KeyEvent.keyCodeFromString(""),
                                (Process.myPid() shr 22) + 5,
                                1551519539,
                                false,
                                methodName(0, -1, 1),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, source[i]) as Int
                    }
                }
                keys = transformed
            }
            // The count comes from this first pass, while the values of the round keys come from
            // the second transformation below.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var sourceKeys = cipherKeys
            if (sourceKeys != null) {
                val source = sourceKeys
                val transformed = IntArray(source.size)
                for (i in source.indices) {
                    transformed[i] = unwrapInvocation {
                        var method = ReflectionCache.get(1869716954)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (Drawable.resolveOpacity(0, 0) + 26618).toChar(),
                                260 - Color.argb(0, 0, 0, 0),
                                5 - ExpandableListView.getPackedPositionForGroup(0).sign,
                                1551519539,
                                false,
                                methodName(0, -1, 1),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, source[i]) as Int
                    }
                }
                sourceKeys = transformed
            }
            // roundKeys must hold at least 18 entries: the rounds read indices 0 to 15, and the
            // final whitening reads 16 and 17.
            System.arraycopy(sourceKeys!!, 0, roundKeys, 0, keyCount)
            cipher.index = 0
            // Consumes data two ints at a time, so data must have an even length; only the
            // reflective call at the end of each block can move cipher.index, since nothing else
            // in the loop changes it.
            while (cipher.index < data.size) {
                block[0] = (data[cipher.index] shr 16).toChar()
                block[1] = data[cipher.index].toChar()
                block[2] = (data[cipher.index + 1] shr 16).toChar()
                block[3] = data[cipher.index + 1].toChar()
                // Repacks the four 16-bit halves into two 32-bit words; for example, the ints
                // 0x00010002 and 0x00030004 give left 0x00010002 and right 0x00030004.
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                // swapKeys reorders roundKeys in place here and again after the block is written,
                // so every block starts from the key order this pairing leaves.
                BlockCipher.swapKeys(roundKeys)
                // Each round XORs left with its round key, mixes it with roundFunction, and
                // combines the result through a reflective call on the cipher state; the old right
                // then becomes left, and the result becomes right.
                for (round in 0 until 16) {
                    cipher.left = cipher.left xor roundKeys[round]
                    val mixed = BlockCipher.roundFunction(cipher.left)
                    val next = unwrapInvocation {
                        var method = ReflectionCache.get(109855307)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val zeroLength = PointF.length(0.0f, 0.0f)
                            method = ReflectionCache.resolve(
                                (1 - globalActionKeyTimeout.sign).toChar(),
                                560 - elapsedCpuTime.sign,
                                5 - (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1),
                                898076834,
                                false,
                                "",
                                arrayOf(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                    }
                    cipher.left = cipher.right
                    cipher.right = next
                }
                // After the last round the halves are swapped once more and XORed with keys 16 and
                // 17 before being split into four chars.
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor roundKeys[16]
                cipher.left = cipher.left xor roundKeys[17]
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                BlockCipher.swapKeys(roundKeys)
                // The block at index n writes output positions n*2 to n*2+3, which match the two
                // input ints at n and n+1.
                output[cipher.index * 2] = block[0]
                output[cipher.index * 2 + 1] = block[1]
                output[cipher.index * 2 + 2] = block[2]
                output[cipher.index * 2 + 3] = block[3]
                unwrapInvocation {
                    var method = ReflectionCache.get(-1112987834)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            280 - View.MeasureSpec.getMode(0),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                            -1901922897,
                            false,
                            methodName(0, -1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cipher, cipher)
                }
            }
            // Chars past length are discarded; if length exceeds data.size * 2, the String
            // constructor throws.
            return String(output, 0, length)
        }
    }

    /**
     * Attached to the list and app bar in initOverlayOffset; it also supplies the go-top
     * visibility flow and the scroll-to-top action.
     */
    @Inject
    lateinit var topBarScrollDelegate: TopBarScrollDelegate

    /**
     * Scoped to this fragment; it holds page, pageSize, loadingInfo and the LiveData observed in
     * observeEvent.
     */
    internal val viewModel: SChoiceMainViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this instance is shared with the parent; it supplies
     * screen names for the logs and tabIndex.
     */
    private val sChoiceViewModel: SChoiceViewModel by viewModels({ requireParentFragment() })

    override val vm: BaseViewModel
        get() = viewModel
    /**
     * Requires the parent to be a BaseBindingFragment, otherwise the cast throws.
     */
    override val appBar: AppBarLayout?
        get() = (requireParentFragment() as BaseBindingFragment<*, *>).appBar
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSchoiceMainBinding
        get() = FragmentSchoiceMainBinding::inflate

    // Adapter
    private lateinit var adapter: SChoiceMainRecyclerAdapter
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var fetchOnScrollListener: FetchOnScrollListener
    private lateinit var glideTimerOnScrollListener: GlideTimerOnScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starting in MORE lets the first fetch get past the gate in fetch.
        viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    override fun onResume() {
        super.onResume()

        // Despite the name, this only calls onRefresh when the adapter has no items; that is how
        // the first page loads after the view is created, and how an empty list reloads on return.
        resendExposureLogForLastItem()
    }

    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        key: Int,
        position: Int,
        item: TypedValue2,
        endItem: Int,
        extra: Any?
    ) {
        // Plain goods cells log the click with a decrypted label and then open the detail screen.
        if (viewHolderClass == CommonGoodsItem2ColViewHolder::class.java) {
            val product = item.obj as StoreItem2
            ClickLogger.logClick(
                sChoiceViewModel.screenCurrent,
                sChoiceViewModel.screenPast,
                decryptString(intArrayOf(), TextUtils.indexOf("", '0') + 8).intern(),
                product
            )
            openGoods(product)
        } else if (viewHolderClass == SChoiceMDPickViewHolder::class.java) {
            // MD-pick cells report an action code in key: 0 is a product tap, 1 reloads the
            // MD-pick list and 500 is an exposure report; any other code is ignored.
            if (key == 0) {
                val product = extra as StoreItem2
                val schoiceAdId = product.schoiceAdId

                Logger3.debug(
                    TAG, "schoiceAdId : $schoiceAdId"
                )

                val model = viewModel
                // The ad click is sent through the view model scope, with failures passed to
                // ErrorLogger, before the click log and navigation.
                model.onEachApiInViewModelScope(model.adRepository.sendAdClick(schoiceAdId), ErrorLogger(model))
                ClickLogger.logClick(sChoiceViewModel.screenCurrent, sChoiceViewModel.screenPast, null, product)
                openGoods(product)
            } else if (key == 1) {
                viewModel.loadMDPickList()
            } else if (key == 500) {
                logMdPickExposure(extra)
            }
        }

    }

    override fun onDestroyView() {
        // Inside apply, adapter is the RecyclerView's own property, not the fragment's lateinit
        // field; clearing it and the listeners before super stops the destroyed view from
        // referencing them.
        binding.recyclerView.apply {
            clearOnScrollListeners()
            adapter = null
        }
        super.onDestroyView()
    }

    private fun init() {
        initGoTop()
        initOverlayOffset()

        adapter = SChoiceMainRecyclerAdapter(requireActivity(), this, this)
        gridLayoutManager = GridLayoutManager(requireContext(), 2)
        // RecyclerView 초기화
        ViewFlowerUtil.initRecyclerView(binding.recyclerView, adapter, gridLayoutManager, true)
        binding.recyclerView.addItemDecoration(adapter.getItemDecoration())
        // The adapter's span lookup decides which rows take both columns of the two-column grid.
        adapter.getMySpanSizeLookup().also { gridLayoutManager.spanSizeLookup = it }
        // Three scroll listeners are added (exposure logging, paging and Glide timing); all are
        // removed in onDestroyView.
        sendLogOnScrollListener = LogScrollListener(this, gridLayoutManager)
        binding.recyclerView.addOnScrollListener(sendLogOnScrollListener!!)
        fetchOnScrollListener = LoadMoreScrollListener(this, adapter, gridLayoutManager)
        binding.recyclerView.addOnScrollListener(fetchOnScrollListener)
        glideTimerOnScrollListener = GlideTimerOnScrollListener(requireActivity())
        binding.recyclerView.addOnScrollListener(glideTimerOnScrollListener)
        // refresh 초기화
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            net.dravonix.designsystem.R.color.primary01,
            500,
            this
        )
        post(ScrollToTopCoroutine(binding))

        // 이벤트 옵저빙
        observeEvent()
    }

    /**
     * Observers are registered only after init has set up the adapter, because every callback uses
     * it.
     */
    private fun observeEvent() {
        sChoiceViewModel.tabIndex.observe(viewLifecycleOwner) {
            // A tabIndex of 0 scrolls this list back to the top.
            if (it == 0) scrollToTop()
        }

        val model = viewModel
        model.getLdIsRefreshing().observe(viewLifecycleOwner) {
            // The !! throws if a null is posted to the refreshing LiveData.
            binding.swipeRefreshLayout.isRefreshing = it!!
        }
        model.pageResult.observe(viewLifecycleOwner) { result ->
            if (result.meta.isSuccess()) {
                // Continues goods numbering from the adapter's last index, so indices stay
                // consecutive across pages.
                result.applyGoodsIndex(adapter.getLastGoodsIndex())
                val size = result.items().size
                // page is captured before the possible increment below, so it still identifies the
                // page that just arrived.
                val page = model.page
                // Yields MORE or NOMORE from the result size, current page, pageSize and two
                // columns; the value also gates the next fetch.
                model.loadingInfo = ListLoadingUtil.loadingSuccessPreHandleForSearch(
                    adapter,
                    binding.swipeRefreshLayout,
                    size.toLong(),
                    model.page.toLong(),
                    model.pageSize,
                    2,
                    sendLogOnScrollListener
                )
                if (model.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                    adapter.setDataOfItems(result!!)
                    adapter.updateBottomAddNoMoreData()
                } else if (model.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                    adapter.setDataOfItems(result!!)
                    adapter.updateBottomAdd()
                    // Only MORE advances the page; for example, page 1 becomes 2 and the next
                    // fetch asks for page 2, while NOMORE leaves it unchanged.
                    model.page++
                }
                // Only the first page schedules the delayed scroll log.
                if (page == 1) {
                    postScrollLog()
                }
            } else {
                // On failure page stays unchanged, so the next fetch requests the same page again.
                ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, result!!, model.page)
            }
        }
        model.commandBatch.observe(viewLifecycleOwner) {
            // Replaces the MD-pick section in the adapter; a null value throws.
            adapter.updateMDPickList(it!!)
        }
    }

    private fun initOverlayOffset() {
        val delegate = topBarScrollDelegate
        val recyclerView = binding.recyclerView
        // Nothing is attached when the parent provides no app bar.
        val appBarLayout = appBar ?: return
        // The offset passed is the negated bottom-bar height, and the attachment is bound to
        // viewLifecycleOwner.
        delegate.attach(
            recyclerView,
            appBarLayout,
            binding.composeView,
            -resources.getDimension(AppResources.dimen.bottombar_height),
            viewLifecycleOwner
        )
    }

    private fun initGoTop() {
        binding.composeView.setSSMContent {
            // The button recomposes whenever the delegate's visibility flow emits.
            val isGoTopVisible by topBarScrollDelegate.goTopVisibility().collectAsState()
            // Keyed on the fragment, so the click handler is created once rather than on every
            // recomposition.
            val onGoTopClick = remember(this@SChoiceMainFragment) {
                ScrollToTopFunction(this@SChoiceMainFragment)
            }
            GoTop(isGoTopVisible, onClick = onGoTopClick)
        }
    }

    override fun fetch() {
        // Fetches only while more pages are expected and no refresh is running, so repeated
        // scroll-triggered calls are dropped.
        if (viewModel.loadingInfo != ListLoadingUtil.LoadingInfo.MORE) return
        if (viewModel.isRefreshing()) return
        // Resets the range tracked by the log listener before the next page arrives.
        sendLogOnScrollListener?.resetMinAndMax()

        val model = viewModel
        // The request for the current page and a ResultObserver are handed to the view model to
        // collect in its scope.
        model.onEachApiInViewModelScope(model.repository.fetchDefaultPage(model.page.toLong()), ResultObserver(model))
    }

    private fun resendExposureLogForLastItem() {
        if (adapter.isItemsEmptyV2()) {
            onRefresh()
        }
    }

    /**
     * Logs exposure for the range, then flags Status items in positions 0 to 2 as uploaded and
     * pushes them back to the adapter.
     */
    internal fun loopItemsForExposureLog(startIndex: Int, endIndex: Int) {
        ExposureLogger.logItemsExposure(
            sChoiceViewModel.screenCurrent,
            sChoiceViewModel.screenPast,
            decryptString(intArrayOf(), 8 - ViewConfiguration.getGlobalActionKeyTimeout().sign).intern(),
            adapter.dataOfItems,
            startIndex,
            endIndex
        )

        //순회하면서 item에서 status를 보고 상태 값 변경
        val lastIdx = Math.min(endIndex, adapter.itemCount - 1)
        // lastIdx clamps endIndex to the last adapter position; for example, startIndex 0 and
        // endIndex 10 with 5 items gives 0..4, of which only 0..2 are checked.
        for (idx in startIndex..lastIdx) {
            if (idx >= 0 && idx < 3) {
                val item = adapter.dataOfItems[idx]
                val tmItem = item as TypedValue2

                val s = tmItem.obj
                if (s is Status) {
                    s.isUploadLog = true
                    adapter.updateItem(tmItem)
                }
            }

            if (idx == lastIdx) {
                break
            }
        }
    }

    private fun logMdPickExposure(data: Any?) {
        // extra must be an ItemList7; any other type throws ClassCastException.
        val mdPick = data as ItemList7
        val screenCurrent = sChoiceViewModel.screenCurrent
        val screenPast = sChoiceViewModel.screenPast
        val goodsList = mdPick.goodsList()
        val size = mdPick.goodsList().size
        // Logs the whole goods list, from 0 to size - 1; an empty list gives an end index of -1.
        ExposureLogger.logGoodsExposure(
            screenCurrent,
            screenPast,
            decryptString(intArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 7).intern(),
            goodsList,
            0,
            size - 1
        )
    }

    // Moves the list back to the top only when it has been scrolled.
    internal fun scrollToTop() {
        if (adapter.itemCount >= 2 && binding.recyclerView.computeVerticalScrollOffset() != 0) {
            topBarScrollDelegate.scrollToTop()
        }
    }

    override fun onRefresh() {
        // Ignored while a refresh is already running.
        if (!viewModel.isRefreshing()) {
            binding.recyclerView.removeAllViews()
            binding.swipeRefreshLayout.isRefreshing = true
            // Paging is reset before fetch, because fetch returns early unless loadingInfo is
            // MORE, and page 1 makes it request the first page.
            viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
            adapter.setStatusViewHolderSuccessUndo()
            adapter.retain()
            viewModel.page = 1
            fetch()
            // Every refresh also reloads the MD-pick list and sends an event-bus notice after the
            // first-page request.
            viewModel.loadMDPickList()
            EventBus.sendEvent(
                decryptString(intArrayOf(), 44 - ExpandableListView.getPackedPositionChild(0L)).intern()
            )
        }
    }

    private fun openGoods(product: StoreItem2) {
        // Navigation passes the product's wgIdx and imageUrl.
        GoodsDetailNavigator.navigate(requireActivity(), product.wgIdx, product.imageUrl)
    }

    private fun postScrollLog() {
        // Called only after page 1 loads; the scroll log runs 400 ms later.
        postDelay(400L, ScrollLogCoroutine(this))
    }
}
