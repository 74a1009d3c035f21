/*
 * Shows the results of an image-based product search: a top bar, a sticky category row, a
 * three-column result grid and membership banners that depend on the remaining free search count.
 * The shared search view model drives the screen. Category detection events, vector search results
 * and paged recommended results arrive through its event flow and LiveData, and the observers push
 * them into the adapter and switch footers, refresh and loading state. User input goes the other
 * way: chip, pin and grid clicks call resetPaging, selectCategory and searchByCategory on the
 * model, while scroll listeners drive paging through fetch and impression logging through
 * logImpressions. All lateinit view fields are set in onViewCreated, before any observer or
 * listener touches them.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.gson.JsonObject
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.lang.reflect.Method
import java.util.Locale
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem3ColViewHolder
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.compose.util.consumeStatusBarHeight
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FloatingOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.GlideTimerOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.EmptyViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import net.dravonix.ssmarket.feature.some.lens.databinding.FragmentSomeLensSearchResultBinding
import net.dravonix.ssmarket.feature.some.lens.presentation.search.SomeLensSearchViewModel
import net.dravonix.ssmarket.feature.some.lens.presentation.search.result.adapter.SomeLensSearchResultAdapter
import net.dravonix.ssmarket.feature.some.lens.presentation.search.result.viewholder.SomeLensSearchResultCategoriesViewHolder
import net.dravonix.ssmarket.feature.some.lens.presentation.search.result.viewholder.SomeLensSearchResultGuideViewHolder
import net.dravonix.ssmarket.feature.some.lens.presentation.search.result.viewholder.SomeLensSearchResultImageViewHolder

/**
 * Passed as the RecyclerListener to the adapter and the paging listener, and registered as the
 * swipe-refresh listener, so onRefresh, onViewClick and fetch are where the list calls back into
 * the fragment.
 */
class SomeLensSearchResultFragment :
    BaseBindingFragment2<FragmentSomeLensSearchResultBinding, BaseViewModel>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    /**
     * Set in initRecyclerView; sendImpressionLogDelayed reads its current visible range and writes
     * the logged range back into its min and max.
     */
    internal lateinit var sendLogListener: SendLogOnScrollListener
    private lateinit var fetchListener: FetchOnScrollListener
    /**
     * Assigned in initFab, which has to run before initRecyclerView passes it to
     * FloatingOnScrollListener.
     */
    private lateinit var fab: FloatingActionButton
    private lateinit var categoryVisibilityListener: CategoryVisibilityScrollListener
    private lateinit var glideListener: GlideTimerOnScrollListener
    /**
     * Three columns; onStickyCategoryClick also reads its first visible position to decide whether
     * to scroll back to the categories row.
     */
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Created in initRecyclerView, so every observer registered in observeData relies on initViews
     * having run first.
     */
    internal lateinit var adapter: SomeLensSearchResultAdapter
    private lateinit var floatingListener: FloatingOnScrollListener

    /**
     * Nothing is built until vm is first read; createViewModelLazy defers creation to that access.
     */
    private val viewModelLazy: Lazy<BaseViewModel>

    init {
        val ownerProducer = GdWClosure2(this)
        // LazyThreadSafetyMode.NONE skips locking, so the owner must be resolved from a single
        // thread.
        val owner = lazy(LazyThreadSafetyMode.NONE, GdWClosure4(ownerProducer))
        viewModelLazy = createViewModelLazy(
            BaseViewModel::class,
            GdWClosure5(owner),
            GdWClosure(owner),
            GdWClosure3(this, owner)
        )
    }

    // The search view model is shared with the hosting activity
    private val searchViewModel: SomeLensSearchViewModel by lazy {
        // Requires an attached activity that is a CoreBaseActivity; the cast throws otherwise.
        val activity = requireActivity() as CoreBaseActivity<*>
        // Keys the provider with the runtime class of the activity's own vm, so this returns the
        // instance the activity already stores; the cast fails if that instance is not a
        // SomeLensSearchViewModel.
        ViewModelProvider(activity)[activity.vm.javaClass] as SomeLensSearchViewModel
    }

    /**
     * Stays empty until onViewCreated reads it from the arguments; it is sent as the requestId
     * property of category click logs.
     */
    private var requestId: String = ""

    override val vm: BaseViewModel
        get() = viewModelLazy.value

    val model: SomeLensSearchViewModel
        get() = searchViewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeLensSearchResultBinding
        get() = FragmentSomeLensSearchResultBinding::inflate

    companion object {
        /**
         * KEY_MASK and the three keys below are read only by decryptString, where each is xored
         * with KEY_MASK while building an output char.
         */
        private const val KEY_MASK = -0x7a6ed8bd2ec036cdL
        private val cipherLongKey = -8822227027110147789L
        private val cipherIntKey = 523918704
        private val cipherCharKey = '\uc933'
        /**
         * Byte and int tables read by decodeName, decodeBlockName and decryptBlocks respectively.
         */
        private val NAME_BYTES = byteArrayOf()
        private val BLOCK_NAME_BYTES = byteArrayOf()
        private val BLOCK_KEYS = intArrayOf()

        /**
         * Stores the id under KEY_REQUEST_ID, the same key onViewCreated reads back.
         */
        fun newInstance(requestId: String) = SomeLensSearchResultFragment().apply {
            val bundle = Bundle()
            bundle.putString("KEY_REQUEST_ID", requestId)
            arguments = bundle
        }

        /**
         * Produces one output char per data char from a key and a table that change as it goes.
         * The index choice and mixing steps are methods looked up through MethodCache and invoked
         * by reflection on a shared DecryptState. key needs at least four chars and table at least
         * three, since key[index % 4] and table[2] are read.
         */
        private fun decryptString(seed: Int, key: CharArray, table: CharArray, mask: Char, data: CharArray): String {
            val state = x.DecryptState()
            // Works on copies, so the updates below leave the caller's arrays unchanged.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = tableCopy[2] + seed
            val result = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                try {
                    // Each reflective helper is taken from MethodCache by id and resolved only
                    // when absent. The resolve arguments combine constants with results of
                    // platform calls.
                    var first = MethodCache.get(1954374505)
                    if (first == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        first = MethodCache.resolve(
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 41583).toChar(),
                            Drawable.resolveOpacity(0, 0) + 40,
                            java.lang.Long.signum(elapsedCpuTime) + 4,
                            1198961024, false, "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // Both indexes come from the state, while state.index stays the loop counter
                    // and the output position.
                    val tableIndex = (first as Method).invoke(null, state) as Int
                    var second = MethodCache.get(852409275)
                    if (second == null) {
                        second = MethodCache.resolve(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            82 - ExpandableListView.getPackedPositionType(0L),
                            TextUtils.indexOf("", "", 0, 0) + 5,
                            29714770, false, decodeName(0, 0, 3),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    val keyIndex = (second as Method).invoke(null, state) as Int
                    // Uses the key char at the counter modulo 4, scaled by the same factor used
                    // for mixedKey below.
                    val keyValue = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    var step = MethodCache.get(-1895476707)
                    if (step == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        step = MethodCache.resolve(
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 94,
                            6 - java.lang.Long.signum(zoomControlsTimeout),
                            -1139900172, false, decodeName(0, 0, 2),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (step as Method).invoke(null, state, keyValue, tableChar.code)
                    val mixedKey = keyCopy[keyIndex].code * 32718
                    val mixedTableChar = tableCopy[tableIndex]
                    var combine = MethodCache.get(-2005756997)
                    if (combine == null) {
                        combine = MethodCache.resolve(
                            ((KeyEvent.getMaxKeyCode() shr 16) + 38522).toChar(),
                            197 - ExpandableListView.getPackedPositionChild(0L),
                            5 - View.getDefaultSize(0, 0),
                            -1149681326, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    // The combined char replaces the table entry and the key entry takes the
                    // state's lastChar, so each position depends on the ones before it.
                    val combined = (combine as Method).invoke(null, mixedKey, mixedTableChar.code) as Char
                    tableCopy[keyIndex] = combined
                    keyCopy[keyIndex] = state.lastChar
                    val index = state.index
                    // The output char is the updated key char xor the input char xor a fixed value
                    // folded from the three keys. Each key is masked with KEY_MASK, and the int
                    // and char keys are truncated to their own width first.
                    result[index] = (keyCopy[keyIndex].code.toLong()
                            xor data[state.index].code.toLong()
                            xor (cipherLongKey xor KEY_MASK)
                            xor (cipherIntKey.toLong() xor KEY_MASK).toInt().toLong()
                            xor (cipherCharKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown errors in InvocationTargetException; rethrowing
                    // the cause hands the original exception to the caller.
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        /**
         * Writes a byte string whose first byte is length + 103; each following byte adds the next
         * NAME_BYTES entry to the running value. The size is 1 - seed * 4, so seed 0 gives one
         * byte, which is returned before NAME_BYTES is read. ISO_8859_1 maps every byte to exactly
         * one char.
         */
        private fun decodeName(seed: Int, offset: Int, length: Int): String {
            var index = 3 - offset * 3
            val size = 1 - seed * 4
            val source = NAME_BYTES
            var value = length + 103
            val out = ByteArray(size)
            var position = 0
            while (true) {
                index++
                val next = position + 1
                out[position] = value.toByte()
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += source[index]
                position = next
            }
        }

        /**
         * Runs a 16-round Feistel structure over pairs of ints. Each pair is split into four
         * 16-bit chars and recombined into left and right words, mixed with the round keys, and
         * written back as four chars. The buffer holds two chars per input int and the result is
         * cut to length, so length must not exceed data.size * 2. data.size should be even, since
         * each block also reads position + 1.
         */
        private fun decryptBlocks(data: IntArray, length: Int): String {
            val state = BlockCipher()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            try {
                val transformed = IntArray(BLOCK_KEYS.size)
                for (i in BLOCK_KEYS.indices) {
                    var transform = MethodCache.get(1869716954)
                    if (transform == null) {
                        transform = MethodCache.resolve(
                            (26618 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 260,
                            5 - View.combineMeasuredStates(0, 0),
                            1551519539, false, decodeBlockName(1, -1, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    transformed[i] = (transform as Method).invoke(null, BLOCK_KEYS[i]) as Int
                }
                val keys = IntArray(transformed.size)
                val source = IntArray(BLOCK_KEYS.size)
                for (i in BLOCK_KEYS.indices) {
                    var transform = MethodCache.get(1869716954)
                    if (transform == null) {
                        transform = MethodCache.resolve(
                            (Color.red(0) + 26618).toChar(),
                            259 - ExpandableListView.getPackedPositionChild(0L),
                            5 - ExpandableListView.getPackedPositionGroup(0L),
                            1551519539, false, decodeBlockName(1, -1, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    source[i] = (transform as Method).invoke(null, BLOCK_KEYS[i]) as Int
                }
                // keys[16] and keys[17] are read after the rounds, so BLOCK_KEYS needs at least 18
                // entries.
                System.arraycopy(source, 0, keys, 0, transformed.size)
                state.position = 0
                while (state.position < data.size) {
                    // Each int carries two 16-bit chars, high half first; toChar keeps only the
                    // low 16 bits.
                    block[0] = (data[state.position] shr 16).toChar()
                    block[1] = data[state.position].toChar()
                    block[2] = (data[state.position + 1] shr 16).toChar()
                    block[3] = data[state.position + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    BlockCipher.prepareKeys(keys)
                    // Each round xors left with its key, derives a value with roundFunction,
                    // combines it through the reflective round method and then swaps the halves.
                    for (round in 0 until 16) {
                        state.left = state.left xor keys[round]
                        val roundValue = BlockCipher.roundFunction(state.left)
                        var roundMethod = MethodCache.get(109855307)
                        if (roundMethod == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            roundMethod = MethodCache.resolve(
                                (java.lang.Long.signum(uptimeMillis) - 1).toChar(),
                                560 - java.lang.Long.signum(elapsedRealtime),
                                TextUtils.getCapsMode("", 0, 0) + 5,
                                898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        val next = (roundMethod as Method).invoke(null, state, roundValue, state, state) as Int
                        state.left = state.right
                        state.right = next
                    }
                    // Undoes the last swap, then applies the two final keys: keys[16] to right and
                    // keys[17] to left.
                    val left = state.left
                    state.left = state.right
                    state.right = left
                    state.right = state.right xor keys[16]
                    state.left = state.left xor keys[17]
                    // ushr keeps the high half unsigned when the words are split back into chars.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockCipher.prepareKeys(keys)
                    // A block whose first int sits at position p fills out[2p] to out[2p + 3]; for
                    // example, position 2 writes out[4] to out[7].
                    out[state.position * 2] = block[0]
                    out[state.position * 2 + 1] = block[1]
                    out[state.position * 2 + 2] = block[2]
                    out[state.position * 2 + 3] = block[3]
                    var advance = MethodCache.get(-1112987834)
                    if (advance == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        advance = MethodCache.resolve(
                            (java.lang.Long.compare(currentThreadTimeMillis, -1L) - 1).toChar(),
                            280 - (ViewConfiguration.getTouchSlop() shr 8),
                            TextUtils.indexOf("", '0', 0) + 6,
                            -1901922897, false, decodeBlockName(0, -1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                }
                // Returns only the first length chars of the buffer.
                return String(out, 0, length)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Works like decodeName, but subtracts each BLOCK_NAME_BYTES entry from the running value.
         * The first byte is 122 - seed * 54 and the size is length * 3 + 1, so length 0 gives a
         * single byte, returned before the table is read.
         */
        private fun decodeBlockName(seed: Int, offset: Int, length: Int): String {
            val size = length * 3 + 1
            var value = 122 - seed * 54
            val source = BLOCK_NAME_BYTES
            var index = offset + 4
            val out = ByteArray(size)
            var position = 0
            while (true) {
                index++
                val next = position + 1
                out[position] = value.toByte()
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -source[index]
                position = next
            }
        }
    }

    override fun onResume() {
        super.onResume()

        sendScreenLog("", null)

        // The flag is cleared before searching, so a later resume does not search again unless the
        // model sets the flag anew.
        if (model.refreshOnResume) {
            model.refreshOnResume = false
            model.searchSelectedCategory()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or a missing key leave requestId empty.
        requestId = arguments?.getString("KEY_REQUEST_ID") ?: ""

        // Order matters. The views and lateinit fields come first, then the observers that use
        // adapter and binding, then the membership subscription, which calls initNonMembershipUi
        // and the adapter.
        initViews()
        observeData()
        observeMembershipEvent()
    }

    private fun initViews() {
        // 액션 바의 element 를 설정한다.
        initTopBar()
        initStickyCategories()
        // initFab must run before initRecyclerView, which hands fab to FloatingOnScrollListener.
        initFab()
        initRecyclerView()
        initNonMembershipUi()
    }

    private fun initTopBar() {
        binding.cvTopbar.setSSMContent {
            // Supplies the activity as LocalContext, so the composables inside get the activity
            // rather than the view's context.
            CompositionLocalProvider(LocalContext provides requireActivity()) {
                val modifier = Modifier.consumeStatusBarHeight().fillMaxWidth()
                // Korean and Japanese match on the language code, while the two Chinese variants
                // match on the full tag, zh-CN or zh-TW. getLanguage must therefore return a tag
                // for Chinese to pick those images; any other value gets the English image.
                val titleImage = when (LanguageUtil.getLanguage()) {
                    Locale.KOREA.language -> SomeLensResources.DrawableIds.img_sinsanglens_kr
                    Locale.JAPAN.language -> SomeLensResources.DrawableIds.img_sinsanglens_jp
                    Locale.SIMPLIFIED_CHINESE.toLanguageTag() -> SomeLensResources.DrawableIds.img_sinsanglens_cn1
                    Locale.TRADITIONAL_CHINESE.toLanguageTag() -> SomeLensResources.DrawableIds.img_sinsanglens_cn2
                    else -> SomeLensResources.DrawableIds.img_sinsanglens_en
                }
                SomeLensTopBar(
                    titleImage,
                    modifier,
                    onBackClick = ::navigateBack,
                    actions = {
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .offset(x = 6.dp)
                                .clip(CircleShape)
                                .rippleClickable(onClick = ::openLensCamera),
                            contentAlignment = Alignment.Center
                        ) {
                            val composition by rememberLottieComposition(
                                LottieCompositionSpec.RawRes(R.raw.lottie_topbar_lens)
                            )
                            // The lens animation plays twice and then stops.
                            LottieAnimation(composition, Modifier.size(32.dp), iterations = 2)
                        }
                    }
                )
            }
        }
    }

    private fun initStickyCategories() {
        binding.cvCategories.setSSMContent {
            val listState = rememberLazyListState()
            // The initial values give an empty but visible row until the LiveData emits; the row
            // is dropped from composition whenever showResults is false.
            val categories by model.filterCategoryList.observeAsState(emptyList())
            val showStickyCategories by model.showResults.observeAsState(true)
            if (showStickyCategories) {
                StickyCategories(
                    listState,
                    categories,
                    Modifier.fillMaxWidth().height(56.dp),
                    { category -> onStickyCategoryClick(category) }
                )
            }
        }
    }

    /**
     * Clicking the category that is already selected does nothing, because it equals the selected
     * one.
     */
    private fun onStickyCategoryClick(category: CategoryItem3) {
        val selected = model.filterCategoryList.value?.firstOrNull { it.isSelected }
        if (category != selected) {
            ClickLogger.sendClickLog(
                "categoryChip",
                category.categoryName,
                JsonObject().apply { addProperty("requestId", requestId) }
            )
            // -1 means the adapter has no categories row. If the first visible item is below the
            // row, for example first visible 12 with the row at 1, the list jumps back to the row
            // so the new results are seen from their start.
            val categoriesPosition = adapter.getCategoriesPosition()
            if (categoriesPosition != -1) {
                if (gridLayoutManager.findFirstVisibleItemPosition() > categoriesPosition) {
                    binding.rvMain.scrollToPosition(categoriesPosition)
                }
            }
            // Paging is reset before selecting and searching, so the new category starts at its
            // first page.
            model.resetPaging()
            model.selectCategory(category)
            model.searchByCategory(category)
        }
    }

    private fun initFab() {
        fab = binding.fabTop
        fab.setOnClickListener {
            // The button hides itself before the jump to the top.
            fab.hide()
            binding.rvMain.scrollToPosition(0)
        }
    }

    private fun initRecyclerView() {
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefreshLayout, onRefreshListener = this)

        // The second argument tells the adapter whether any free searches remain.
        adapter = SomeLensSearchResultAdapter(this, model.freeSearchCount > 0)
        // Three spans. The adapter's span lookup decides how many columns each row takes, so
        // full-width rows and single goods cells can share the grid.
        gridLayoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        gridLayoutManager.spanSizeLookup = adapter.getMySpanSizeLookup()
        binding.rvMain.layoutManager = gridLayoutManager
        ViewFlowerUtil.initRecyclerView(binding.rvMain, adapter, gridLayoutManager)
        binding.rvMain.addItemDecoration(adapter.getItemDecoration())

        // The listeners are kept in fields; sendLogListener is read again later for impression
        // ranges.
        categoryVisibilityListener = CategoryVisibilityScrollListener(binding.cvCategories)
        floatingListener = FloatingOnScrollListener(fab)
        fetchListener = PagingScrollListener(this, adapter, gridLayoutManager)
        glideListener = GlideTimerOnScrollListener(requireActivity())
        sendLogListener = LogScrollListener(this, gridLayoutManager)

        // Scroll callbacks reach the listeners in the order they are added here.
        binding.rvMain.addOnScrollListener(categoryVisibilityListener)
        binding.rvMain.addOnScrollListener(floatingListener)
        binding.rvMain.addOnScrollListener(fetchListener)
        binding.rvMain.addOnScrollListener(glideListener)
        binding.rvMain.addOnScrollListener(sendLogListener)
    }

    /**
     * Runs at setup and again on the membership event, rebuilding the banner content each time. A
     * positive count shows the suggestion banner and zero shows the exhausted banner. A negative
     * count hides both containers and sets no content.
     */
    private fun initNonMembershipUi() {
        binding.flMembershipSuggestionContainer.isVisible = model.freeSearchCount > 0
        binding.flCountContainer.isVisible = model.freeSearchCount == 0

        if (model.freeSearchCount > 0) {
            binding.cvMembershipSuggestion.setSSMContent {
                val categories by model.filterCategoryList.observeAsState(emptyList())
                // Once categories are detected, one search counts as used: a count of 3 with a
                // non-empty list shows 2, and the click log reports that same number.
                val remainingCount = if (categories.isNotEmpty()) {
                    model.freeSearchCount - 1
                } else {
                    model.freeSearchCount
                }
                JoinMembershipFloatingBanner(
                    stringResource(R.string.loc_sinsanglens_36, remainingCount),
                    stringResource(R.string.loc_sinsanglens_37),
                    onClick = {
                        ClickLogger.sendClickLog("joinFloating", remainingCount.toString())
                        joinMembership()
                    }
                )
            }
        } else if (model.freeSearchCount == 0) {
            binding.cvCount.setSSMContent {
                MembershipExhaustedBanner(Modifier.fillMaxWidth()) {
                    // The exhausted banner logs -1 as its click value.
                    ClickLogger.sendClickLog("joinFloating", "-1")
                    joinMembership()
                }
            }
        }
    }

    private fun observeData() {
        // Events are collected in the lifecycle scope and dispatched by their name string.
        onEachInLifecycleScope(model.event) { event ->
            when (event.name) {
                "SomeLensSearchViewModel.EVENT_CATEGORY_DETECTION_SUCCEED" -> {
                    binding.swipeRefreshLayout.isEnabled = true
                    adapter.setImageUri(model.imageUri)
                    // Cropping waits for the image holder to be attached, because the bitmap and
                    // its bounds come from the adapter. No category is cropped while either of
                    // them is null.
                    adapter.doOnImageViewHolderAttached {
                        for (category in event.data as List<CategoryItem3>) {
                            val bitmap = adapter.bitmap
                            val bitmapBounds = adapter.bitmapBounds
                            if (bitmap != null && bitmapBounds != null) {
                                model.cropCategoryImage(requireContext(), bitmap, bitmapBounds, category)
                            }
                        }
                    }
                }

                "SomeLensSearchViewModel.EVENT_CATEGORY_DETECTION_FAILED" -> {
                    val response = event.data as ObjectDetectionResponse
                    // A successful response on this event means detection ran but found no
                    // categories. Refresh is disabled, message 141 is shown and the list falls
                    // back to loading the recommended pages.
                    if (response.meta.isSuccess()) {
                        binding.swipeRefreshLayout.isEnabled = false
                        adapter.updateMessageNoData(141)
                        adapter.setImageUri(null)
                        model.listLoadingInfo = ListLoadingUtil.LoadingInfo.MORE
                        model.loadMore()
                    } else {
                        // Otherwise the request itself failed: both membership containers are
                        // hidden, the banner is removed and loadingFailHandle shows the failure.
                        binding.flMembershipSuggestionContainer.isVisible = false
                        binding.flCountContainer.isVisible = false
                        binding.swipeRefreshLayout.isEnabled = true
                        adapter.setImageUri(null)
                        adapter.removeBanner()
                        ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, response, 1)
                    }
                }
            }
        }

        model.ldIsRefreshing.observe(viewLifecycleOwner, ObserverAdapter { isRefreshing ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing as Boolean
        })

        // Skeletons are added only on true; false changes nothing here.
        model.loading.observe(viewLifecycleOwner, ObserverAdapter { showSkeleton ->
            if (showSkeleton as Boolean) {
                adapter.setSkeletons()
            }
        })

        // The blocker overlay is shown for as long as showCrop is true, during detection and
        // cropping.
        model.showCrop.observe(viewLifecycleOwner, ObserverAdapter { isDetecting ->
            binding.flUserInteractionBlocker.isVisible = isDetecting as Boolean
        })

        // Every new category list also redraws the pins on the image row.
        model.filterCategoryList.observe(viewLifecycleOwner, ObserverAdapter { categories ->
            adapter.setImagePinCategories(categories as List<CategoryItem3>)
        })

        model.showResults.observe(viewLifecycleOwner, ObserverAdapter { show ->
            binding.cvCategories.isVisible = show as Boolean
        })

        // Vector results come as a single set. Items are set and the no-more footer is added at
        // once. An empty result shows message 140 and falls back to recommended paging.
        model.vectorSearchResults.observe(viewLifecycleOwner, ObserverAdapter { searched ->
            val result = searched as ResultGetSearch
            if (result.meta.isSuccess()) {
                if (result.outputItems.isNotEmpty()) {
                    adapter.setDataOfItems(result.outputItems, true)
                    adapter.updateBottomAddNoMoreData()
                    sendImpressionLogDelayed()
                } else {
                    adapter.updateMessageNoData(140)
                    model.listLoadingInfo = ListLoadingUtil.LoadingInfo.MORE
                    model.loadMore()
                }
            } else {
                ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, result, 1)
            }
        })

        model.searchResults.observe(viewLifecycleOwner, ObserverAdapter { recommended ->
            val result = recommended as ResultGetSearch
            if (result.meta.isSuccess()) {
                // fillItems receives the adapter's last goods index before this page is appended.
                result.fillItems(adapter.getLastGoodsIndex())
                // defaultPageSize is read as the page number of this response; it is incremented
                // further down, and only when more pages remain.
                val page = model.defaultPageSize
                val size = result.outputItems.size
                // An empty first page sets NODATA and returns without touching the adapter.
                if (size == 0 && page == 1) {
                    model.listLoadingInfo = ListLoadingUtil.LoadingInfo.NODATA
                    return@ObserverAdapter
                }
                // For later pages the bottom footer is removed before appending and added again
                // below.
                if (page > 1) {
                    adapter.updateBottomRemove()
                }
                // Fewer than 60 items ends paging. 45 items give NOMORE and the no-more footer,
                // while 60 give MORE, a loading footer and the next page number.
                model.listLoadingInfo =
                    if (size < 60L) ListLoadingUtil.LoadingInfo.NOMORE else ListLoadingUtil.LoadingInfo.MORE
                adapter.setRecommended(result)
                if (model.listLoadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                    adapter.updateBottomAddNoMoreData()
                } else {
                    adapter.updateBottomAdd()
                    model.defaultPageSize = model.defaultPageSize + 1
                }
                // Impressions are logged only after the first page; later pages are covered by the
                // scroll listener.
                if (page == 1) {
                    sendImpressionLogDelayed()
                }
            }
        })
    }

    private fun joinMembership() {
        val viewLifecycleOwner = viewLifecycleOwner
        // Runs in the view lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            if (model.isPromotionAvailable()) {
                if (RegionSettings.countryCode() ==
                    decryptBlocks(intArrayOf(1017268757, 949785841), 3 - TextUtils.lastIndexOf("", '0', 0)).intern()
                ) {
                    MembershipJoinNavigator.open(requireActivity())
                } else {
                    MembershipJoinNavigator.open(requireActivity())
                }
            } else {
                // Without an available promotion, only a toast is shown.
                ToastUtil.show(getString(R.string.loc_retailmembership_186))
            }
        }
    }

    // Logs impressions of the currently visible range after a short delay
    private fun sendImpressionLogDelayed() {
        // The 400 ms delay gives the list time to lay out, so the listener reports a real visible
        // range. A min of -1 means nothing is visible yet, and nothing is logged.
        postDelay(400L) {
            val currentMin = sendLogListener.getCurrentMin()
            val currentMax = sendLogListener.getCurrentMax()
            if (currentMin == -1) return@postDelay

            logImpressions(currentMin, currentMax)
            // Storing the range on the listener records what has just been logged.
            sendLogListener.min = currentMin
            sendLogListener.max = currentMax
        }
    }

    /**
     * Clamps the range to the adapter. For example, min 3, max 20 and 15 items give lastIndex 14,
     * so items 3 to 14 are logged. min must be a valid index no greater than that end. Each goods
     * entry also sends an ad impression.
     */
    internal fun logImpressions(min: Int, max: Int) {
        val lastIndex = minOf(max, adapter.itemCount - 1)
        val screenCurrent = vm.screenCurrent
        val screenPast = vm.screenPast
        val dataOfItems = adapter.dataOfItems
        // Sends the objects of the clamped range in one call, along with the current and previous
        // screen names from vm.
        ImpressionLogger.logImpressions(
            screenCurrent,
            screenPast,
            dataOfItems.subList(min, minOf(lastIndex + 1, dataOfItems.size)).map { it.obj },
            decryptString(
                TextUtils.getTrimmedLength(""),
                charArrayOf(),
                charArrayOf(),
                (TextUtils.getOffsetAfter("", 0) + 37477).toChar(),
                charArrayOf()
            ).intern()
        )

        // Only StoreItem2 entries send an ad impression; all other rows are skipped.
        for (idx in min..minOf(lastIndex, adapter.itemCount - 1)) {
            val item: ClickedItem = adapter.dataOfItems[idx]
            if (item.obj is StoreItem2) {
                val goodsItem = item.obj as StoreItem2
                AdLogger.log(vm.screenCurrent, vm.screenPast, goodsItem.adInfoData, AdLogger.ActionType.IMPRESSION)
            }
        }
    }

    /**
     * Refresh is refused with a toast while a refresh, a skeleton load or the crop step is active,
     * so a new search does not start over one that is running.
     */
    override fun onRefresh() {
        if (!model.isRefreshing &&
            model.loading.value != true &&
            model.showCrop.value != true
        ) {
            // Views, adapter status, paging and cache are all cleared before the new search
            // starts.
            binding.rvMain.removeAllViews()
            adapter.setStatusViewHolderSuccessUndo()
            adapter.retain()
            model.resetPaging()
            model.clearCache()
            val categories = model.filterCategoryList.value
            // When categories are already known, only the selected category is searched again;
            // otherwise detection runs again.
            if (categories != null && categories.isNotEmpty()) {
                model.searchSelectedCategory()
                return
            }
            model.detectCategories(false)
            return
        }
        ToastUtil.show(getString(R.string.loc_text_816))
    }

    // Handles clicks from the view holders of the result list
    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        action: Int,
        position: Int,
        item: ClickedItem,
        subPosition: Int,
        data: Any?
    ) {
        // Dispatches on the view holder class that reported the click.
        when (viewHolderClass) {
            SomeLensSearchResultImageViewHolder::class.java -> {
                // Only action 0 is handled for the image row.
                if (action == 0) {
                    val category = data as? CategoryItem3
                    val selected = model.filterCategoryList.value?.firstOrNull { it.isSelected }
                    // A null category or the one already selected is ignored.
                    if (category != null && category != selected) {
                        ClickLogger.sendClickLog(
                            "categoryPin",
                            category.categoryName,
                            JsonObject().apply { addProperty("requestId", requestId) }
                        )
                        model.resetPaging()
                        model.selectCategory(category)
                        model.searchByCategory(category)
                    }
                }
            }

            // Chip clicks inside the list are handled for any action, with the same checks as the
            // sticky row but without its scroll.
            SomeLensSearchResultCategoriesViewHolder::class.java -> {
                val category = data as? CategoryItem3
                val selected = model.filterCategoryList.value?.firstOrNull { it.isSelected }
                if (category != null && category != selected) {
                    ClickLogger.sendClickLog(
                        "categoryChip",
                        category.categoryName,
                        JsonObject().apply { addProperty("requestId", requestId) }
                    )
                    model.resetPaging()
                    model.selectCategory(category)
                    model.searchByCategory(category)
                }
            }

            CommonGoodsItem3ColViewHolder::class.java -> {
                if (action == 0) {
                    // The cast assumes the goods holder always reports a StoreItem2.
                    val goodsItem = item.obj as StoreItem2

                    ClickLogger.logGoodsClick(
                        vm.screenCurrent,
                        vm.screenPast,
                        decryptString(
                            TextUtils.indexOf("", '0') + 1,
                            charArrayOf(),
                            charArrayOf(),
                            (MotionEvent.axisFromString("") + 37478).toChar(),
                            charArrayOf()
                        ).intern(),
                        goodsItem
                    )
                    AdLogger.log(
                        vm.screenCurrent,
                        vm.screenPast,
                        goodsItem.adInfoData,
                        AdLogger.ActionType.GOODS_CLICK
                    )

                    // Goods with cdIdx 9164 open through GoodsDetailNavigator2 and return early;
                    // all other goods use GoodsDetailLauncher.
                    if (goodsItem.cdIdx == 9164L) {
                        GoodsDetailNavigator2.openDetail(requireActivity(), goodsItem)
                        return
                    }
                    GoodsDetailLauncher.openItem(requireActivity(), goodsItem)
                }
            }

            SomeLensSearchResultGuideViewHolder::class.java -> {
                ClickLogger.sendClickLog("lensGuide")
                openTransitionGuidePage()
            }

            EmptyViewHolder::class.java -> {
                ClickLogger.sendClickLog("backtocrop")
                navigateBack()
            }
        }
    }

    override fun fetch() {
        // Loads only while listLoadingInfo is MORE, so NODATA and NOMORE stop any further page
        // requests.
        if (model.listLoadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
            model.loadMore()
        }
    }

    internal fun navigateBack() {
        // Goes through the dispatcher, so registered back callbacks run just as they do for a
        // system back.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun openTransitionGuidePage() {
        // Using childFragmentManager ties the sheet to this fragment's lifecycle.
        LensGuideBottomSheetFragment.show(childFragmentManager)
    }

    internal fun openLensCamera() {
        ClickLogger.sendClickLog("sinsangLens")
        LensCameraNavigator.openCamera(requireActivity())
    }

    private fun observeMembershipEvent() {
        // The subscription lives as long as the view lifecycle. On the event, a count of zero is
        // turned into unlimited searches before initNonMembershipUi reads the count again, and
        // then the adapter's banner is removed.
        LifecycleEventBus.subscribe(
            decryptString(
                794957127 - TextUtils.indexOf("", '0', 0),
                charArrayOf(),
                charArrayOf(),
                TextUtils.getOffsetBefore("", 0).toChar(),
                charArrayOf()
            ).intern(),
            viewLifecycleOwner.lifecycle
        ) { _: Any ->
            if (model.freeSearchCount == 0) {
                model.setUnlimitedFreeSearch()
            }
            initNonMembershipUi()
            adapter.removeBanner()
        }
    }
}
