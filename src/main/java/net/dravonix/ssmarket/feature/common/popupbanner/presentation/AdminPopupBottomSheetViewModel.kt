/*
 * Holds the popup banner bottom sheet's visibility as a StateFlow and logs banner analytics
 * events. On creation it loads visibility once from the repository, and showAfterDelay marks the
 * popup store before setting visibility to true. logExposure and logClick send an event name plus
 * the banner code, only when that code is positive. The code's key comes from decodeString, which
 * rebuilds characters one at a time through methods looked up by reflection and cached by id.
 */
package net.dravonix.ssmarket.feature.common.popupbanner.presentation

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.AnalyticsLogger
import shared.BannerAction
import shared.BannerItem
import app.network.BannerRepository
import app.network.DecodeState
import app.network.EventParams
import app.network.ReflectionCache
import java.lang.reflect.Method

/**
 * 팝업 배너 BottomSheet 상태 관리
 *
 * - [visibilityState]: BottomSheet 표시 여부
 */
class AdminPopupBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bannerRepository: BannerRepository,
) : BaseViewModel(savedStateHandle) {

    /** BottomSheet 표시 상태 */
    private val _visibilityState = MutableStateFlow(false)
    /**
     * Exposed read-only so that only this view model changes visibility.
     */
    val visibilityState: StateFlow<Boolean> = _visibilityState.asStateFlow()

    init {
        collectVisibility()
    }

    /** Repository 처리 후 BottomSheet 표시 */
    fun showAfterDelay(delayMs: Long) {
        // Visibility turns true only after markShown returns; if markShown throws, the coroutine
        // fails and the value stays as it was.
        viewModelScope.launch {
            bannerRepository.popupStore.markShown(delayMs)
            _visibilityState.update { true }
        }
    }

    /** Repository에서 표시 여부를 받아 반영 */
    private fun collectVisibility() {
        viewModelScope.launch {
            // This replaces whatever value is current, including a true already set by
            // showAfterDelay.
            _visibilityState.update { bannerRepository.fetchVisibility() }
        }
    }

    fun logExposure(item: BannerItem) {
        if (item.bannerCode > 0L) {
            val params = EventParams()
            params.put("event", BannerAction.EVENT_POPUP_EXPOSURE.toString())
            val key = arrayOfNulls<Any>(1)
            // Color.alpha(0) is 0, so the seed passed here is 0.
            decodeString(charArrayOf(), Color.alpha(0), key)
            // The cast relies on decodeString having filled slot zero with a String.
            params.put((key[0] as String).intern(), item.bannerCode.toString())
            AnalyticsLogger.log(params)
        }
    }

    fun logClick(item: BannerItem) {
        if (item.bannerCode > 0L) {
            val params = EventParams()
            params.put("event", BannerAction.EVENT_POPUP_CLICK.toString())
            // complexToFraction of 0 is 0.0f, so seed works out to 0, the same as in logExposure.
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val seed = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
            val key = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), seed, key)
            params.put((key[0] as String).intern(), item.bannerCode.toString())
            AnalyticsLogger.log(params)
        }
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val STRING_KEY = -194823395030958174L

        /** 암호화된 문자열을 풀어 [out]의 첫 칸에 넣는다 */
        private fun decodeString(chars: CharArray, seed: Int, out: Array<Any?>) {
            // The loop changes state.index only through the reflective advance call, so the loop
            // ends only if that call moves the index forward.
            val state = DecodeState()
            val decoded = DecodeState.prepare(STRING_KEY xor -0x28907fab65ebf95cL, chars, seed)
            // The first four entries act as a mixing prefix; only entries from index 4 on are
            // rewritten, and only they are returned.
            state.index = 4
            while (state.index < decoded.size) {
                state.position = state.index - 4
                val index = state.index
                // Each entry is XORed with a prefix entry chosen by index mod 4; for example,
                // index 6 mixes with decoded[2].
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val decodedChar = try {
                    // The method is resolved only on a cache miss, so later iterations and later
                    // calls reuse it.
                    var decodeMethod = ReflectionCache.get(-32949161)
                    if (decodeMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        // The sign of getMinVolume() shifts the offset and length in opposite
                        // directions; with a result of 0, offset is 158 and length is 5.
                        val nameOffset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 158
                        val minVolume1 = AudioTrack.getMinVolume()
                        val nameLength = 5 - (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1)
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        decodeMethod = ReflectionCache.resolve(
                            Color.red(0).toChar(), nameOffset, nameLength, -855445826, false,
                            decodeName(zero, minusOne.toShort(), (-minusOne).toByte().toShort()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (decodeMethod as Method).invoke(null, mixed, position, STRING_KEY) as Char
                } catch (e: Throwable) {
                    // This unwraps the reflective wrapper so the callee's own exception reaches
                    // the caller.
                    throw e.cause ?: e
                }
                decoded[index] = decodedChar
                try {
                    var advanceMethod = ReflectionCache.get(-275014553)
                    if (advanceMethod == null) {
                        // The resolve arguments come from platform calls with constant inputs, so
                        // they are the same on every cache miss.
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        advanceMethod = ReflectionCache.resolve(
                            (packedPosition.compareTo(0L) + 1).toChar(),
                            76 - ImageFormat.getBitsPerPixel(0),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                            -594522482, false,
                            decodeName(zero, minusOne.toShort(), (minusOne + 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This drops the four-entry prefix and keeps only the rewritten characters.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /** 리플렉션으로 찾을 메서드 이름을 만든다 */
        private fun decodeName(b: Byte, s: Short, s1: Short): String {
            // The length is 1 - b*4, and both callers pass b = 0, so the loop writes one byte and
            // returns before it reads NAME_BYTES; that byte is 101 - s1*4, so it is 97 for s1 = 1
            // and 101 for s1 = 0.
            var value = 101 - s1 * 4
            var sourceIndex = s + 4
            val length = 1 - b * 4
            val source = NAME_BYTES
            val result = ByteArray(length)
            var i = 0
            while (true) {
                sourceIndex++
                val next = i + 1
                result[i] = value.toByte()
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // This runs only when the length is above one; each further byte adds the next
                // NAME_BYTES entry to the running value.
                value += source[sourceIndex]
                i = next
            }
        }
    }
}
