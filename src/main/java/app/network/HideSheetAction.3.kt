/*
 * Hides a bottom sheet through a suspend helper, and holds a private routine that turns an encoded
 * char array into a string. The routine reads the input two chars at a time and runs 16 rounds on
 * each pair. Each round calls static methods that are found by reflection and cached by an integer
 * key. The result comes back through the first slot of an array the caller supplies. The counters
 * are mutable top-level vars, so concurrent calls interleave their updates.
 */
package app.network

import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

/**
 * Delegates to hide(), so it suspends for as long as hide() does.
 */
internal suspend fun BottomSheetState.hideSheet() {
    hide()
}

private val EMPTY_BYTES = ByteArray(0)
private const val ALPHABET_SIZE = 23
private var counterA = 0
private var counterB = 1
private val charKeyA = '\u17f8'
private val charKeyB = '\uf989'
private val charKeyC = '\u4a5e'
private val charKeyD = '\u68d4'

/**
 * Only the low 16 bits of the xor survive the toInt().toChar() narrowing, so the result always
 * lies in 0..65535.
 */
private fun mixKey(c: Char): Int = (c.code.toLong() xor 0xaa02804bc172a5feuL.toLong()).toInt().toChar().code

/**
 * NaN fails both comparisons and yields -1.
 */
private fun sign(f: Float): Int = if (f > 0f) 1 else if (f == 0f) 0 else -1

// Decodes char pairs in 16 rounds; each round step is resolved reflectively.
@Suppress("TooGenericExceptionCaught", "TooGenericExceptionThrown")
private fun decryptChars(cs: CharArray, i: Int, os: Array<Any?>) {
    // cs must have even length, because each step also reads cs[index + 1]; i must not exceed
    // cs.size, or building the final String throws.
    try {
        val ex = DecodeState()
        val cs1 = CharArray(cs.size)
        ex.index = 0
        val cs2 = CharArray(2)
        // Nothing in this function advances ex.index, so the loop ends only if the reflective call
        // in the finishing branch moves it forward.
        while (ex.index < cs.size) {
            val i2 = counterB + 43
            counterA = i2 % 128
            val i3 = i2 % 2
            cs2[0] = cs[ex.index]
            cs2[1] = cs[ex.index + 1]
            // i4 starts at 58224 and drops by 40503 after every round, so each of the 16 rounds
            // mixes in a different value.
            var i4 = 58224
            var i5 = 0
            while (true) {
                try {
                    if (i5 < 16) {
                        val i6 = counterA + 15
                        counterB = i6 % 128
                        val c = cs2[1]
                        val c1 = cs2[0]
                        // The right char is replaced from the left one first, then the left from
                        // the new right, so each round builds on the previous one.
                        val i8 = (c1.code + i4) xor ((c1.code shl 4) + mixKey(charKeyC))
                        val i9 = c1.code ushr 5
                        val write = charKeyD
                        val os1 = arrayOf<Any?>(c.code, i8, i9, write.code)
                        // The lookup runs only on a cache miss; both halves of a round use the
                        // same key, so once it is cached they call the same method.
                        var o: Any? = ReflectionCache.getCachedMethod(-962983028)
                        if (o == null) {
                            o = ReflectionCache.findMethod(
                                (7540 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 67,
                                View.combineMeasuredStates(0, 0) + 5,
                                -174991003,
                                false,
                                "",
                                arrayOf(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                            )
                        }
                        // Method.invoke with a null receiver works only for a static method; the
                        // boxed result is cast to Char.
                        val charValue = (o as Method).invoke(null, *os1) as Char
                        cs2[1] = charValue
                        val c2 = cs2[0]
                        val i10 = (charValue.code + i4) xor ((charValue.code shl 4) + mixKey(charKeyA))
                        val i11 = (charValue.code ushr 5)
                        val onTransact = charKeyB
                        val os2 = arrayOf<Any?>(c2.code, i10, i11, onTransact.code)
                        var o2: Any? = ReflectionCache.getCachedMethod(-962983028)
                        if (o2 == null) {
                            val c3 = (MotionEvent.axisFromString("") + 7541).toChar()
                            val i12 = 115 - AndroidCharacter.getMirror('0').code
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            o2 = ReflectionCache.findMethod(
                                c3, i12, 6 - sign(scrollFriction), -174991003, false, "", arrayOf(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                            )
                        }
                        val charValue1 = (o2 as Method).invoke(null, *os2) as Char
                        cs2[0] = charValue1
                        i4 = i4 - 40503
                        i5++
                        continue
                    } else {
                        // After the 16 rounds, the finished pair is stored at the same offsets it
                        // was read from.
                        cs1[ex.index] = cs2[0]
                        cs1[ex.index + 1] = cs2[1]
                        val os3 = arrayOf<Any?>(ex, ex)
                        var o3: Any? = ReflectionCache.getCachedMethod(-895938823)
                        if (o3 == null) {
                            val c = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                            val i6 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 245
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val i7 = sign(elapsedRealtime.toFloat()) + 4
                            val b: Byte = 0
                            val b1 = b
                            // With all three arguments zero, decodeName returns a one-char string
                            // built from byte 120 and never reads its byte table.
                            o3 = ReflectionCache.findMethod(c, i6, i7, -107815920, false, decodeName(b.toShort(), b1.toInt(), b1.toShort()), arrayOf(Any::class.java, Any::class.java))
                        }
                        (o3 as Method).invoke(null, *os3)
                        val i6 = counterA + 13
                        counterB = i6 % 128
                        if (i6 % 2 == 0) {
                            val i7 = 3 / 3
                        }
                    }
                    break
                } catch (e1: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException; this rethrows
                    // the underlying cause when there is one, and otherwise the exception itself.
                    throw(e1.cause ?: throw e1)
                }
            }
        }
        // Only the first i chars are kept, so the caller can drop trailing padding.
        os[0] = String(cs1, 0, i)
    } catch (undeclared: Throwable) {
        throw undeclared
    }
}

// Builds a method name from running byte offsets, one char per byte.
private fun decodeName(s: Short, i: Int, s1: Short): String {
    // Trace for s = i = s1 = 0: i1 = 3, the buffer has length 1 and i3 = 120; the first pass
    // stores 120 and stops because i5 equals i4 = 0.
    val bs = EMPTY_BYTES
    var i1 = 3 - i * 3
    val i2 = s1 * 4
    var i3 = s * 4 + 120
    val bs1 = ByteArray((1 - i2))
    val i4 = 0 - i2
    var i5 = -1
    while (true) {
        i1++
        i5++
        bs1[i5] = i3.toByte()
        if (i5 == i4) {
            break
        }
        // Each later byte is the previous value plus a delta from bs, wrapped by the toByte()
        // conversion.
        i3 += bs[i1]
    }
    // ISO-8859-1 maps each byte to one char with the same value.
    return String(bs1, Charsets.ISO_8859_1)
}
