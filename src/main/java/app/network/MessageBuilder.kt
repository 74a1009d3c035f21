/*
 * Builds an EventParams that always holds value under one key and holds each non-empty extra under
 * its own key. Each key string comes from decodeString0, whose shift, offset, reverse and length
 * arguments are computed from platform calls. decodeString0 shifts each char by an offset, maps it
 * through a reflective method keyed by charKey, and moves its DecodeState4 forward through a
 * second reflective call; it then optionally rotates and reverses the chars. buildMemberName
 * supplies the member name for the advance lookup. The counters are mutable object state touched
 * during building and decoding, and nothing synchronizes them.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

// 파라미터(EventParams)를 만든다. 기본 값은 항상 담고, 비어있지 않은 추가 값만 각자의 키로 담는다.
// 키 문자열은 실행 시 복호화한다.
object MessageBuilder {
    /**
     * Byte table that buildMemberName reads from index start + 5 onward. The table is only read
     * when the requested name is longer than one byte.
     */
    private val encodedBytes: ByteArray? = byteArrayOf()
    private var decodeCounter = 0
    private var decodeState = 1
    private var buildCounter = 0
    private var buildState = 1
    /**
     * Passed as the second argument to every char-mapping call in decodeString0.
     */
    private var charKey = 30751510

    /**
     * Extras are added in the order third, first, second, and a null or empty extra is skipped.
     * For example, build(v, "", null, "x") yields two entries: value and the third extra.
     */
    @JvmStatic
    fun build(value: String, firstExtra: String?, secondExtra: String?, thirdExtra: String?): EventParams {
        val i1 = buildCounter + 5
        buildState = i1 % 128
        if (firstExtra.isNullOrEmpty()) {
            if (secondExtra.isNullOrEmpty()) {
                if (thirdExtra.isNullOrEmpty()) {
                    // 추가 값이 하나도 없으면 기본 값만 담는다.
                    val params = EventParams()
                    val i3 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 8
                    val i4 = 248 - Color.blue(0)
                    val i5 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 11
                    val result = arrayOfNulls<Any>(1)
                    decodeString0(i3, i4, false, i5, charArrayOf(), result)
                    params.put((result[0] as String).intern(), value)
                    return params
                }
            }
        }
        // General path: at least one extra has content here, and value is always stored before any
        // extra.
        val params = EventParams()
        val i3 = 8 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val i4 = -16776968 - Color.rgb(0, 0, 0)
        val minVolume = AudioTrack.getMinVolume()
        val i5 = 11 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val result = arrayOfNulls<Any>(1)
        decodeString0(i3, i4, false, i5, charArrayOf(), result)
        params.put((result[0] as String).intern(), value)

        // The third extra is the only one whose key is decoded with reverse set to true.
        if (thirdExtra != null) {
            val i6 = buildState + 115
            buildCounter = i6 % 128
            if (thirdExtra.length != 0) {
                val i8 = Color.alpha(0) + 11
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val i9 = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 246
                val i10 = 12 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val result1 = arrayOfNulls<Any>(1)
                decodeString0(i8, i9, true, i10, charArrayOf(), result1)
                params.put((result1[0] as String).intern(), thirdExtra)
            }
        }

        // firstExtra uses a single isNullOrEmpty test instead of the separate null and length
        // checks used for the other extras, with the same outcome.
        if (!firstExtra.isNullOrEmpty()) {
            val i6 = AndroidCharacter.getMirror('0').code - 42
            val minVolume1 = AudioTrack.getMinVolume()
            val i7 = (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1) + 245
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val i8 = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 8
            val result1 = arrayOfNulls<Any>(1)
            decodeString0(i6, i7, false, i8, charArrayOf(), result1)
            params.put((result1[0] as String).intern(), firstExtra)
        }

        if (secondExtra != null) {
            val i6 = buildState + 11
            buildCounter = i6 % 128
            if (secondExtra.length != 0) {
                val i8 = buildState + 105
                buildCounter = i8 % 128
                val i10 = 3 - TextUtils.getOffsetBefore("", 0)
                val i11 = View.combineMeasuredStates(0, 0) + 222
                val i12 = (Process.myPid() shr 22) + 3
                val result1 = arrayOfNulls<Any>(1)
                decodeString0(i10, i11, false, i12, charArrayOf(), result1)
                params.put((result1[0] as String).intern(), secondExtra)
            }
        }
        return params
    }

    // 문자마다 오프셋을 더하고 리플렉션 메서드로 변환한 뒤, 필요하면 회전과 역순 정렬을 한다.
    private fun decodeString0(shift: Int, offset: Int, reverse: Boolean, length: Int, source: CharArray, result: Array<Any?>) {
        // source must hold at least length chars, because every index from 0 to length - 1 is read
        // from it.
        val state = DecodeState4()
        var chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = source[state.index]
            // Each char is first offset, and toChar keeps the low 16 bits. For example, offset 248
            // on code 10 gives 258.
            chars[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            val c = chars[position]
            val key = charKey
            // The call cached under 1004919567 receives the shifted char code and charKey, and its
            // result must be a Char or the cast fails.
            val mapped = try {
                val args = arrayOf<Any?>(c.code, key)
                var method = ReflectionCache.lookup(1004919567)
                if (method == null) {
                    method = ReflectionCache.resolve(
                        (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                        View.MeasureSpec.getMode(0) + 5,
                        (KeyEvent.getMaxKeyCode() shr 16) + 5, 149817830, false, "",
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            chars[position] = mapped
            // 다음 문자로 상태를 넘긴다.
            try {
                val args = arrayOf<Any?>(state, state)
                // The loop never assigns state.index itself, so termination depends on this cached
                // call moving the index forward.
                var method = ReflectionCache.lookup(-890660369)
                if (method == null) {
                    val c1 = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                    val i4 = TextUtils.indexOf("", "", 0, 0) + 158
                    val i5 = View.resolveSize(0, 0) + 5
                    val b: Byte = -1
                    val b1 = (b + 1).toByte()
                    method = ReflectionCache.resolve(
                        c1, i4, i5, -102610170, false,
                        buildMemberName(b.toInt(), b1.toShort(), b1.toInt()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Left rotation by shift. For example, length 5 with shift 2 turns abcde into cdeab. shift
        // must not exceed length, or the arraycopy calls throw.
        if (shift > 0) {
            val i3 = decodeCounter + 57
            decodeState = i3 % 128
            state.shift = shift
            val temp = CharArray(length)
            System.arraycopy(chars, 0, temp, 0, length)
            System.arraycopy(temp, 0, chars, length - state.shift, state.shift)
            System.arraycopy(temp, state.shift, chars, 0, length - state.shift)
        }

        // Reversal writes chars from the end into temp at state.index and again relies on the
        // reflective call to step the index. temp then replaces chars.
        if (reverse) {
            val temp = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val i3 = decodeState + 51
                decodeCounter = i3 % 128
                temp[state.index] = chars[length - state.index - 1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.lookup(-890660369)
                    if (method == null) {
                        val c = KeyEvent.keyCodeFromString("").toChar()
                        val i5 = (ViewConfiguration.getPressedStateDuration() shr 16) + 158
                        val i6 = 5 - Color.blue(0)
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        method = ReflectionCache.resolve(
                            c, i5, i6, -102610170, false,
                            buildMemberName(b.toInt(), b1.toShort(), b1.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i5 = decodeCounter + 115
                decodeState = i5 % 128
            }
            chars = temp
        }
        result[0] = String(chars)
    }

    // 리플렉션 대상 메서드 이름을 바이트 테이블에서 만든다.
    private fun buildMemberName(start: Int, count: Short, seed: Int): String {
        // Builds count * 4 + 1 bytes, where each byte after the first subtracts the next table
        // byte from the running value. The callers pass start -1, count 0 and seed 0, so one byte
        // is produced and the table is not read.
        var value = seed * 4 + 99
        val source = encodedBytes
        val last = count * 4
        var position = start + 4
        val bytes = ByteArray(last + 1)
        var index: Int
        // A null table adjusts only the first byte. A longer name would then fail at source!!.
        if (source == null) {
            index = 0
            value = -position + value
        } else {
            index = 0
        }
        while (true) {
            position++
            bytes[index] = value.toByte()
            val next = index + 1
            if (index == last) {
                // With hibyte 0, each byte becomes a char from 0 to 255.
                return java.lang.String(bytes, 0).toString()
            }
            val b = source!![position]
            index = next
            value = -b + value
        }
    }
}
