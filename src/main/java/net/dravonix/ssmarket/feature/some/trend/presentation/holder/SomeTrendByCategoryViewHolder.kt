/*
 * Shows a horizontally sliding, looping carousel of trend goods for one category inside a larger
 * recycler list, with a computed month/week title and chip tabs above it. On bind, setDataOnView
 * either collapses the row or sets up the title, chips and carousel once per Status object, then
 * may schedule a first impression log. The carousel's adapter, snap helper, scroll logger and
 * auto-scroll helper share one SliderLayoutManager; auto-scrolling is paused while items are
 * replaced and resumed afterwards. Event names for the EventBus are rebuilt at run time by decoder
 * routines that look up helper methods by reflection and cache them in ReflectionCache.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.holder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Method
import java.util.Date
import kotlin.math.abs
import kotlin.math.min
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.LoopingRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.layoutmanager.SliderLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.AutoScrollHelper
import net.dravonix.ssmarket.core.ui.recyclerview.util.LinearItemDecoration
import net.dravonix.ssmarket.core.utils.analytics.model.ViewHolderImpression
import net.dravonix.ssmarket.core.utils.analytics.model.toExposeListFromItemForRecycler
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column
import net.dravonix.ssmarket.core.utils.essential.time.DateUtil
import net.dravonix.ssmarket.core.utils.essential.time.DayOfWeek
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByCategoryBinding
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByCategoryItemBinding
import app.network.AppResources3
import composeRuntime.CategoryTrendData
import composeRuntime.CharDecoder
import composeRuntime.ComposeUtil
import x.GoodsItem
import composeRuntime.IndexHolder2
import x.RecyclerItem
import app.network.ReflectionCache
import composeRuntime.TrendTitle
import composeRuntime.resColor
import x.asi

/**
 * recyclerListener and autoScrollHelper are lateinit and assigned from outside, so
 * setRecyclerListener and the autoScrollHelper assignment must happen before the first successful
 * bind, or initRecyclerView throws.
 */
class SomeTrendByCategoryViewHolder(itemView: View): ViewHolderGeneralAbstract<ViewholderSomeTrendByCategoryBinding>(itemView) {

    /**
     * Created on the first successful bind; EventBus callbacks and impression logging check
     * isInitialized before using it.
     */
    private lateinit var adapter: TrendByCategoryAdapter
    lateinit var autoScrollHelper: AutoScrollHelper
    private lateinit var recyclerListener: RecyclerListener
    /**
     * Pixel width of one carousel card, set in initBinding and used to derive side padding and
     * pager height.
     */
    private var itemWidth = 0
    /**
     * Created together with the adapter, so uploadImpressionFirstLoad uses its initialization as a
     * sign that the carousel exists.
     */
    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener

    /**
     * Cards away from the focused position are drawn at 92% scale, and their offset is adjusted to
     * match.
     */
    private val layoutManager = SliderLayoutManager(context).apply {
        unfocusedScale = 0.92f
        isAdjustUnfocusedOffset = true
    }

    /**
     * Attached to the pager once, in the first-time setup branch of initRecyclerView.
     */
    private val pagerSnapHelper = asi()

    override fun initBinding() {
        itemWidth = calculateItemWidth()
        // Equal left and right padding centre one card on screen; e.g. a 400dp-wide screen gives a
        // 262dp card and 69dp of padding on each side.
        val sides = (DeviceUtil.getRealWidth() - itemWidth) / 2
        binding.viewPager.setPadding(sides, 0, sides, 0)
        // Turning off clipping lets the neighbouring, scaled-down cards show inside the padding
        // area.
        binding.viewPager.clipToPadding = false
        binding.viewPager.clipChildren = false
        binding.linearLayout.updateLayoutParams {
            // Starts at full screen height; setDataOnView later replaces this with WRAP_CONTENT or
            // 1 pixel.
            height = DeviceUtil.getRealHeight()
        }
        binding.viewPager.updateLayoutParams {
            // Two left shifts multiply by four, so the height is four thirds of the card width
            // with integer division first: 262 gives 87, then 348.
            height = (((itemWidth / 3) shl 1) shl 1)
        }

        val keyHolder = arrayOfNulls<Any>(1)
        // Fills keyHolder[0] with the event name that this holder listens to.
        decodeString(
            charArrayOf(),
            1394075187 - TextUtils.getOffsetBefore("", 0),
            charArrayOf(),
            charArrayOf(),
            View.resolveSize(0, 0).toChar(),
            keyHolder
        )
        // The subscription is tied to the holder's lifecycle owner, and the interned decoded
        // string is used as the event key.
        EventBus.register(
            (keyHolder[0] as String).intern(),
            getLifecycleOwner()
        ) {
            // Only Long payloads are handled, as a goods wgIdx whose wish state should flip; other
            // payload types are ignored.
            when (it) {
                is Long -> {
                    if (::adapter.isInitialized) {
                        adapter.setZzimStatus(it)
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setDataOnView(list: ArrayList<RecyclerItem>, itemRecycler: RecyclerItem, position: Int) {
        // The bound item is expected to wrap a Status; a Status holding anything but
        // CategoryTrendData returns without touching the views.
        val status = itemRecycler.obj as Status
        val data = status.getObj() as? CategoryTrendData ?: return

        // With no category name or no goods, the row is shrunk to a single pixel with a
        // transparent background instead of being shown empty.
        if (data.category1Name.isEmpty() || data.goodsList.isEmpty()) {
            binding.linearLayout.updateLayoutParams {
                height = 1
            }
            binding.linearLayout.setBackgroundColor( context.resColor(AppResources3.color.transparent) )
            return
        }

        // Undoes a possible earlier collapse, since the same holder can be rebound to data that is
        // not empty.
        binding.linearLayout.updateLayoutParams {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.linearLayout.setBackgroundColor( context.resColor(AppResources3.color.g05) )
        // Title, chips and carousel are built only the first time a given Status is bound; later
        // rebinds of the same Status keep the existing views.
        if (!status.isViewHolderSuccessDone()) {
            initTitle()
            initChips(data)
            initRecyclerView(data.goodsList)
        }
        status.setViewHolderSuccessDone(true)

        // The first impression log is sent only when the list has items and the Status asks for
        // it; both paths clear the flag, so one request produces at most one upload.
        if (list.size > 0) {
            if (status.isUploadLog().not()) {
                status.setUploadLog(false)
                return
            }
            uploadImpressionFirstLoad()
        }
        status.setUploadLog(false)
    }

    private fun initTitle() {
        binding.title.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // remember keeps the derived month/week pair for the life of this composition, so it
            // is not recomputed on every recomposition.
            val monthAndWeek = remember { derivedStateOf { calculateMonthAndWeekByThursday() } }
            TrendTitle(
                "NEW TREND INSIGHTS",
                stringResource(
                    AppResources3.string.loc_trend_11,
                    monthAndWeek.value.first, monthAndWeek.value.second
                ),
                ComposeUtil.titleModifier(Modifier)
            )
        }
    }

    private fun initChips(data: CategoryTrendData) {
        // TabContent receives the data and this holder, so chip clicks can be reported through it.
        binding.tabs.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool(TabContent(data, this))
    }

    private fun initRecyclerView(goodsList: List<GoodsItem>) {
        // An adapter-less pager means first-time setup: adapter, layout manager, snap helper,
        // spacing decoration and scroll logger are installed once and reused on later calls.
        if (binding.viewPager.adapter == null) {
            adapter = TrendByCategoryAdapter(context, recyclerListener)
            binding.viewPager.adapter = adapter
            binding.viewPager.layoutManager = layoutManager
            pagerSnapHelper.attachToRecyclerView(binding.viewPager)
            // Guards against stacking a second spacing decoration on the same pager.
            if (binding.viewPager.itemDecorationCount == 0)
                binding.viewPager.addItemDecoration(adapter.getItemDecoration())

            sendLogOnScrollListener = ScrollLogListener(this, layoutManager).apply { setHorizontal(true) }
            binding.viewPager.addOnScrollListener(sendLogOnScrollListener)
        }

        // Auto-scrolling is paused while the adapter's list is cleared and refilled, and resumed
        // only after the pager is repositioned.
        autoScrollHelper.pauseAutoScrolling()
        adapter.clearItems()

        adapter.setDataOfItems(goodsList)

        // The looping adapter picks the start position, and the pager jumps there without
        // animation before auto-scrolling is attached again.
        binding.viewPager.scrollToPosition(adapter.findInitialPosition())
        autoScrollHelper.attachToRecyclerView(binding.viewPager)
        autoScrollHelper.resumeAutoScrolling()

        // The touch listener only watches gestures and always returns false, so the RecyclerView
        // still handles every touch itself.
        binding.viewPager.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            private val touchNameTable: ByteArray? = byteArrayOf()
            // Seed for decodeEventKey; it is XORed with EVENT_KEY_MASK before the characters are
            // prepared.
            private val eventKey = 4912064311090105582L
            private val touchSlop = ViewConfiguration.get(binding.viewPager.context).scaledTouchSlop
            private var startX = 0f
            private var startY = 0f

            // 이벤트 키 문자열을 런타임에 복원한다.
            private fun decodeEventKey(data: CharArray, shift: Int, out: Array<Any?>) {
                val state = CharDecoder()
                val chars = CharDecoder.prepare(eventKey xor EVENT_KEY_MASK, data, shift)
                state.position = 4
                // The loop never increments position itself; it ends only because the reflected
                // step method, called with the state, advances it.
                while (state.position < chars.size) {
                    state.offset = state.position - 4
                    val position = state.position
                    val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                    val offset = state.offset.toLong()
                    val key = eventKey
                    var decoded = '\u0000'
                    try {
                        // The Method is looked up in ReflectionCache first, and resolved from the
                        // encoded arguments only on a cache miss.
                        var charMethod = ReflectionCache.getCached(920358997)
                        if (charMethod == null) {
                            charMethod = ReflectionCache.resolve(
                                (34096 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                TextUtils.getTrimmedLength("") + 181,
                                View.combineMeasuredStates(0, 0) + 5,
                                -385202312, false, decodeTouchMethodName(1, 0, 0),
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                            )
                        }
                        decoded = (charMethod as Method).invoke(null, mixed, offset, key) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in an
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original exception.
                        throw e.cause ?: e
                    }
                    chars[position] = decoded
                    try {
                        var stepMethod = ReflectionCache.getCached(1675274346)
                        if (stepMethod == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            stepMethod = ReflectionCache.resolve(
                                (-1 - MotionEvent.axisFromString("")).toChar(),
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 116,
                                5 - View.combineMeasuredStates(0, 0),
                                -1140097209, false, decodeTouchMethodName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (stepMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(chars, 4, chars.size - 4)
            }

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.actionMasked) {
                    // On press, the start point is recorded for the slop check and a decoded event
                    // is sent on the EventBus.
                    MotionEvent.ACTION_DOWN -> {
                        startX = e.x
                        startY = e.y
                        val keyHolder = arrayOfNulls<Any>(1)
                        decodeEventKey(charArrayOf(), Drawable.resolveOpacity(0, 0) + 1, keyHolder)
                        EventBus.sendEvent((keyHolder[0] as String).intern())
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = e.x - startX
                        val dy = e.y - startY
                        // A drag counts as horizontal only when it passes the touch slop and is
                        // wider than it is tall; e.g. dx 30, dy 10 with slop 24 qualifies, but dx
                        // 30, dy 40 does not.
                        if (abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                            requestDisallow(rv)
                        }
                    }
                    // Release and cancel both send a second decoded event, so every gesture ends
                    // with one.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        val keyHolder = arrayOfNulls<Any>(1)
                        decodeEventKey(charArrayOf(), 1 - (ViewConfiguration.getFadingEdgeLength() shr 16), keyHolder)
                        EventBus.sendEvent((keyHolder[0] as String).intern())
                    }
                }
                return false
            }

            private fun requestDisallow(rv: RecyclerView) {
                // Asks every ancestor up to the root, not only the direct parent, to stop
                // intercepting, so an outer vertical list cannot take over a horizontal swipe.
                var parent = rv.parent
                while (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    parent = parent.parent
                }
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

            // 리플렉션 조회용 이름을 만든다.
            private fun decodeTouchMethodName(start: Int, offset: Int, count: Int): String {
                val table = touchNameTable
                val last = count * 2
                var index = offset * 3 + 4
                var value = 110 - start * 8
                val bytes = ByteArray(last + 1)
                var position: Int
                if (table == null) {
                    index++
                    value = -value + last
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == last) {
                        return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    }
                    position++
                    val step = table!![index]
                    index++
                    value = -step + value
                }
            }
        })
    }

    fun setRecyclerListener(recyclerListener: RecyclerListener) {
        this.recyclerListener = recyclerListener
    }

    // 월 정보를 계산하는 함수
    private fun calculateMonthAndWeekByThursday(): Pair<Int, Int> {
        // The month and week come from the latest Thursday on or before the current TrueTime time,
        // so Friday to Wednesday report the week of the Thursday before.
        val thursday = findLastThursday(TrueTimeManager.now())
        val week = calculateNthThursday(thursday)
        val month = DateUtil.month(thursday)

        return Pair(month, week)
    }

    // 금요일부터 목요일을 찾는 함수
    private fun findLastThursday(now: Date): Date {
        val dayOfWeek = DateUtil.dayOfWeek(now)
        val copy = DateUtil.copy(now)

        // Negative day offsets step back to the latest Thursday, e.g. Monday goes back 4 days and
        // Saturday 2. A Thursday returns the given Date itself rather than a copy.
        val dayOfMonth = when (dayOfWeek) {
            DayOfWeek.SUNDAY -> -3
            DayOfWeek.MONDAY -> -4
            DayOfWeek.TUESDAY -> -5
            DayOfWeek.WEDNESDAY -> -6
            DayOfWeek.THURSDAY -> return now
            DayOfWeek.FRIDAY -> -1
            DayOfWeek.SATURDAY -> -2
        }
        DateUtil.addDayOfMonth(copy, dayOfMonth)
        return copy
    }

    private fun calculateNthThursday(monday: Date): Int {
        val copy = DateUtil.copy(monday)
        var weekCount = 0

        // Counts how many 7-day steps back stay within the same month and year, which is the
        // Thursday's ordinal in its month; e.g. the 15th steps to the 8th, the 1st, then into the
        // previous month, giving 3. In January, the step into December stops because the year
        // check fails.
        while (DateUtil.month(copy) >= DateUtil.month(monday) && DateUtil.year(copy) >= DateUtil.year(monday)) {
            DateUtil.addDayOfMonth(copy, -7)
            weekCount++
        }

        return weekCount
    }

    private fun uploadImpressionFirstLoad() {
        // Waits 400 ms so the pager has laid out its visible cards before they are read; the
        // delayed block is bound to the holder's lifecycle.
        postDelayWithLifeCycleOnViewHolder(400, getLifecycleOwner()) {
            if (!::sendLogOnScrollListener.isInitialized) return@postDelayWithLifeCycleOnViewHolder
            val first = layoutManager.findFirstVisibleItemPosition()
            val last = layoutManager.findLastVisibleItemPosition()
            // -1 means no card is laid out yet, so nothing is logged.
            if (first == -1) return@postDelayWithLifeCycleOnViewHolder
            uploadImpression(first, last)
            // Seeding the scroll listener with the range already logged lets later scroll logging
            // continue from this range.
            sendLogOnScrollListener.setMin(first)
            sendLogOnScrollListener.setMax(last)
        }
    }

    private fun uploadImpression(exposeMin: Int, exposeMax: Int) {
        // A rolling-check event is sent before the adapter check, so it fires even when no
        // impression follows.
        onViewClick(EVENT_CHECK_ROLLING)
        if (!::adapter.isInitialized) return

        // Layout positions in the looping adapter are mapped back to indexes in the goods list
        // before the impression slice is taken.
        val min = adapter.getListPosition(exposeMin)
        val max = adapter.getListPosition(exposeMax)
        // Impressions are reported as a click event with code 500, carrying the exposed items from
        // min to max.
        onViewClick(
            500,
            impressionModel = ViewHolderImpression(
                adapter.dataOfItems.toExposeListFromItemForRecycler(min, max)
            )
        )
    }

    companion object {
        /**
         * Event codes this holder and its item holder pass to onViewClick.
         */
        const val EVENT_CHECK_ROLLING = 3
        const val EVENT_TYPE_KEYWORD_CHIP_CLICK = 0
        const val EVENT_TYPE_ZZIM_CLICK = 1
        const val EVENT_TYPE_GOODS_CLICK = 2

        /**
         * The masks are XORed with the stored key parts before those parts are mixed into each
         * decoded character.
         */
        private const val STRING_KEY_MASK = -0x0d86ed65212faf39L
        private const val EVENT_KEY_MASK = -0x413a31a232a72563L

        private val nameTable: ByteArray? = byteArrayOf()
        private var stringKeyLong = 0L
        private var stringKeyInt = 0
        private var stringKeyChar = '\u0000'

        /**
         * Key parts are set when the companion is initialized, so they are in place before any
         * decodeString call.
         */
        init {
            initStringKeys()
        }

        fun calculateItemWidth(): Int {
            val realWidth = DeviceUtil.getRealWidth()
            // Screens narrower than 375dp get a fixed 230dp card. Wider screens get 70% of the
            // width, capped at 262dp; e.g. 360dp gives 230dp and 400dp gives min(280, 262) =
            // 262dp.
            if (realWidth < 375.dpToPx) {
                return 230.dpToPx
            }
            return min(realWidth * 0.7f, 262.dpToPx.toFloat()).toInt()
        }

        private fun initStringKeys() {
            stringKeyLong = -1499788411200881095L
            stringKeyInt = -556773177
            stringKeyChar = '\u50c7'
        }

        // 난독화된 조회 문자열을 런타임에 복원한다.
        private fun decodeString(
            seed: CharArray,
            shift: Int,
            data: CharArray,
            table: CharArray,
            mask: Char,
            out: Array<Any?>
        ) {
            val state = IndexHolder2()
            val length = seed.size
            val keys = CharArray(length)
            val tableLength = table.size
            val buffer = CharArray(tableLength)
            System.arraycopy(seed, 0, keys, 0, length)
            System.arraycopy(table, 0, buffer, 0, tableLength)
            keys[0] = (keys[0].code xor mask.code).toChar()
            buffer[2] = (buffer[2].code + shift).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            // Unlike decodeEventKey, this loop advances state.index itself, once per output
            // character.
            while (state.index < dataLength) {
                var first = 0
                var second = 0
                try {
                    var firstMethod = ReflectionCache.getCached(1146937574)
                    if (firstMethod == null) {
                        firstMethod = ReflectionCache.resolve(
                            (19403 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 10,
                            (ViewConfiguration.getScrollBarSize() shr 8) + 5,
                            -1685243957, false, "", arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.getCached(1812514429)
                    if (secondMethod == null) {
                        val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                        secondMethod = ReflectionCache.resolve(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            TextUtils.lastIndexOf("", '0') + 61,
                            5 - (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1),
                            -1277619888, false, "", arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // 32718 multiplies each key char before it is handed to the reflected methods.
                val firstKey = keys[state.index % 4].code * 32718
                val firstValue = buffer[first]
                try {
                    var mixMethod = ReflectionCache.getCached(-68499667)
                    if (mixMethod == null) {
                        mixMethod = ReflectionCache.resolve(
                            Color.argb(0, 0, 0, 0).toChar(),
                            161 - (Process.myPid() shr 22),
                            4 - TextUtils.lastIndexOf("", '0'),
                            607850496, false, decodeMethodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (mixMethod as Method).invoke(null, state, firstKey, firstValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondKey = keys[second].code * 32718
                val secondValue = buffer[first]
                var decoded = '\u0000'
                try {
                    var charMethod = ReflectionCache.getCached(1253377012)
                    if (charMethod == null) {
                        val firstArgument = (-1 - TextUtils.indexOf("", '0')).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val secondArgument = 111 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        val complexFloat = TypedValue.complexToFloat(0)
                        val thirdArgument = (if (complexFloat > 0f) 1 else if (complexFloat == 0f) 0 else -1) + 5
                        charMethod = ReflectionCache.resolve(
                            firstArgument, secondArgument, thirdArgument,
                            -1788554023, false, decodeMethodName(0, 1, 0),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    decoded = (charMethod as Method).invoke(null, secondKey, secondValue.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                buffer[second] = decoded
                keys[second] = state.value
                result[state.index] = (data[state.index].code.toLong()
                        xor keys[second].code.toLong()
                        xor (stringKeyLong xor STRING_KEY_MASK)
                        xor (stringKeyInt.toLong() xor STRING_KEY_MASK).toInt().toLong()
                        xor (stringKeyChar.code.toLong() xor STRING_KEY_MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // 리플렉션 조회용 이름을 만든다.
        private fun decodeMethodName(count: Int, offset: Int, start: Int): String {
            val table = nameTable
            var index = 4 - start * 4
            val last = count * 3
            var value = 119 - offset
            val bytes = ByteArray(last + 1)
            var position: Int
            if (table == null) {
                val previous = index
                position = 0
                index++
                value = previous + -last
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = table!![index]
                position++
                index++
                value += -step
            }
        }
    }

    /**
     * Relies on LoopingRecyclerAdapter for wrap-around positions, the initial position and mapping
     * positions back to list indexes; it adds only one goods view type.
     */
    class TrendByCategoryAdapter(context: Context, recyclerListener: RecyclerListener): LoopingRecyclerAdapter(context, recyclerListener = recyclerListener) {
        companion object {
            private const val VIEW_TYPE_ITEM = 1000
        }

        init {
            // Every goods row is inflated with the item layout and bound by
            // TrendByCategoryItemViewHolder.
            manager.addType(VIEW_TYPE_ITEM, AppResources3.layout.viewholder_some_trend_by_category_item,
                TrendByCategoryItemViewHolder::class.java)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setDataOfItems(goodsList: List<GoodsItem>) {
            // Appends rather than replaces, so callers clear first, as initRecyclerView does.
            this.dataOfItems.addAll(goodsList.map { RecyclerItem(VIEW_TYPE_ITEM, it) })
            notifyDataSetChanged()
        }

        /**
         * Flips, rather than sets, the wish flag of the first goods with a matching wgIdx, then
         * redraws everything. Two events with the same id restore the original state, and an
         * unknown id changes nothing.
         */
        fun setZzimStatus(wgIdx: Long) {
            for ((idx, mItem) in dataOfItems.withIndex()) {
                if (mItem.type == VIEW_TYPE_ITEM) {
                    val goodsItem = mItem.obj as GoodsItem
                    if (goodsItem.wgIdx == wgIdx) {
                        goodsItem.isWish = goodsItem.isWish.not()

                        dataOfItems[idx].obj = goodsItem
                        notifyDataSetChanged()
                        break
                    }
                }
            }
        }

        /**
         * Adds 8dp of horizontal spacing between cards.
         */
        fun getItemDecoration(): RecyclerView.ItemDecoration {
            return LinearItemDecoration.Builder()
                .setHorizontal()
                .setItemSpacing(8.dpToPx)
                .build()
        }
    }

    class TrendByCategoryItemViewHolder(itemView: View): ViewHolderGeneralAbstract<ViewholderSomeTrendByCategoryItemBinding>(itemView) {

        @SuppressLint("SetTextI18n")
        override fun setDataOnView(
            items: ArrayList<RecyclerItem>,
            item: RecyclerItem,
            position: Int
        ) {
            // Each item is expected to hold a GoodsItem.
            val data = item.obj as GoodsItem

            // The image URL is resized for the three-column size and styled with GlideOption's
            // goods item style.
            glideManager.load(data.imageUrl.toResizedImageUrl3Column())
                .apply(GlideOption.getGoodsItemStyle(6))
                .into(binding.goodsImage)
            binding.saleSeller.text = data.sellerName
            binding.goodsName.text = data.makerProductName.exchangedText()
            // Card and wish-button taps are passed to the listener with the GoodsItem as the
            // impression model. The heart's shown state changes only when the adapter later
            // toggles isWish and rebinds.
            binding.cardView.setOnClickListener { onViewClick(EVENT_TYPE_GOODS_CLICK, impressionModel = data) }
            binding.btnZzim.setWish(data.isWish)
            binding.btnZzim.setOnClickListener { onViewClick(EVENT_TYPE_ZZIM_CLICK, impressionModel = data) }

            // The debug id view is filled by the shared goods view holder helper.
            CommonGoodsItemViewHolder.setDebugView(data, binding.cardId)
        }

    }
}
