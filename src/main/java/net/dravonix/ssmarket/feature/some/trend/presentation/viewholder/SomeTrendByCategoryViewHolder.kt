/*
 * Shows a trend section made of a title with a month and week number, a row of category image
 * chips and a looping, center-snapping horizontal carousel of goods that scrolls automatically.
 * initBinding sizes the carousel from the screen width and subscribes to the event bus for
 * wish-state changes. setDataOnView then either expands the section and builds its title, chips
 * and carousel once per Status, or collapses it to one pixel when chips or goods are missing.
 * Clicks and impression ranges leave through onViewClick with the codes in the companion object;
 * setRecyclerListener and autoScrollHelper must both be set before the first full bind.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.viewholder

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.network.BlockCipher
import app.network.CategoryButtonData
import app.network.DecodeState as CharDecodeState
import net.dravonix.ssmarket.core.utils.essential.time.DayOfWeek
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import app.network.ItemList7 as ImpressionData
import x.RecyclerItem
import app.network.ReflectionCache
import app.network.StoreItem2 as SSMGoods
import common.ScreenUtil
import app.network.TimeSyncManager
import app.network.TrendByCategoryTitle
import net.dravonix.ssmarket.R as TrendResources
import net.dravonix.ssmarket.R as UiResources
import common.addDays
import common.chipImageUrl
import common.copyDate
import app.network.AppUtils.dpToPx
import common.getDayOfWeek
import common.getMonth
import common.getYear
import common.goodsImageUrl
import common.safeSubList
import net.dravonix.designsystem.component.ImgChip
import net.dravonix.designsystem.component.tabBarImgChip
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.LoopingRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.layoutmanager.SliderLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.currentMax
import net.dravonix.ssmarket.core.ui.recyclerview.listener.currentMin
import net.dravonix.ssmarket.core.ui.recyclerview.listener.setHorizontal
import net.dravonix.ssmarket.core.ui.recyclerview.listener.setMax
import net.dravonix.ssmarket.core.ui.recyclerview.listener.setMin
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.AutoScrollHelper
import net.dravonix.ssmarket.core.ui.recyclerview.util.LinearItemDecoration
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByCategoryBinding
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByCategoryItemBinding
import java.lang.reflect.Method
import java.util.Date
import kotlin.math.abs
import kotlin.math.min

class SomeTrendByCategoryViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeTrendByCategoryBinding>(itemView) {

    companion object {
        /**
         * Event codes passed to onViewClick; the keyword chip click sends a 1-based chip index
         * with it, and impression uploads use the separate raw code 500 rather than one of these
         * constants.
         */
        const val EVENT_TYPE_KEYWORD_CHIP_CLICK = 0
        const val EVENT_TYPE_GOODS_CLICK = 2  // 상품 클릭
        const val EVENT_TYPE_ZZIM_CLICK = 1  // 찜
        const val EVENT_CHECK_ROLLING = 3  // 롤링 상품 확인

        private var decodeKey = 0
        private val nameBytes = byteArrayOf()

        init {
            initDecodeKey()
        }

        /**
         * Returns the carousel card width in pixels: narrow screens get a fixed 230dp, and wider
         * ones get 70% of the screen capped at 262dp. For example, a 400dp screen gives 280dp,
         * which is capped to 262dp, and a 375dp screen gives 262.5dp, which truncates to 262dp.
         */
        fun calculateItemWidth(): Int {
            val screenWidth = ScreenUtil.screenWidth()

            // The comparison is in pixels on both sides, since dpToPx converts the 375dp threshold
            // at the current density.
            if (screenWidth < dpToPx(375)) {
                return dpToPx(230)
            }

            val calculatedWidth = screenWidth * 0.7f
            return min(calculatedWidth, dpToPx(262).toFloat()).toInt()
        }

        private fun initDecodeKey() {
            decodeKey = 30751534
        }

        private fun decodeName(first: Int, second: Int, third: Int): String {
            val bytes = nameBytes
            var value = third * 4 + 99
            val last = first * 2
            var position = second * 3 + 4
            val result = ByteArray(last + 1)
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += bytes[position]
                position++
            }
        }

        // 인코딩된 문자 배열을 문자열로 복원한다
        private fun decodeString(
            rotation: Int,
            base: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray
        ): String {
            val state = CharDecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val decoded = try {
                    var method: Any? = ReflectionCache.getCached(1004919567)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = ReflectionCache.loadMethod(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 4,
                            6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            149817830, false, "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, result[position].code, decodeKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    var method: Any? = ReflectionCache.getCached(-890660369)
                    if (method == null) {
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        method = ReflectionCache.loadMethod(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            158 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            6 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                            -102610170, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                state.offset = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, result, 0, length - state.offset)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method: Any? = ReflectionCache.getCached(-890660369)
                        if (method == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = ReflectionCache.loadMethod(
                                Drawable.resolveOpacity(0, 0).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 158,
                                6 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
                                -102610170, false, decodeName(0, 0, 0),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }
    }

    /**
     * Created together with the adapter in initRecyclerView; uploadImpressionFirstLoad checks
     * isInitialized because a bind can end before the carousel is ever built.
     */
    internal lateinit var sendLogOnScrollListener: SendLogOnScrollListener
    /**
     * Assigned only on the first initRecyclerView; the event bus handler and uploadImpression
     * check isInitialized before touching it.
     */
    private lateinit var adapter: TrendByCategoryAdapter
    /**
     * Must be supplied through setRecyclerListener before initRecyclerView, because the adapter is
     * constructed with it and a lateinit read before assignment throws.
     */
    private lateinit var recyclerListener: RecyclerListener
    /**
     * Card width in pixels from calculateItemWidth, stored in initBinding and used for the side
     * padding and carousel height.
     */
    private var itemWidth = 0
    /**
     * Cards away from the focused position are drawn at 92% scale, with their offset adjusted so
     * they still sit next to the centered card.
     */
    private val layoutManager = SliderLayoutManager(context).apply {
        setUnfocusedScale(0.92f)
        setAdjustUnfocusedOffset(true)
    }
    /**
     * Snaps the carousel so one card settles per fling, which keeps a single card centered between
     * the symmetric paddings.
     */
    private val pagerSnapHelper = PagerSnapHelper()
    /**
     * Public and lateinit: it has to be assigned from outside before the first full bind, because
     * initRecyclerView pauses, attaches and resumes it without a check.
     */
    lateinit var autoScrollHelper: AutoScrollHelper

    override fun initBinding() {
        // Padding equal to half the leftover width on each side centers one card. For example, a
        // 1080px screen with a 756px card gives 162px on each side; clipToPadding off lets
        // neighbouring cards draw into that padding.
        itemWidth = calculateItemWidth()

        binding.recyclerView.setPadding(
            (ScreenUtil.screenWidth() - itemWidth) / 2, 0,
            (ScreenUtil.screenWidth() - itemWidth) / 2, 0
        )

        binding.recyclerView.clipToPadding = false
        binding.recyclerView.clipChildren = false

        // The header starts at the menu bar height until setDataOnView decides whether to wrap its
        // content or collapse it.
        binding.clTop.updateLayoutParams<ViewGroup.LayoutParams> { height = ScreenUtil.menuBarHeight() }

        // Height keeps a 3:4 width-to-height ratio with integer division first, so a 756px card
        // gives 756 / 3 * 4 = 1008px.
        binding.recyclerView.updateLayoutParams<ViewGroup.LayoutParams> {
            height = itemWidth / 3 * 4
        }

        // The handler expects a Pair whose first value is a goods wgIdx (Long) and second a wish
        // flag (Boolean). Events are ignored until the adapter exists, so wish changes that arrive
        // before the carousel is built are not applied.
        EventBus.register(
            decodeString(
                TextUtils.getOffsetAfter("", 0) + 8,
                269 - View.MeasureSpec.getMode(0),
                true,
                38 - Color.green(0),
                charArrayOf()
            ).intern(),
            lifecycleOwner
        ) { event ->
            if (event is Pair<*, *> && ::adapter.isInitialized) {
                adapter.setZzimStatus(event.first as Long, event.second as Boolean)
            }
        }
    }

    /**
     * A Status whose obj is not CategoryButtonData returns at once and leaves the header height
     * and color as they were.
     */
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val status = itemForRecycler.obj as Status
        val categoryData = status.obj as? CategoryButtonData ?: return

        // Both chips and goods are needed to show the section; otherwise the fallback below
        // shrinks the header to 1px and makes it transparent.
        if (categoryData.items.isNotEmpty() && categoryData.goodsList.isNotEmpty()) {
            binding.clTop.updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.clTop.setBackgroundColor(
                ContextCompat.getColor(context, net.dravonix.designsystem.R.color.g05)
            )

            // The flag lives on the Status, so title, chips and carousel are built only on the
            // first bind of that Status; later binds only redo the header size and color.
            if (!status.isViewHolderSuccessDone) {
                initTitle()
                initChips(categoryData)
                initRecyclerView(categoryData.goodsList)
            }
            status.isViewHolderSuccessDone = true

            // isUploadLog is cleared after this check, so the first-load impression is sent at
            // most once per Status, and only when the outer list has items.
            if (items.size > 0 && status.isUploadLog) {
                uploadImpressionFirstLoad()
            }
            status.isUploadLog = false
            return
        }

        binding.clTop.updateLayoutParams<ViewGroup.LayoutParams> { height = 1 }
        binding.clTop.setBackgroundColor(
            ContextCompat.getColor(context, net.dravonix.designsystem.R.color.transparent)
        )
    }

    private fun initTitle() {
        // Both compose regions are disposed when the view detaches or returns to the recycled-view
        // pool, so each initTitle and initChips call sets fresh content.
        binding.composeTitle.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // remember keeps the derived month and week across recompositions of this content
            // instead of recomputing them on every pass.
            val monthAndWeek by remember {
                derivedStateOf { calculateMonthAndWeekByThursday() }
            }

            // The subtitle is the loc_trend_11 string formatted with the month first and the week
            // number second.
            TrendByCategoryTitle(
                "NEW TREND INSIGHTS",
                stringResource(UiResources.string.loc_trend_11, monthAndWeek.first, monthAndWeek.second),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    /**
     * The selected chip is the first one whose label equals categoryData.item.label, or -1 from
     * indexOfFirst when none matches.
     */
    private fun initChips(categoryData: CategoryButtonData) {
        binding.composeChips.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            tabBarImgChip(
                categoryData.items.map { ImgChip(chipImageUrl(it.value), it.label) },
                categoryData.items.indexOfFirst { it.label == categoryData.item.label },
                { index ->
                    onViewClick(
                        EVENT_TYPE_KEYWORD_CHIP_CLICK,
                        index + 1,
                        categoryData.items[index]
                    )
                },
                Modifier.fillMaxWidth(),
                DravonixColor.Transparent
            )
        }
    }

    private fun initRecyclerView(goods: List<SSMGoods>) {
        // Adapter, layout manager, snap helper, decoration and impression listener are set up only
        // while the RecyclerView has no adapter yet; later calls reuse them and only reload data.
        if (binding.recyclerView.adapter == null) {
            adapter = TrendByCategoryAdapter(context, recyclerListener)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = layoutManager

            pagerSnapHelper.attachToRecyclerView(binding.recyclerView)

            // itemDecoration builds a new decoration on every access, so this count check is what
            // stops a second spacing decoration from stacking on the first.
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(adapter.itemDecoration)
            }

            // The impression listener reads visible positions from the shared layout manager and
            // reports back to this view holder; horizontal mode makes it track the row along the x
            // axis.
            sendLogOnScrollListener = UploadImpressionListener(this, layoutManager).apply {
                setHorizontal(true)
            }

            binding.recyclerView.addOnScrollListener(sendLogOnScrollListener)
        }

        // 자동 스크롤 제어
        autoScrollHelper.pauseAutoScrolling()

        // setDataOfItems appends rather than replaces, so clearing first keeps the list from
        // holding the previous goods twice.
        adapter.clearItems()
        adapter.setDataOfItems(goods)

        // Jumps to the adapter's starting position before auto-scrolling resumes, so the animation
        // starts from that position rather than the previous one.
        binding.recyclerView.scrollToPosition(adapter.findInitialPosition())

        autoScrollHelper.attachToRecyclerView(binding.recyclerView)
        autoScrollHelper.resumeAutoScrolling()

        binding.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            private val nameBytes = byteArrayOf()
            private val cipherKeys = intArrayOf()
            private var startX = 0f
            private var startY = 0f
            private val touchSlop = ViewConfiguration.get(binding.recyclerView.context).scaledTouchSlop

            // Always returns false, so the RecyclerView keeps its own scrolling; this listener
            // only watches gestures, blocks ancestors from stealing horizontal drags and posts bus
            // events on press and release.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = e.x
                        startY = e.y
                        EventBus.sendEvent(decodeBlockString(intArrayOf(), View.resolveSize(0, 0) + 54).intern())
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val deltaX = e.x - startX
                        val deltaY = e.y - startY
                        // Horizontal wins only past the system touch slop and when x moved more
                        // than y. For example, with a 24px slop, dx 30 and dy 10 disallow, while
                        // dx 20 does not.
                        if (abs(deltaX) > touchSlop && abs(deltaX) > abs(deltaY)) {
                            // 가로 스크롤로 판단되면 부모의 터치 이벤트 차단
                            requestDisallow(rv)
                        }
                    }
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        EventBus.sendEvent(
                            decodeBlockString(intArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 53).intern()
                        )
                    }
                }
                return false
            }

            // Walks every ancestor up to the root and asks each one not to intercept the rest of
            // this gesture.
            private fun requestDisallow(view: View) {
                var parent = view.parent
                while (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    parent = parent.parent
                }
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

            private fun decodeName(first: Int, second: Int, third: Int): String {
                val bytes = nameBytes
                val doubled = first * 2
                var position = second * 2 + 4
                var value = 122 - third * 54
                val result = ByteArray(1 - doubled)
                val last = 0 - doubled
                var index = 0
                while (true) {
                    result[index] = value.toByte()
                    if (index == last) {
                        return String(result, Charsets.ISO_8859_1)
                    }
                    index++
                    value += -bytes[position]
                    position++
                }
            }

            // 블록 단위로 인코딩된 값을 문자열로 복원한다
            private fun decodeBlockString(data: IntArray, length: Int): String {
                val cipher = BlockCipher()
                val block = CharArray(4)
                val result = CharArray(data.size * 2)

                var sourceKeys = cipherKeys
                val transformedSource = IntArray(sourceKeys.size)
                for (i in sourceKeys.indices) {
                    transformedSource[i] = try {
                        var method: Any? = ReflectionCache.getCached(1869716954)
                        if (method == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = ReflectionCache.loadMethod(
                                ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 26617).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 260,
                                4 - ImageFormat.getBitsPerPixel(0),
                                1551519539, false, decodeName(0, 0, 1),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, sourceKeys[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKeys = transformedSource

                val roundKeys = IntArray(sourceKeys.size)
                var keys = cipherKeys
                val transformedKeys = IntArray(keys.size)
                for (i in keys.indices) {
                    transformedKeys[i] = try {
                        var method: Any? = ReflectionCache.getCached(1869716954)
                        if (method == null) {
                            method = ReflectionCache.loadMethod(
                                (26618 - TextUtils.indexOf("", "", 0)).toChar(),
                                Color.green(0) + 260,
                                5 - KeyEvent.keyCodeFromString(""),
                                1551519539, false, decodeName(0, 0, 1),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, keys[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keys = transformedKeys
                System.arraycopy(keys, 0, roundKeys, 0, sourceKeys.size)

                cipher.index = 0
                while (cipher.index < data.size) {
                    block[0] = (data[cipher.index] shr 16).toChar()
                    block[1] = data[cipher.index].toChar()
                    block[2] = (data[cipher.index + 1] shr 16).toChar()
                    block[3] = data[cipher.index + 1].toChar()
                    cipher.left = (block[0].code shl 16) + block[1].code
                    cipher.right = (block[2].code shl 16) + block[3].code
                    BlockCipher.rotateKeys(roundKeys)
                    for (round in 0 until 16) {
                        cipher.left = cipher.left xor roundKeys[round]
                        val mixed = BlockCipher.roundFunction(cipher.left)
                        val next = try {
                            var method: Any? = ReflectionCache.getCached(109855307)
                            if (method == null) {
                                method = ReflectionCache.loadMethod(
                                    (android.os.Process.myPid() shr 22).toChar(),
                                    559 - TextUtils.indexOf("", ""),
                                    (android.os.Process.myPid() shr 22) + 5,
                                    898076834, false, "",
                                    arrayOf<Class<*>?>(
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cipher.left = cipher.right
                        cipher.right = next
                    }
                    val swap = cipher.left
                    cipher.left = cipher.right
                    cipher.right = swap
                    cipher.right = cipher.right xor roundKeys[16]
                    cipher.left = cipher.left xor roundKeys[17]
                    block[0] = (cipher.left ushr 16).toChar()
                    block[1] = cipher.left.toChar()
                    block[2] = (cipher.right ushr 16).toChar()
                    block[3] = cipher.right.toChar()
                    BlockCipher.rotateKeys(roundKeys)
                    result[cipher.index * 2] = block[0]
                    result[cipher.index * 2 + 1] = block[1]
                    result[cipher.index * 2 + 2] = block[2]
                    result[cipher.index * 2 + 3] = block[3]
                    try {
                        var method: Any? = ReflectionCache.getCached(-1112987834)
                        if (method == null) {
                            method = ReflectionCache.loadMethod(
                                TextUtils.indexOf("", "", 0).toChar(),
                                280 - View.MeasureSpec.getSize(0),
                                Color.red(0) + 5,
                                -1901922897, false, decodeName(0, 0, 0),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cipher, cipher)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result, 0, length)
            }
        })
    }

    /**
     * Must run before the first bind that builds the carousel, because initRecyclerView passes
     * this listener into the adapter.
     */
    fun setRecyclerListener(listener: RecyclerListener) {
        recyclerListener = listener
    }

    /**
     * ## 트렌드 페이지 타이틀에 들어가는 월과 주차를 구하는 함수
     *
     * 1. 가장 최근의 목요일을 구합니다.
     * 2. 그 목요일이 해당 월의 몇 번째 목요일인지 구합니다.
     */
    private fun calculateMonthAndWeekByThursday(): Pair<Int, Int> {
        // 현재 날짜, 시간
        val thursday = findLastThursday(TimeSyncManager.currentDate())
        // The week is the Thursday's position within its own month, and the month is taken from
        // that Thursday, not from today, so a date early in a month can show the previous month.
        val week = calculateNthThursday(thursday)
        val month = getMonth(thursday)

        return month to week
    }

    /**
     * Steps back to the most recent Thursday on or before now. For example, a Tuesday moves back
     * five days and a Saturday two; on a Thursday the same Date instance is returned without a
     * copy.
     */
    private fun findLastThursday(now: Date): Date {
        val dayOfWeek = getDayOfWeek(now)
        val date = copyDate(now)

        // 현재 날짜가 목요일 이후라면 그 주의 목요일을 찾고, 그렇지 않으면 이전 주의 목요일을 찾습니다.
        val days = when (dayOfWeek) {
            DayOfWeek.SUNDAY -> -3
            DayOfWeek.MONDAY -> -4
            DayOfWeek.TUESDAY -> -5
            DayOfWeek.WEDNESDAY -> -6
            DayOfWeek.THURSDAY -> return now
            DayOfWeek.FRIDAY -> -1
            DayOfWeek.SATURDAY -> -2
        }

        // addDays shifts the copy made above, so the caller's Date is left unchanged in every case
        // except Thursday.
        addDays(date, days)
        return date
    }

    // n 번째 목요일을 찾는 함수
    private fun calculateNthThursday(date: Date): Int {
        // Works on a copy, since the loop moves the date back in place and must still compare
        // against the original.
        val targetDate = copyDate(date)

        var week = 0

        // 같은 달을 벗어날 때까지 일주일씩 거슬러 올라가며 센다
        while (getMonth(targetDate) >= getMonth(date) && getYear(targetDate) >= getYear(date)) {
            addDays(targetDate, -7)
            week++
        }

        return week
    }

    /**
     * The 400ms delay, tied to the lifecycle owner, gives the carousel time to lay out so the
     * scroll listener has a visible range to read.
     */
    private fun uploadImpressionFirstLoad() {
        postDelayWithLifeCycleOnViewHolder(400L, lifecycleOwner) {
            if (!::sendLogOnScrollListener.isInitialized) return@postDelayWithLifeCycleOnViewHolder

            val min = sendLogOnScrollListener.currentMin
            val max = sendLogOnScrollListener.currentMax
            // -1 as the minimum means no visible range has been recorded yet, so nothing is
            // uploaded for this load.
            if (min == -1) return@postDelayWithLifeCycleOnViewHolder

            uploadImpression(min, max)

            // Writes the uploaded range back into the listener's min and max after the upload.
            sendLogOnScrollListener.setMin(min)
            sendLogOnScrollListener.setMax(max)
        }
    }

    /**
     * ## 상품 목록 로그 업로드
     */
    internal fun uploadImpression(exposeMin: Int, exposeMax: Int) {
        // The rolling check event is sent first, even when the adapter does not exist yet and
        // nothing else follows.
        onViewClick(EVENT_CHECK_ROLLING)

        if (!::adapter.isInitialized) return

        // Exposed positions come from the looping adapter and are mapped back to indices in its
        // goods list before the goods in that range are sent with code 500.
        val listPositionMin = adapter.getListPosition(exposeMin)
        val listPositionMax = adapter.getListPosition(exposeMax)

        onViewClick(500, extraObject = ImpressionData(safeSubList(adapter.dataOfItems, listPositionMin, listPositionMax)))
    }

    /**
     * A looping adapter with a single registered view type; every goods item is wrapped as a
     * RecyclerItem of that type and bound by TrendByCategoryItemViewHolder.
     */
    class TrendByCategoryAdapter(context: Context, recyclerListener: RecyclerListener) :
        LoopingRecyclerAdapter(context, recyclerListener = recyclerListener) {
        companion object {
            private const val VIEW_TYPE_ITEM = 1000
        }

        init {
            manager.addType(
                VIEW_TYPE_ITEM,
                TrendResources.layout.viewholder_some_trend_by_category_item,
                TrendByCategoryItemViewHolder::class.java
            )
        }

        fun setDataOfItems(goods: List<SSMGoods>) {
            val ssmGoodsDataOfItems = goods.map { RecyclerItem(VIEW_TYPE_ITEM, it) }
            dataOfItems.addAll(ssmGoodsDataOfItems)
            notifyDataSetChanged()
        }

        /**
         * Updates the wish flag only on the first goods item whose wgIdx matches, refreshes the
         * whole list and stops; an unknown wgIdx changes nothing and sends no notify.
         */
        fun setZzimStatus(wgIdx: Long, isWish: Boolean) {
            dataOfItems.forEachIndexed { index, recyclerItem ->
                if (recyclerItem.type == VIEW_TYPE_ITEM) {
                    val ssmGoods = recyclerItem.obj as SSMGoods
                    if (ssmGoods.wgIdx == wgIdx) {
                        ssmGoods.isWish = isWish
                        this.dataOfItems[index].obj = ssmGoods
                        notifyDataSetChanged()
                        return
                    }
                }
            }
        }

        /**
         * A getter, not a stored value: each read builds a new horizontal decoration with 8dp
         * spacing between cards.
         */
        val itemDecoration: RecyclerView.ItemDecoration
            get() = LinearItemDecoration.Builder()
                .setHorizontal()
                .setItemSpacing(dpToPx(8))
                .build()
    }

    class TrendByCategoryItemViewHolder(itemView: View) :
        ViewHolderGeneralAbstract<ViewholderSomeTrendByCategoryItemBinding>(itemView) {
        /**
         * Binds one carousel card: the image is loaded with the goods item style, the price uses
         * the exchanged display text, and the card and wish button each report their own event
         * code with the goods item attached.
         */
        override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
            val ssmGoods = itemForRecycler.obj as SSMGoods

            glideManager.load(goodsImageUrl(ssmGoods.imageUrl))
                .apply(GlideOption.getGoodsItemStyle(6))
                .into(binding.ivImage)

            binding.tvTitle.text = ssmGoods.name
            binding.tvPrice.text = ssmGoods.price.exchangedText()

            binding.clRoot.setOnClickListener {
                onViewClick(EVENT_TYPE_GOODS_CLICK, extraObject = ssmGoods)
            }

            // The wish state comes from the goods item itself, so setZzimStatus followed by a data
            // refresh is what updates this button after a wish change.
            binding.btnZzim.setWish(ssmGoods.isWish)
            binding.btnZzim.setOnClickListener {
                onViewClick(EVENT_TYPE_ZZIM_CLICK, extraObject = ssmGoods)
            }

            // The debug text view is filled by the shared goods view holder helper from the same
            // goods item.
            CommonGoodsItemViewHolder.setDebugView(ssmGoods, binding.tvDebug)
        }
    }
}
