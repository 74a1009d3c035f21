/*
 * Holds the region selection for the first sign-up step as three live values. The selected flag
 * comes from liveDataFor with a default of true and a key that decodeString builds when the class
 * is initialised. The other two live values start with no value. refreshSelectedFlag copies the
 * current selected flag into selectedFlagLive, so observers of that value see a change only when
 * it is called. decodeString finds two helper methods by reflection and caches them in
 * ReflectionCache under fixed keys, then calls them for each character.
 */
package net.dravonix.ssmarket.feature.common.join.presentation

import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.DecodeState3
import x.LocalItem
import app.network.ReflectionCache
import x.TJ
import x.TN
import x.ViewModelParams
import x.liveDataFor
import x.blP

/**
 * 회원가입 - 지역선택 ViewModel
 */
class JoinStep1SelectLocalViewModel @blP constructor (viewModelParams: ViewModelParams) : BaseViewModel(viewModelParams) {
    /**
     * The key string is interned, so equal keys share one instance.
     */
    private val _localSelectedLive: TN<Boolean> =
        viewModelParams.liveDataFor(decodeString(44118 - TextUtils.indexOf("", '0', 0, 0), charArrayOf()).intern(), true, null)
    private val _selectedFlagLive = TN<Boolean>()
    private val _localItemLive = TN<LocalItem>()

    val localSelectedLive: TJ<Boolean>
        get() = _localSelectedLive

    val selectedFlagLive: TJ<Boolean>
        get() = _selectedFlagLive

    val localItemLive: TJ<LocalItem>
        get() = _localItemLive

    fun updateLocalSelected(value: Boolean?) {
        _localSelectedLive.value = value
    }

    fun setLocalItem(value: LocalItem) {
        _localItemLive.value = value
    }

    fun refreshSelectedFlag() {
        // Copies whatever value the selected flag holds at this moment, which may be null after
        // updateLocalSelected(null).
        _selectedFlagLive.value = _localSelectedLive.value
    }

    private companion object {
        private val NAME_TABLE = byteArrayOf()
        private const val DECODE_KEY = 1408903318159484729L
        private const val STEP_METHOD_KEY = 2142882517
        private const val DECODE_METHOD_KEY = -235612300

        // 인코딩된 문자 배열을 리플렉션으로 찾은 메서드를 통해 복원
        private fun decodeString(seed: Int, encoded: CharArray): String {
            // Works in two passes. The first decodes each char through the reflective method and
            // XORs it with a mask made from two constants. The second narrows each Long to a Char.
            // Only the reflective advance call moves state.index, so both loops end only if that
            // method moves the index forward.
            val state = DecodeState3()
            state.seed = seed
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                val position = state.index
                val value = decodeChar(encoded[state.index], state)
                values[position] = value xor (DECODE_KEY xor -0x166d3f5e295243b0L)
                advance(state)
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        private fun decodeChar(c: Char, state: DecodeState3): Long {
            try {
                // If the key is not cached, it loads the class, resolves a method taking (int,
                // Object, Object) and caches it, so the reflection runs once per key.
                var method: Any? = ReflectionCache.methods.get(DECODE_METHOD_KEY)
                if (method == null) {
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val owner = ReflectionCache.loadClass(
                        ((ViewConfiguration.getTouchSlop() shr 8) + 45198).toChar(),
                        5 - KeyEvent.normalizeMetaState(0),
                        (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 69
                    ) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(DECODE_METHOD_KEY, method)
                }
                // The null receiver means a static method is invoked. Its result is cast to Long.
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Rethrows the cause, so a failure inside the invoked method appears as that
                // exception and not as InvocationTargetException.
                throw e.cause ?: e
            }
        }

        private fun advance(state: DecodeState3) {
            try {
                // Follows the same cache-or-resolve pattern under STEP_METHOD_KEY for a static
                // method with two Object parameters, and ignores its result.
                var method: Any? = ReflectionCache.methods.get(STEP_METHOD_KEY)
                if (method == null) {
                    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val length = PointF.length(0.0f, 0.0f)
                    val owner = ReflectionCache.loadClass(
                        (32375 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)).toChar(),
                        TextUtils.indexOf("", "", 0) + 5,
                        332 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    ) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 1), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(STEP_METHOD_KEY, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // 테이블의 누적 값으로 메서드 이름 생성
        private fun decodeName(count: Short, offset: Int, start: Short): String {
            // Builds count*2+1 bytes. It starts at start*3+97 and adds the NAME_TABLE entries one
            // after another from index 4-offset*2. With count 0 the loop returns after the first
            // byte, so the table is not read.
            val last = count * 2
            var value = start * 3 + 97
            var tableIndex = 4 - offset * 2
            val bytes = ByteArray(last + 1)
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // Bytes keep only the low 8 bits, and the 0xff mask maps each one back to a
                    // char in the range 0..255.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                i++
                value += NAME_TABLE[tableIndex]
                tableIndex++
            }
        }
    }
}
