/*
 * Shows the goods of one category in a three-column grid, with a tab bar of child categories, a
 * filter bar, swipe-to-refresh, page-by-page loading and click and impression logging. onCreate
 * runs initView, which builds the toolbar, the RecyclerView with its scroll listeners, the
 * floating button, the tab bar and the filter bar, and then runs observeData, which feeds each
 * vm.refreshState result into onResult. fetch requests a page through vm.goodsRepository, and
 * onResult advances vm.pageCounter and vm.pagingInfo, so that shared paging state decides whether
 * the next fetch runs. View holder clicks come back through onViewClick, which dispatches on
 * holder class and viewType. The labels used for click and impression logs are built at runtime by
 * decrypt.
 */
package app.network

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.reflect.Method
import kotlin.math.min
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.tabBarChip01
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.simple.SimpleFilterBar
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.simple.SimpleFilterBarViewHolder
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperSearchAndCart
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseComposeBottomSheetDialogFragment
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem3ColViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FloatingOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.GlideTimerOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.search.databinding.ActivitySomeGoodsListCategoryBinding
import net.dravonix.ssmarket.feature.some.search.presentation.category.ObserveResultState
import net.dravonix.ssmarket.feature.some.search.presentation.category.SomeGoodsListCategoryViewModel
import net.dravonix.ssmarket.feature.some.search.presentation.category.adapter.SomeCategoryRecyclerAdapter
import net.dravonix.ssmarket.feature.some.search.presentation.category.viewholder.SomeCategoryThirdTabBarViewHolder
import net.dravonix.ssmarket.feature.some.search.presentation.category.viewholder.SomeCategoryTopAdViewHolder

/**
 * Gets its binding and view model from HiltActivityBase. It is also the refresh listener for the
 * swipe layout and is passed as this to the adapter and scroll listeners, which call back into
 * fetch and onViewClick.
 */
class SomeGoodsListCategoryActivity :
    HiltActivityBase<ActivitySomeGoodsListCategoryBinding, SomeGoodsListCategoryViewModel>(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    /**
     * Holds the constants and helpers that rebuild log label strings and reflective method names
     * at runtime. Nothing here touches instance state.
     */
    companion object {
        /**
         * Byte table that decodeName reads from when it builds more than one byte.
         */
        private val NAME_BYTES = byteArrayOf()
        /**
         * Each char decrypt produces is XORed with CIPHER_LONG, CIPHER_INT and CIPHER_CHAR, each
         * first XORed with CIPHER_MASK.
         */
        private const val CIPHER_LONG = 8121002907129141697L
        private const val CIPHER_INT = -784348877
        private const val CIPHER_CHAR = '\uc933'
        private val CIPHER_MASK = 0x85912742d13fc933uL.toLong()

        // Decodes an obfuscated string into out[0].
        private fun decrypt(
            first: CharArray,
            second: CharArray,
            key: Char,
            shift: Int,
            data: CharArray,
            out: Array<Any?>,
        ) {
            // CipherState carries the loop index and a value field, and is passed to the
            // reflectively loaded helpers so they and this loop share it.
            val state = CipherState()
            val firstLength = first.size
            val firstCopy = CharArray(firstLength)
            val secondLength = second.size
            val secondCopy = CharArray(secondLength)
            // Copies the key arrays so the per-character updates below never write into the
            // caller's arrays.
            System.arraycopy(first, 0, firstCopy, 0, firstLength)
            System.arraycopy(second, 0, secondCopy, 0, secondLength)
            // The key changes only the first char of the first copy, and the shift only the third
            // char of the second copy. So first must hold at least one char and second at least
            // three.
            firstCopy[0] = (firstCopy[0].code xor key.code).toChar()
            secondCopy[2] = (secondCopy[2].code + shift).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            // Produces one output char per data char, in order. Each step gets two indices from
            // helper methods and updates both copies, so later chars depend on earlier steps.
            while (state.index < dataLength) {
                // Each helper Method is looked up in ReflectionCache by an integer key and loaded
                // only on a miss. Later iterations therefore reuse the same Method.
                val firstIndex = try {
                    var method = ReflectionCache.get(1954374505)
                    if (method == null) {
                        // The load arguments come from platform calls on constant inputs, such as
                        // convertQuartSecToDecDegrees(0) and ViewConfiguration values shifted
                        // right.
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = ReflectionCache.load(
                            (41584 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                            40 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a failure of the invoked method in
                    // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                    // exception, and other errors are rethrown as they are.
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var method = ReflectionCache.get(852409275)
                    if (method == null) {
                        val blue = Color.blue(0).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val offset = 82 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        val degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val count = 5 - (if (degrees1 > 0.0) 1 else if (degrees1 == 0.0) 0 else -1)
                        val zero = 0.toByte()
                        val minusOne = (zero - 1).toByte()
                        method = ReflectionCache.load(
                            blue,
                            offset,
                            count,
                            29714770,
                            false,
                            decodeName(zero, minusOne, (minusOne + 4).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index % 4 cycles through the first four chars of firstCopy, so the fifth char
                // (index 4) reuses firstCopy[0]. firstCopy must therefore hold at least four
                // chars.
                val firstMix = firstCopy[state.index % 4].code * 32718
                val firstChar = secondCopy[firstIndex]
                // The return value of this helper is discarded. Its inputs are the shared state,
                // the mixed value and the char taken from secondCopy.
                try {
                    var method = ReflectionCache.get(-1895476707)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val sign = ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1).toChar()
                        val offset = 94 - (ViewConfiguration.getTouchSlop() shr 8)
                        val count = 5 - (ViewConfiguration.getTapTimeout() shr 16)
                        val zero = 0.toByte()
                        val minusOne = (zero - 1).toByte()
                        method = ReflectionCache.load(
                            sign,
                            offset,
                            count,
                            -1139900172,
                            false,
                            decodeName(zero, minusOne, (minusOne + 3).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE),
                        )
                    }
                    (method as Method).invoke(null, state, firstMix, firstChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Unlike firstMix, this uses the char at secondIndex rather than a position
                // cycling over four.
                val secondMix = firstCopy[secondIndex].code * 32718
                val secondChar = secondCopy[firstIndex]
                val mixed = try {
                    var method = ReflectionCache.get(-2005756997)
                    if (method == null) {
                        val complex = TypedValue.complexToFloat(0)
                        val base = (38522 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)).toChar()
                        val offset = Color.alpha(0) + 198
                        val count = TextUtils.indexOf("", '0', 0) + 6
                        val zero = 0.toByte()
                        val minusOne = (zero - 1).toByte()
                        method = ReflectionCache.load(
                            base,
                            offset,
                            count,
                            -1149681326,
                            false,
                            decodeName(zero, minusOne, (minusOne + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE),
                        )
                    }
                    (method as Method).invoke(null, secondMix, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes the mixed char back into the second copy and state.value into the first
                // copy. The next iteration's lookups see these updated keys.
                secondCopy[secondIndex] = mixed
                firstCopy[secondIndex] = state.value.toChar()
                // The XOR is done on Longs. toInt().toChar() then keeps only the low 16 bits, so
                // each result is a single UTF-16 char.
                result[state.index] = (data[state.index].code xor firstCopy[secondIndex].code).toLong()
                    .xor(CIPHER_LONG xor CIPHER_MASK)
                    .xor((CIPHER_INT.toLong() xor CIPHER_MASK).toInt().toLong())
                    .xor((CIPHER_CHAR.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // Callers pass a one-slot array and read the String back from slot 0.
            out[0] = String(result)
        }

        // The keyed dispatch FetchOnScrollLoader asks for its log tag: the table that maps its keys
        // is not in the app's sources, so every call stops here.
        @JvmStatic
        fun decode(vararg args: Any?): Any? =
            throw UnsupportedOperationException("SomeGoodsListCategoryActivity holds no dispatch table")

        // Decodes a reflective method name.
        private fun decodeName(first: Byte, second: Byte, third: Short): String {
            // Builds a name byte by byte. The array holds 1 - 4*first bytes, and the loop stops
            // when position reaches 0 - 4*first. With first = 0 the loop writes one byte and
            // returns before it reads the table.
            var index = second + 4
            var value = third + 103
            val bytes = NAME_BYTES
            val scaled = first * 4
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (bytes == null) {
                position = 0
                value = index + last
            } else {
                position = 0
            }
            while (true) {
                index++
                out[position] = value.toByte()
                if (position == last) {
                    // String(byte[], hibyte) makes each char from the byte's low eight bits with a
                    // high byte of 0, so every char falls in the range 0 to 255.
                    return java.lang.String(out, 0).toString()
                }
                // Each later byte is the table entry added to the previous value, with the table
                // read from an index that starts at second + 5.
                val next = bytes[index]
                position++
                value = next + value
            }
        }
    }

    /**
     * The same escaped literal is compared in isCurrentScreen, so the two must change together. It
     * is also passed to the filter bottom sheet.
     */
    override val screenName: String = "\uc18c\ub9e4_\uc0c1\ud488\ubaa9\ub85d_\uce74\ud14c\uace0\ub9ac"

    /**
     * Declared as Nothing?, so the only value it can ever hold is null.
     */
    override val screenCode: Nothing? = null

    /**
     * The base class inflates the layout through this reference to the generated inflate method.
     */
    override val bindingInflater: (LayoutInflater) -> ActivitySomeGoodsListCategoryBinding
        get() = ActivitySomeGoodsListCategoryBinding::inflate

    /**
     * The activity-scoped view model survives configuration changes. All paging, filter and
     * category state lives here.
     */
    override val vm: SomeGoodsListCategoryViewModel by viewModels()

    /**
     * Built on first access, which setupRecyclerView triggers during onCreate. It receives the
     * activity in three roles and the categories flow from the view model.
     */
    internal val adapter: SomeCategoryRecyclerAdapter by lazy {
        SomeCategoryRecyclerAdapter(this, this, this, vm.categories)
    }
    /**
     * Registered by the top ad holder with viewType 511 and cleared in onDestroy. While it is
     * null, setAutoScroll does nothing.
     */
    private var pager: LoopingViewPager? = null
    /**
     * Assigned in setupRecyclerView. onRefresh, onResult and the impression code read it, and
     * reading it before initView throws UninitializedPropertyAccessException.
     */
    internal lateinit var scrollListener: SendLogOnScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initView runs first so that the adapter and scrollListener exist before observeData can
        // deliver a result.
        initView()
        observeData()
    }
    override fun onDestroy() {
        // Detaches the listeners and the adapter before super.onDestroy, so the RecyclerView stops
        // calling back into this activity.
        binding.rvMain.clearOnScrollListeners()
        binding.rvMain.adapter = null
        pager = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The looping ad pager auto-scrolls only while the activity is resumed. onPause turns it
        // off again.
        setAutoScroll(true)
    }

    override fun onPause() {
        setAutoScroll(false)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun fetch() {
        // Requests a page only when more pages are expected, no request is running and a category
        // is selected. In every other case the call does nothing.
        if (vm.pagingInfo == ListLoadingUtil.LoadingInfo.MORE) {
            if (!vm.isLoading) {
                val repository = vm.goodsRepository
                val categoryNo = vm.selectedCategory()?.id
                if (categoryNo != null) {
                    // vm.pageCounter is sent as the page number but is not advanced here. onResult
                    // advances it after a successful page, and ObserveResultState handles the
                    // response.
                    vm.onEachApiInViewModelScope(
                        repository.searchGoods(
                            categoryNo,
                            vm.pageCounter,
                            vm.parameters.style,
                            vm.filterState.value.query,
                            vm.parameters.madeInCountry,
                            vm.parameters.priceLow,
                            vm.parameters.priceHigh,
                            vm.parameters.isSDelivery,
                            vm.parameters.isMbsShootExist,
                            vm.parameters.canBuySingle,
                            vm.parameters.excludeSoldOut,
                            vm.parameters.isSaleProduct,
                            vm.parameters.isRecentProduct,
                            vm.parameters.color,
                            vm.parameters.includeKeyword,
                            vm.parameters.excludeKeyword,
                            vm.parameters.thickness,
                            vm.parameters.transparency,
                            vm.parameters.elasticity,
                            vm.parameters.lining,
                            vm.parameters.material,
                            vm.parameters.sizes,
                            vm.parameters.building,
                            vm.parameters.sleevesLength,
                            vm.parameters.categoryLength,
                            vm.parameters.pattern,
                        ),
                        ObserveResultState(vm),
                    )
                }
            }
        }
    }

    override fun onRefresh() {
        // A refresh during a running load is refused with a toast, and the paging state is left
        // untouched.
        if (vm.isLoading) {
            ToastUtil.show(getString(R.string.loc_text_816), false)
            return
        }

        // Resets the logged visible range so impressions of the new first page are logged again.
        scrollListener.resetMinAndMax()

        binding.swipeRefreshLayout.isRefreshing = true

        // Setting MORE lets fetch pass its paging check even after the list had reached its end.
        vm.pagingInfo = ListLoadingUtil.LoadingInfo.MORE

        adapter.setStatusViewHolderSuccessUndo()
        adapter.retain()
        // Clearing the total count removes the filter bar content, which is only drawn for a
        // non-null count, until the next result arrives.
        vm.mutableTotalCount.update { null }
        // Restarts paging from page 1. onResult will then log the first-page impression again.
        vm.pageCounter = 1L

        setAutoScroll(false)
        // Auto-scroll is stopped before the reload, and fetch runs before vm.loadMore.
        loadMoreItems()
    }

    override fun onViewClick(
        c: Class<out ViewHolderGeneralAbstract<*>>,
        viewType: Int,
        id: Int,
        item: TypedValue2,
        position: Int,
        value: Any?,
    ) {
        when {
            // Matches any direct subclass of CommonGoodsItemViewHolder, but only
            // CommonGoodsItem3ColViewHolder itself for the three-column holder.
            c.superclass == CommonGoodsItemViewHolder::class.java || c == CommonGoodsItem3ColViewHolder::class.java -> {
                val goods = item.obj as StoreItem2
                val label = arrayOfNulls<Any>(1)
                // The label is decrypted on every click. Its key and shift are read from the
                // running application, taken through ActivityThread.currentApplication by
                // reflection.
                decrypt(
                    charArrayOf(),
                    charArrayOf(),
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources
                        .getString(R.string.original).substring(0, 2).codePointAt(1) - 2333).toChar(),
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 36,
                    charArrayOf(),
                    label,
                )
                // intern returns the canonical instance of the label, so equal labels from
                // repeated clicks share one String.
                openGoods(goods, (label[0] as String).intern())
            }
            c == SomeCategoryTopAdViewHolder::class.java -> {
                // viewType 0 is a goods click with the StoreItem2 in value, 1 asks the view model
                // to load more, 500 logs ad impressions, and 511 hands over the pager. Any other
                // viewType is ignored.
                when (viewType) {
                    0 -> {
                        val goods = value as StoreItem2
                        val label = arrayOfNulls<Any>(1)
                        decrypt(
                            charArrayOf(),
                            charArrayOf(),
                            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.packageName.codePointAt(0) + 45933).toChar(),
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.resources
                                .getString(com.google.android.material.R.string.mtrl_picker_range_header_only_start_selected)
                                .substring(0, 4).codePointAt(1) - 49,
                            charArrayOf(),
                            label,
                        )
                        openGoods(goods, (label[0] as String).intern())
                    }
                    1 -> vm.loadMore()
                    500 -> sendAdImpression(value)
                    511 -> setPager(value as? LoopingViewPager)
                }
            }
            c == SomeCategoryThirdTabBarViewHolder::class.java -> {
                // viewType 1 carries the clicked category id as a Long. Tapping the selected tab
                // again scrolls to the top instead of reselecting it.
                if (viewType == 1) {
                    val clickedId = value as Long
                    val selectedCategory = vm.selectedCategory()
                    if (selectedCategory != null && selectedCategory.id == clickedId) {
                        resetFilterBar()
                    } else {
                        vm.selectCategory(clickedId)
                    }
                }
            }
            c == SimpleFilterBarViewHolder::class.java -> {
                // Only viewType 111 from the filter bar opens the filter sheet.
                if (viewType == 111) {
                    showFilterSheet()
                }
            }
        }
    }

    fun setAutoScroll(enabled: Boolean) {
        // While a compose bottom sheet is showing, auto-scroll is always forced off whatever
        // enabled says.
        if (BaseComposeBottomSheetDialogFragment.showing) {
            pager?.startAutoScoller(false)
        } else {
            pager?.startAutoScoller(enabled)
        }
    }

    private fun setPager(pager: LoopingViewPager?) {
        this.pager = pager
    }

    fun isCurrentScreen(): Boolean {
        // Compares the session's current screen name with this screen's literal and logs the
        // result.
        val areEqual = SessionLogger.currentScreenName() == "\uc18c\ub9e4_\uc0c1\ud488\ubaa9\ub85d_\uce74\ud14c\uace0\ub9ac"
        Logger3.log(TAG, "CHECK : $areEqual")
        return areEqual
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity is started,
     * as registerForActivityResult requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        onActivityResult(it)
    }

    private fun onActivityResult(result: ActivityResult) {
        // Acts only on RESULT_OK with an Intent carrying a non-empty query. A missing request id
        // becomes an empty string.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { resultData ->
                val result = resultData.getStringExtra("SomeIntegratedSearchInputIHelper.KEY_RESULT_QUERY")
                val requestId = resultData.getStringExtra("KEY_RESULT_REQUEST_ID") ?: ""

                if (!result.isNullOrEmpty()) {
                    onFilterResult(result, requestId)
                }
            }
        }
    }

    private fun onFilterResult(result: String, requestIdNotTaken: String) {
        // Without a selected category the query is dropped and nothing opens.
        val selectedCategory = vm.selectedCategory() ?: return

        CategorySearchNavigator.open(requireActivity(), selectedCategory.id, selectedCategory.name, result, requestIdNotTaken)
    }

    private fun onCategoryLoaded() {
        // Called from the action bar helper. It opens search input only when a category is
        // selected, and the result comes back through resultLauncher to onFilterResult.
        vm.selectedCategory()?.let {
            SearchInputNavigator.openSearchInput(
                requireActivity(),
                resultLauncher,
            )
        }
    }

    // Fetches the goods list and reloads the view model's extra data.
    private fun loadMoreItems() {
        fetch()
        vm.loadMore()
    }

    private fun initView() {
        // Order matters: setupRecyclerView assigns scrollListener and first touches adapter, and
        // later steps rely on the views it has configured.
        setupToolbar()
        setupRecyclerView()
        resetCategorySelection()
        setTabBar()
        setFilterBar()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        actionBar = supportActionBar
        // The helper gets onCategoryLoaded as its callback, so the search action goes through the
        // selected-category check.
        actionBarHelper = ActionBarHelperSearchAndCart(::onCategoryLoaded)
        actionBarHelper.create(this, actionBar, "", true)
    }

    private fun setupRecyclerView() {
        // Three spans. The adapter's span size lookup, set below, decides how many spans each row
        // type takes.
        val layoutManager = GridLayoutManager(this, 3)
        // All five listeners are attached to rvMain. Only scrollListener is kept in a field,
        // because refresh and impression code read its min and max.
        val visibilityListener = ScrollVisibilityListener(layoutManager, this)
        // Gets the adapter as well, which is the first access that builds it.
        val scrollLoader = FetchOnScrollLoader(layoutManager, this, adapter)
        scrollListener = FilterScrollLogListener(layoutManager, this)
        val floatingListener = FloatingOnScrollListener(binding.fabTop)
        val glideListener = GlideTimerOnScrollListener(this)

        binding.rvMain.run {
            addOnScrollListener(visibilityListener)
            addOnScrollListener(scrollLoader)
            addOnScrollListener(glideListener)
            addOnScrollListener(scrollListener)
            addOnScrollListener(floatingListener)

            ViewFlowerUtil.initRecyclerView(this, this@SomeGoodsListCategoryActivity.adapter, layoutManager, true)
            addItemDecoration(this@SomeGoodsListCategoryActivity.adapter.getItemDecoration())
            layoutManager.spanSizeLookup = this@SomeGoodsListCategoryActivity.adapter.getMySpanSizeLookup()
        }
        binding.swipeRefreshLayout.apply {
            // Wires the swipe layout with a colour and 500, and with this activity as its refresh
            // listener.
            ViewFlowerUtil.initSwipeRefreshLayout(this, net.dravonix.designsystem.R.color.primary01, 500, this@SomeGoodsListCategoryActivity)
        }
    }

    private fun resetCategorySelection() {
        binding.run {
            // The button is made visible and then hidden with hide(), so it starts hidden.
            // Clicking it scrolls the list back to the top.
            fabTop.let {
                it.visibility = View.VISIBLE
                it.compatElevation = 0f
                it.hide()
                it.setOnClickListener { resetFilterBar() }
            }
        }
    }

    private fun setTabBar() {
        binding.tabBar.setSSMContent {
            // Nothing is drawn while categories is null. The chips are rebuilt whenever the flow
            // emits.
            val category by vm.categories.collectAsState()
            if (category != null) {
                val children = category!!.children
                val names = children.map { it.name }
                // Starts at the first child marked selected, or at 0 if none is. For example, with
                // children A (selected) and B, tapping B calls selectCategory with B's id, and
                // tapping A scrolls to the top.
                val selectedIndex = children.indexOfFirstOrNull { it.isSelected } ?: 0
                tabBarChip01(names, selectedIndex) { index ->
                    if (children[selectedIndex].id == children[index].id) {
                        resetFilterBar()
                    } else {
                        vm.selectCategory(children[index].id)
                    }
                }
            }
        }
    }

    internal fun showFilterSheet() {
        // The callbacks are positional: the first toggles the refresh spinner, the second runs on
        // apply (logging first, then reload), the third turns auto-scroll off, and the last turns
        // it back on.
        vm.showFilterBottomSheet(
            supportFragmentManager,
            screenName,
            null,
            lifecycleScope,
            { binding.swipeRefreshLayout.isRefreshing = it },
            {
                logApplyAll()
                onRefreshedFilter()
            },
            { onFilterDismissed() },
            { setAutoScroll(true) },
        )
    }

    private fun logApplyAll() {
        // Logs the apply action together with the filter parameters now set on the view model.
        ClickLogger.sendClick("applyAll", vm.parameters)
    }

    private fun onRefreshedFilter() {
        // Restarts paging at page 1 like onRefresh, but it skips the loading check and
        // vm.loadMore. fetch still does nothing while a request is running.
        binding.swipeRefreshLayout.isRefreshing = true
        vm.pagingInfo = ListLoadingUtil.LoadingInfo.MORE
        vm.pageCounter = 1L
        adapter.retain()
        fetch()
    }

    private fun onFilterDismissed() {
        setAutoScroll(false)
    }

    private fun openGoods(goods: StoreItem2, clickLabel: String) {
        // The click and ad logs are sent before navigating.
        ClickLogger.sendGoodsClick(vm.screenCurrent, vm.screenPast, clickLabel, goods)
        AdLogger.log(vm.screenCurrent, vm.screenPast, goods.adInfoData, AdLogger.ActionType.GOODS_CLICK)

        goods.wsIdx.let {
            when {
                // Goods whose wsIdx equals 9164 open through GoodsDetailNavigator2, and all others
                // through GoodsDetailLauncher.
                it == 9164L -> {
                    GoodsDetailNavigator2.openDetail(requireActivity(), goods)
                }
                else -> {
                    GoodsDetailLauncher.openItem(requireActivity(), goods)
                }
            }
        }
    }

    internal fun resetFilterBar() {
        binding.run {
            // Expands the app bar and jumps to the first item, then hides the top button and
            // resumes ad auto-scroll.
            appbar.setExpanded(true, true)
            rvMain.scrollToPosition(0)

            fabTop.hide()
            setAutoScroll(true)
        }
    }

    private fun setFilterBar() {
        binding.icFilter.composeView.let {
            // INVISIBLE keeps the bar's space in the layout. Its content appears only once a total
            // count is known.
            it.visibility = View.INVISIBLE
            it.setSSMContent {
                val totalCount by vm.totalCount.collectAsState()
                val filterState by vm.filterState.collectAsState()
                if (totalCount != null) {
                    // Shows the total count and the number of selected filter options. A click
                    // opens the filter sheet through ShowFilterBottomSheetRef.
                    SimpleFilterBar(
                        totalCount!!,
                        filterState.selectedOptionCount,
                        onClick = ShowFilterBottomSheetRef(this@SomeGoodsListCategoryActivity),
                    )
                }
            }
        }
    }

    private fun observeData() {
        lifecycleScope.launch {
            // LoadDataCoroutine runs whenever the lifecycle is at least CREATED and is cancelled
            // when the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED, LoadDataCoroutine(this@SomeGoodsListCategoryActivity))
        }

        // Each refreshState emission is cast to ResultGetSearch, so any other type would throw a
        // ClassCastException.
        vm.refreshState.observe(requireActivity(), ObserverFunctionAdapter { result -> onResult(result as ResultGetSearch) })
    }

    private fun onResult(result: ResultGetSearch) {
        if (result.meta.isSuccess) {
            // Prepares the result relative to the adapter's last goods index, so new rows continue
            // after the rows already shown.
            ResultGetSearch.prepare(result, adapter.getLastGoodsIndex())
            // The page is captured before pageCounter is advanced. For example, on the first load
            // pageCounter is 1, a MORE result makes it 2, and page is still 1, so the first-page
            // impression is logged.
            val page = vm.pageCounter
            val size = result.outputItems.size
            // The helper returns MORE or NOMORE from the page size, the counters and the swipe
            // layout. The branches below handle only those two values.
            vm.pagingInfo = ListLoadingUtil.loadingSuccessPreHandleForSearch(
                adapter,
                binding.swipeRefreshLayout,
                size.toLong(),
                vm.pageCounter,
                vm.pageSize,
                101,
                scrollListener,
            )
            if (vm.pagingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                adapter.setDataOfItems(result)
                adapter.updateBottomAddNoMoreData()
            } else if (vm.pagingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                adapter.setDataOfItems(result)
                adapter.updateBottomAdd()
                // The counter advances only while more pages are expected. After NOMORE it stays
                // put, and fetch stops requesting pages.
                vm.pageCounter += 1L
            }
            if (page == 1L) {
                logFirstImpression()
            }
        } else {
            // On failure the adapter and spinner are handled by the shared helper with the current
            // page. pagingInfo and pageCounter stay as they were.
            ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, result as ApiResponse2, vm.pageCounter.toInt())
        }
    }

    // Logs the impressions of the first page once the list has settled.
    private fun logFirstImpression() {
        // Runs 400 ms later so the layout can settle. A current min of -1 skips logging.
        postDelay(400L) {
            val currentMin = scrollListener.getCurrentMin()
            val currentMax = scrollListener.getCurrentMax()
            if (currentMin == -1) {
                return@postDelay
            }
            sendImpression(currentMin, currentMax)
            // Storing the range just logged lets the scroll listener continue from it when logging
            // later impressions.
            scrollListener.min = currentMin
            scrollListener.max = currentMax
        }
    }

    internal fun sendImpression(start: Int, end: Int) {
        // The label is decrypted on each call, with its key taken from the running application's
        // target SDK version.
        val label = arrayOfNulls<Any>(1)
        val screenCurrent = vm.screenCurrent
        val screenPast = vm.screenPast
        val items = adapter.dataOfItems
        decrypt(
            charArrayOf(),
            charArrayOf(),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 46007).toChar(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.exo_item_list).substring(0, 4).length - 4,
            charArrayOf(),
            label,
        )
        // Logs items from start to end inclusive, clamped to the list size. For example, with
        // start 3, end 8 and 6 items, it logs indices 3, 4 and 5.
        ImpressionLogger.logImpressions(screenCurrent, screenPast, items.subList(start, min(end + 1, items.size)).map { it.obj }, (label[0] as String).intern())
        // Ad logging clamps to adapter.itemCount - 1 instead, and logs only the items that are
        // StoreItem2.
        val last = min(end, adapter.itemCount - 1)
        for (index in start..last) {
            val obj = adapter.dataOfItems[index].obj
            if (obj is StoreItem2) {
                AdLogger.log(vm.screenCurrent, vm.screenPast, obj.adInfoData, AdLogger.ActionType.IMPRESSION)
            }
        }
    }

    private fun sendAdImpression(value: Any?) {
        // value must be an ItemList7, or the cast throws a ClassCastException. Only its StoreItem2
        // goods are logged.
        val adList = value as ItemList7
        val screenCurrent = vm.screenCurrent
        val screenPast = vm.screenPast
        val items = adList.goodsList().filterIsInstance<StoreItem2>()
        val size = items.size
        val label = arrayOfNulls<Any>(1)
        decrypt(
            charArrayOf(),
            charArrayOf(),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(7) + 45935).toChar(),
            KeyEvent.getDeadChar(0, 0),
            charArrayOf(),
            label,
        )
        // take(size) uses the full filtered list, so every goods item is logged as an impression
        // and then once more as an ad impression.
        ImpressionLogger.logImpressions(screenCurrent, screenPast, items.take(size), (label[0] as String).intern())
        for (goods in items) {
            AdLogger.log(vm.screenCurrent, vm.screenPast, goods.adInfoData, AdLogger.ActionType.IMPRESSION)
        }
    }
}
