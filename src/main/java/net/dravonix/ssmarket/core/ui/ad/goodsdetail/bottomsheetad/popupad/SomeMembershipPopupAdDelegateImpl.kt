/*
 * Decides when to request a membership popup ad and publishes the goods it returns. Zzim clicks
 * and Zzim-screen entries are each checked against a last-event timestamp kept in
 * SomeMembershipPopupAdRepository. A first event, or one a day or more after the stored time,
 * starts a new window and requests at once. Clicks inside the window are counted, and a request
 * fires when the stored count reaches 4. Requests use the indices from
 * setSomeMembershipPopupAdParam and run in the attached view model's scope, so both setters must
 * be called before events arrive.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad

import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.model.PopupParam
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network.RetrofitRepositoryMembershipAd
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network.SomeMembershipPopupAdRepository
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.essential.common.Log
import app.network.DecodeState
import x.GoodsItem
import x.GoodsSearchResult
import app.network.ReflectionCache
import x.ResultState
import x.bMk
import x.bWr

class SomeMembershipPopupAdDelegateImpl @bWr constructor(
    override val someMembershipPopupAdRepository: SomeMembershipPopupAdRepository,
    override val retrofitRepositoryMembershipAd: RetrofitRepositoryMembershipAd)
    : SomeMembershipPopupAdDelegate {

    val tag = "SomeMembershipPopupAdDelegateImpl"

    /**
     * 24*60*60*1000 = 86,400,000 ms fits in Int and is widened to Long when added to the Long
     * timestamps below.
     */
    private val oneDay = 24 * 60 * 60 * 1000 // ms

    // 디버깅용 SDF
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Written only by getMembershipPopupAd through value, which is allowed because viewModelScope
     * collects on the main dispatcher.
     */
    private val _someMembershipPopupAdItems = MutableLiveData<ArrayList<GoodsItem>>()
    override val someMembershipPopupAdItems: LiveData<ArrayList<GoodsItem>>
        get() = _someMembershipPopupAdItems

    /**
     * One PopupParam instance is mutated in place by the setter, so anyone holding
     * someMembershipPopupAdParam sees later updates.
     */
    private var _someMembershipPopupAdParam = PopupParam()
    override val someMembershipPopupAdParam: PopupParam
        get() = _someMembershipPopupAdParam

    /**
     * lateinit: if an event leads to a request before setSomeMembershipPopupAdBaseViewModel runs,
     * reading vm throws UninitializedPropertyAccessException.
     */
    lateinit var vm: BaseViewModel

    override fun setSomeMembershipPopupAdBaseViewModel(vm: BaseViewModel) {
        this.vm = vm
    }

    /**
     * Each call overwrites all four fields; nothing is validated here, and the event handlers do
     * the ncdIdx check.
     */
    override fun setSomeMembershipPopupAdParam(wgIdx: Long, wsIdx: Long, rsIdx: Long, ncdIdx: Long) {
        _someMembershipPopupAdParam.wgIdx = wgIdx
        _someMembershipPopupAdParam.wsIdx = wsIdx
        _someMembershipPopupAdParam.rsIdx = rsIdx
        _someMembershipPopupAdParam.ncdIdx = ncdIdx
    }

    /**
     * Example: with stored time T, a click at T+3h is inside the window, so the count is
     * incremented. A click at T+25h, or with no stored time (-1), resets the count, stores the new
     * time and requests immediately.
     */
    override fun onClickNewCategoryGoodsZzim(eventDate: Long) {
        if (someMembershipPopupAdParam.ncdIdx < 1) {
            Log.d(tag, "구 카테고리 상품은 무시")
            return
        }
        // -1 means no click has been stored yet, and it is checked before any date arithmetic.
        val lastZzimClickEventDate = someMembershipPopupAdRepository.lastZzimClickEventDate

        Log.d(tag, "기존 이벤트 날짜 : ${sdf.format(lastZzimClickEventDate)}")
        Log.d(tag, "현재 이벤트 날짜 : ${sdf.format(eventDate)}")

        // The window is half-open, so a click at exactly last + 86,400,000 ms goes to the else
        // branch and starts a new window.
        if (lastZzimClickEventDate != -1L && eventDate < lastZzimClickEventDate + oneDay) { // 마지막 클릭 후 하루가 지나지 않은 경우
            someMembershipPopupAdRepository.increaseZzimClickCount()
            someMembershipPopupAdRepository.zzimClickCount.let {
                Log.d(tag, "")
                Log.d(tag, "$it")
                // Equality rather than >=, so the fifth and later clicks in the same window
                // trigger no further request.
                if (it == 4) {// 찜 클릭 4회째
                    getMembershipPopupAd()
                }
            }
        } else {
            Log.d(tag, if (lastZzimClickEventDate == -1L) {
                ""
            } else {
                "하루 지남(날짜, 클릭 초기화)"
            })
            // The reset comes before the new time is stored, so the new window starts from a fresh
            // count. This click itself is not passed through increaseZzimClickCount.
            someMembershipPopupAdRepository.resetZzimClickCount()
            someMembershipPopupAdRepository.lastZzimClickEventDate = eventDate
            someMembershipPopupAdRepository.zzimClickCount.let {
                Log.d(tag, "$it")
            }
            getMembershipPopupAd()
        }
    }

    /**
     * Screen entries are not counted: only the first entry in each day-long window requests.
     * Example: with stored time T, an entry at T+23h does nothing and keeps T, while an entry at
     * T+24h stores the new time and requests.
     */
    override fun onEnterZzimScreen(eventDate: Long) {

        if (someMembershipPopupAdParam.ncdIdx < 1) {
            Log.d(tag, "구 카테고리 상품과 상품이 없는 경우는 무시")
            return
        }

        val lastZzimScreenEnterEventDate = someMembershipPopupAdRepository.lastZzimScreenEnterEventDate

        Log.d(tag, "기존 이벤트 날짜 : ${sdf.format(lastZzimScreenEnterEventDate)}")
        Log.d(tag, "현재 이벤트 날짜 : ${sdf.format(eventDate)}")

        // The condition is the exact complement of the click handler's in-window test, so the
        // boundary case at last + oneDay counts as a new window here too.
        if (lastZzimScreenEnterEventDate == -1L || eventDate >= lastZzimScreenEnterEventDate + oneDay) {// 기존 화면 진입 일자가 없거나 + 현재 이벤트 날짜가 기존이벤트 날짜 + 하루보다 더 이후인 경우 (날짜 지남)
            someMembershipPopupAdRepository.lastZzimScreenEnterEventDate = eventDate
            Log.d(tag, if (lastZzimScreenEnterEventDate == -1L) {
                ""
            } else {
                "하루 지남(날짜 초기화)"
            })
            getMembershipPopupAd()
        }
    }

    /**
     * Each call launches a separate collection of the repository Flow in vm.viewModelScope, which
     * is cancelled when that view model is cleared. Error and empty states are dropped and leave
     * the LiveData unchanged.
     */
    private fun getMembershipPopupAd() {
        retrofitRepositoryMembershipAd.getGoodsListTotalSearch(
            someMembershipPopupAdParam.wgIdx,
            someMembershipPopupAdParam.wsIdx,
            someMembershipPopupAdParam.rsIdx,
            someMembershipPopupAdParam.ncdIdx
        ).onEach { resultState ->
            when (resultState) {
                is ResultState.SuccessState -> {
                    // prepare and applyTag run on the result before outputItems is read, so the
                    // list checked and published below has already been processed by both.
                    resultState.data.let { result ->
                        GoodsSearchResult.prepare(result, 0)
                        result.applyTag("")
                        // An empty list keeps the previous LiveData value and only sends the
                        // recommendpopup_request_failed action.
                        if (result.outputItems.isEmpty()) {
                            Log.e(tag, "")
                            // The object built here receives two IconCompatParcelizer calls,
                            // carrying ncdIdx and wgIdx, and is then passed as
                            // scrapRequestClickParam.
                            bMk().apply {
                                IconCompatParcelizer("", someMembershipPopupAdParam.ncdIdx)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                // One-slot array into which decodeString writes its String result,
                                // read back by the cast below.
                                val decoded = arrayOfNulls<Any>(1)
                                decodeString(239 - ExpandableListView.getPackedPositionChild(0L), Color.alpha(0) + 3,
                                    charArrayOf(), true, elapsedRealtime.compareTo(0L) + 4, decoded)
                                IconCompatParcelizer((decoded[0] as String).intern(), someMembershipPopupAdParam.wgIdx)
                            }.let { scrapRequestClickParam ->
                                KinesisDravonixActions.callRequest("recommendpopup_request_failed", scrapRequestClickParam = scrapRequestClickParam)
                            }
                        } else {
                            // Replaces the whole list, and observers receive the new ArrayList
                            // instance.
                            _someMembershipPopupAdItems.value = result.outputItems
                        }
                    }
                }
                is ResultState.ErrorState -> {}
                is ResultState.EmptyState -> {}
            }
        }.launchIn(vm.viewModelScope)
    }

    // 난독화된 문자열 복원 루틴
    private companion object {
        private val decodeTable: ByteArray? = byteArrayOf()
        /**
         * Passed as the second Int argument to the per-character method invoked in decodeString.
         */
        private const val DECODE_KEY = 1255008586
        private var decodeSeed = 0
        private var decodeCounter = 1

        /**
         * Builds length characters. Each source char is shifted by offset and mapped through a
         * reflectively loaded (Int, Int) -> Char method with DECODE_KEY. The result is then
         * optionally rotated by shift and reversed, and the String is stored in out[0].
         */
        private fun decodeString(offset: Int, shift: Int, source: CharArray, reverse: Boolean, length: Int, out: Array<Any?>) {
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            val start = decodeSeed + 85
            decodeCounter = start % 128
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val current = chars[position]
                val charValue = try {
                    val args = arrayOf<Any?>(current.code, DECODE_KEY)
                    // The method is looked up in ReflectionCache by numeric id and loaded only on
                    // a cache miss.
                    var method = ReflectionCache.get(2144640734)
                    if (method == null) {
                        val nameChar = (19403 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                        val nameLength = 10 - View.MeasureSpec.getMode(0)
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = ReflectionCache.load(nameChar, nameLength, packedPosition.compareTo(0L) + 6,
                            -1610266125, false, "", arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception, and rethrowing the cause lets the
                    // original exception reach the caller.
                    throw e.cause ?: e
                }
                chars[position] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.get(-52762701)
                    if (method == null) {
                        method = ReflectionCache.load((ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 92, Color.argb(0, 0, 0, 0) + 5,
                            587935902, false, decodeName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by shift. Example: length 5, shift 2, "abcde" copies "ab" to positions
            // 3..4 and "cde" to 0..2, giving "cdeab".
            if (shift > 0) {
                val step = decodeSeed + 79
                decodeCounter = step % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Writes the chars in reverse order into a new array. Example: "cdeab" becomes
            // "baedc".
            if (reverse) {
                val step = decodeSeed + 59
                decodeCounter = step % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.get(-52762701)
                        if (method == null) {
                            method = ReflectionCache.load(View.MeasureSpec.getSize(0).toChar(),
                                92 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 5,
                                587935902, false, decodeName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        /**
         * Produces count*2+1 bytes. It starts from 120 - 4*offset and adds successive table bytes
         * from index*4+4 as running deltas. A null table raises the start by length and skips one
         * position.
         */
        private fun decodeName(count: Byte, index: Int, offset: Short): String {
            val table = decodeTable
            val length = count * 2 + 1
            var position = index * 4 + 4
            var value = 120 - offset * 4
            val bytes = ByteArray(length)
            var i = 0
            if (table == null) {
                value += length
                position++
            }
            while (true) {
                val next = i + 1
                bytes[i] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the String has length
                    // characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table!![position]
                position++
                i = next
            }
        }
    }

}
