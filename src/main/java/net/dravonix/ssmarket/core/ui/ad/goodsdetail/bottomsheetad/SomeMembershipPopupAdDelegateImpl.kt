/*
 * Decides when to fetch a membership popup ad list for goods with a positive ncdIdx, based on
 * per-day "zzim" click counts and screen entries, and publishes a non-empty result to observers.
 * Callers must first set the owning view model and the popup parameters. Both event handlers
 * compare the event time with dates kept in the repository, and either may call
 * getMembershipPopupAd, which runs the goods search in the view model's scope. An empty result is
 * sent as an analytics event instead of being published, and that event's second key is built at
 * runtime by the companion's decode through cached reflective helpers.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.ArrayList

import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.data.model.PopupParam
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.data.network.RetrofitRepositoryMembershipAd
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.data.network.SomeMembershipPopupAdRepository
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.essential.common.Log

import x.BrandAdGoodsItem
import app.network.ReflectionCache
import x.LoopCounter
import x.ApiResult
import x.CoroutineLaunch
import app.network.EventParams
import x.FlowLaunch
import x.FlowResults
import x.GoodsListResponse
import x.MutableObservableData
import x.ObservableData
import x.ViewModelScopes

/**
 * Injected through its constructor and bound to SomeMembershipPopupAdDelegate by the module below.
 */
class SomeMembershipPopupAdDelegateImpl @Inject constructor(
    override val someMembershipPopupAdRepository: SomeMembershipPopupAdRepository,
    override val retrofitRepositoryMembershipAd: RetrofitRepositoryMembershipAd
): SomeMembershipPopupAdDelegate {

    /**
     * Must be set through setSomeMembershipPopupAdBaseViewModel before any handler reaches
     * getMembershipPopupAd; reading the lateinit before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: BaseViewModel

    val tag: String = "SomeMembershipPopupAdDelegateImpl"

    /**
     * 86,400,000 ms as an Int; it is widened to Long when added to the stored Long dates.
     */
    private val oneDay = 24 * 60 * 60 * 1000
    /**
     * In this class it only formats epoch-millisecond dates for debug logs; the -1 sentinel
     * formats as one millisecond before the epoch.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Written only from a successful search whose outputItems is non-empty, so observers keep the
     * previous list on empty, loading or failed results.
     */
    private val _someMembershipPopupAdItems = MutableObservableData<ArrayList<BrandAdGoodsItem>>()
    override val someMembershipPopupAdItems: ObservableData<ArrayList<BrandAdGoodsItem>>
        get() = _someMembershipPopupAdItems

    /**
     * A single instance that is never reassigned; the setter changes its fields in place, so any
     * reference taken from the getter sees later updates.
     */
    private var _someMembershipPopupAdParam = PopupParam()
    override val someMembershipPopupAdParam: PopupParam
        get() = _someMembershipPopupAdParam

    override fun setSomeMembershipPopupAdBaseViewModel(vm: BaseViewModel) {
        this.vm = vm
    }

    /**
     * getMembershipPopupAd reads these values when it builds the request, so they must be set
     * before the events arrive. An ncdIdx of zero or less makes both handlers return early.
     */
    override fun setSomeMembershipPopupAdParam(wgIdx: Long, wsIdx: Long, rsIdx: Long, ncdIdx: Long) {
        _someMembershipPopupAdParam.wgIdx = wgIdx
        _someMembershipPopupAdParam.wsIdx = wsIdx
        _someMembershipPopupAdParam.rsIdx = rsIdx
        _someMembershipPopupAdParam.ncdIdx = ncdIdx
    }

    /**
     * The click window is 24 hours from the click that last reset it, not a calendar day. The
     * first click ever, or the first click at least a day later, resets the count, stores its date
     * and fetches at once. Later clicks in that window fetch only on the click that brings the
     * count to exactly 4.
     */
    override fun onClickNewCategoryGoodsZzim(eventDate: Long) {
        // The negated check skips both zero and negative values, and no repository state changes
        // on that path.
        if ( !(someMembershipPopupAdParam.ncdIdx > 0) ) {
            // 구 카테고리 상품은 무시
            Log.d(tag, "구 카테고리 상품은 무시")
            return
        }

        val lastDate = someMembershipPopupAdRepository.lastZzimClickEventDate

        Log.d(tag, "기존 이벤트 날짜 : ${sdf.format(lastDate)}")
        Log.d(tag, "현재 이벤트 날짜 : ${sdf.format(eventDate)}")

        // -1 marks "never recorded". For example, with lastDate 1,000,000, an eventDate of
        // 87,400,000 or later opens a new window, while 87,399,999 still counts inside the old
        // one.
        if (lastDate == -1L || eventDate >= lastDate + oneDay) {
            // 클릭이 처음이거나, 마지막 클릭을 기록한 날짜로부터 하루가 지난경우
            Log.d(tag, if (lastDate == -1L) "" else "하루 지남(날짜, 클릭 초기화)")

            // The count is reset and the new date stored before the fetch is launched, so the
            // window restarts even if the request later fails.
            someMembershipPopupAdRepository.resetZzimClickCount()
            someMembershipPopupAdRepository.lastZzimClickEventDate = eventDate

            Log.d(tag, "${someMembershipPopupAdRepository.zzimClickCount}")
            getMembershipPopupAd()
        } else {
            // 하루가 지나지 않았다면 클릭 수를 올린다
            someMembershipPopupAdRepository.increaseZzimClickCount()
            val increasedZzimClickCount = someMembershipPopupAdRepository.zzimClickCount

            Log.d(tag, "")
            Log.d(tag, "$increasedZzimClickCount")

            // This uses equality, not >=, so the fifth and later clicks in the same window do not
            // fetch again until the window resets.
            if (increasedZzimClickCount == 4) {
                getMembershipPopupAd()
            }
        }
    }

    /**
     * Fetches at most once per 24-hour window measured from the last recorded entry, with no
     * counter involved.
     */
    override fun onEnterZzimScreen(eventDate: Long) {
        if ( !(someMembershipPopupAdParam.ncdIdx > 0) ) {
            // 구 카테고리 상품과 상품이 없는 경우는 무시
            Log.d(tag, "구 카테고리 상품과 상품이 없는 경우는 무시")
            return
        }

        val lastDate = someMembershipPopupAdRepository.lastZzimScreenEnterEventDate

        Log.d(tag, "기존 이벤트 날짜 : ${sdf.format(lastDate)}")
        Log.d(tag, "현재 이벤트 날짜 : ${sdf.format(eventDate)}")

        // 맨처음이거나 하루가 지난경우
        if (lastDate == -1L || eventDate >= lastDate + oneDay) {
            // The date is stored before the asynchronous fetch starts, so an entry uses up its
            // window even when the request errors.
            someMembershipPopupAdRepository.lastZzimScreenEnterEventDate = eventDate

            Log.d(tag,if (lastDate == -1L) "" else "하루 지남(날짜 초기화)")
            getMembershipPopupAd()
        }
    }

    /**
     * Builds the search flow from the current parameters and attaches a result handler. Loading
     * and Error are ignored. Every call starts a new collection, so overlapping calls may each
     * publish a list.
     */
    private fun getMembershipPopupAd() {
        FlowResults.onEachResult(
            retrofitRepositoryMembershipAd.getGoodsListTotalSearch(
                wgIdx = someMembershipPopupAdParam.wgIdx,
                wsIdx = someMembershipPopupAdParam.wsIdx,
                rsIdx = someMembershipPopupAdParam.rsIdx,
                ncdIdx = someMembershipPopupAdParam.ncdIdx,
            )
        ) { result ->
            when (result) {
                ApiResult.Loading -> {}
                is ApiResult.Success -> {
                    // Assumes the success payload is a GoodsListResponse; any other type throws
                    // ClassCastException inside the collection.
                    val data = result.data as GoodsListResponse
                    // Both preparation steps run on the response before outputItems is checked for
                    // emptiness.
                    GoodsListResponse.prepare(data, 0)
                    data.applyLabel("")
                    if (data.outputItems.isEmpty()) {
                        Log.e(tag, "")
                        // On an empty list, the request parameters are logged as an analytics
                        // event, and the published items stay unchanged.
                        KinesisDravonixActions.callRequest(
                            tag = "recommendpopup_request_failed",
                            data = EventParams().apply {
                                put("", someMembershipPopupAdParam.ncdIdx)
                                // The key is produced at runtime by decode from values returned by
                                // platform calls; intern returns the canonical String instance for
                                // it.
                                put(
                                    decode(
                                        TextUtils.indexOf("", "").toChar(),
                                        ViewConfiguration.getKeyRepeatTimeout() shr 16,
                                        Gravity.getAbsoluteGravity(0, 0) + 5
                                    ).intern(),
                                    someMembershipPopupAdParam.wgIdx
                                )
                            }
                        )
                    } else {
                        _someMembershipPopupAdItems.setValue(data.outputItems)
                    }
                }
                is ApiResult.Error -> {
                }
            }
        }.let {
            // Collection starts only here, in the scope obtained from vm, so nothing is requested
            // until this launch runs.
            CoroutineLaunch.launch(
                ViewModelScopes.scopeOf(vm),
                block = FlowLaunch.CollectBlock(it, null),
            )
        }
    }

    /**
     * The companion's state is shared by every instance of this class.
     */
    companion object {
        // Encoded data used by the runtime string decoder below
        private val cipherBytes: ByteArray? = byteArrayOf()
        private val cipherChars: CharArray = charArrayOf()
        private const val cipherKey: Long = 8622242601621563637L
        private var decodeRound = 0
        private var decodeParity = 1

        // Decodes a string stored in cipherChars through reflectively loaded helpers
        private fun decode(key: Char, offset: Int, length: Int): String {
            // counter.index is changed only through the advance helper, so both loops end only if
            // that helper moves it forward.
            val counter = LoopCounter()
            val mixed = LongArray(length)
            counter.index = 0
            try {
                while (counter.index < length) {
                    // Each index goes through two helpers: one turns a char into a Long, and one
                    // mixes that value with its position, cipherKey and the key char. The result
                    // is stored in mixed.
                    val round = decodeRound + 39
                    decodeParity = round % 128
                    val position = counter.index
                    if (round % 2 == 0) {
                        val plain = charToLong(cipherChars[offset shl counter.index]) {
                            val zero = PointF.length(0.0f, 0.0f)
                            (ReflectionCache.loadClass(
                                5 - (if (zero > 0.0f) 1 else if (zero == 0.0f) 0 else -1),
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                134 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            ) as Class<*>).getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                        }
                        mixed[position] = mixChar(plain, counter.index.toLong(), key) {
                            (ReflectionCache.loadClass(
                                5 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                (54326 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                5 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        }
                        advance(counter) {
                            val first = (ViewConfiguration.getLongPressTimeout() shr 16) + 5
                            val second = (TextUtils.lastIndexOf("", '0') + 3514).toChar()
                            (ReflectionCache.loadClass(
                                first,
                                second,
                                SystemClock.uptimeMillis().compareTo(0L) + 34
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        }
                    } else {
                        // Reads the char at offset plus the current index, so offset + length must
                        // stay within cipherChars.
                        val plain = charToLong(cipherChars[offset + counter.index]) {
                            (ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                134 - KeyEvent.normalizeMetaState(0)
                            ) as Class<*>).getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                        }
                        mixed[position] = mixChar(plain, counter.index.toLong(), key) {
                            (ReflectionCache.loadClass(
                                5 - TextUtils.getCapsMode("", 0, 0),
                                (TextUtils.getCapsMode("", 0, 0) + 54327).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 5
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        }
                        advance(counter) {
                            val first = 5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            (ReflectionCache.loadClass(
                                first,
                                (SystemClock.elapsedRealtime().compareTo(0L) + 3512).toChar(),
                                35 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        }
                    }
                }
                // The second pass turns every mixed value into a char of the result.
                val chars = CharArray(length)
                counter.index = 0
                val round = decodeRound + 71
                decodeParity = round % 128
                while (counter.index < length) {
                    // toInt().toChar() keeps only the low 16 bits of each mixed Long.
                    chars[counter.index] = mixed[counter.index].toInt().toChar()
                    advance(counter) {
                        (ReflectionCache.loadClass(
                            5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (ExpandableListView.getPackedPositionType(0L) + 3513).toChar(),
                            35 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                }
                return String(chars)
            } catch (e: Throwable) {
                // Reflective invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing its cause surfaces the original, and an exception without a cause is
                // rethrown as is.
                throw e.cause ?: e
            }
        }

        /**
         * Looks up a Method once per id in the shared ReflectionCache and reuses it afterwards.
         * The lookup lambda runs only on a miss, so for a given id the first lambda to run fixes
         * the method, even when call sites pass different lambdas.
         */
        private fun cachedMethod(id: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methods[id]
            if (method == null) {
                method = lookup()
                ReflectionCache.methods[id] = method
            }
            return method as Method
        }

        /**
         * Invokes the cached helper statically (null receiver) with the char's code as an Int, and
         * unboxes the result as a Long.
         */
        private fun charToLong(value: Char, lookup: () -> Method): Long =
            cachedMethod(1292289741, lookup).invoke(null, value.code) as Long

        /**
         * Passes the shared cipherKey and the caller's key char code along with the value and its
         * position.
         */
        private fun mixChar(plain: Long, position: Long, key: Char, lookup: () -> Method): Long =
            cachedMethod(1633340546, lookup).invoke(null, plain, position, cipherKey, key.code) as Long

        /**
         * Passes the same counter as both arguments; the call's return value is discarded.
         */
        private fun advance(counter: LoopCounter, lookup: () -> Method) {
            cachedMethod(1671262215, lookup).invoke(null, counter, counter)
        }

        /**
         * Produces size * 3 + 1 bytes. The first byte is seed * 4 + 105, and each later byte
         * subtracts a step read from cipherBytes starting at index 4 - shift * 2. For example,
         * size 0 gives length 1, so only the first byte is written and cipherBytes is never
         * indexed.
         */
        private fun methodName(shift: Int, seed: Byte, size: Int): String {
            val length = size * 3 + 1
            val source = cipherBytes
            var value = seed * 4 + 105
            var position = 4 - shift * 2
            val out = ByteArray(length)
            var step: Int
            var written: Int
            // With no source array, the first step is the length itself and no byte is written
            // before the loop.
            if (source == null) {
                step = length
                written = 0
            } else {
                out[0] = value.toByte()
                written = 1
                if (written == length) {
                    // Returns right after the first byte when length is 1, before any step is
                    // read.
                    return String(out, Charsets.ISO_8859_1)
                }
                step = source[position].toInt()
            }
            while (true) {
                value -= step
                position++
                out[written++] = value.toByte()
                if (written == length) {
                    break
                }
                step = source!![position].toInt()
            }
            // ISO-8859-1 maps each byte to exactly one char in the 0–255 range.
            return String(out, Charsets.ISO_8859_1)
        }
    }
}
