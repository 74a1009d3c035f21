/*
 * Wraps DomeCertViewModel.handleInput as a one-argument Kotlin function reference, so the view
 * model's input handler can be passed wherever a (String) -> Unit is expected. invoke goes through
 * invokeTarget, which casts the bound receiver to DomeCertViewModel and forwards the string. The
 * reference's name and signature are built by decodeAt in the companion, which runs decodeString
 * over a char array, calling helper methods resolved through ReflectionCache and interning the
 * result. The companion counters are shared mutable state that every call reads or rewrites.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.dome

import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration
import app.network.DecodeState6
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the single String parameter. The receiver p0 is later cast to DomeCertViewModel,
 * so any other object fails with ClassCastException on the first call. The shift expression gives
 * 1 while the long-press timeout is under 65536 ms, and -TextUtils.indexOf on an empty string
 * gives -(-1) = 1.
 */
internal class DomeCertInputAction(p0: Any?) :
    FunctionReferenceImpl(1, p0, DomeCertViewModel::class.java, decodeAt(charArrayOf(), 1 - (ViewConfiguration.getLongPressTimeout() shr 16)), decodeAt(charArrayOf(), -TextUtils.indexOf("", '0', 0)), 0),
    (String) -> Unit {

    override fun invoke(p1: String) {
        // stateA is only read in this class, so it stays 0: next is 85, stateB becomes 85 and
        // branch is 1, which leaves the throw below unreached.
        val next = stateA + 85
        stateB = next % 128
        val branch = next % 2
        invokeTarget(p1)
        if (branch == 0) {
            throw NullPointerException()
        }
    }

    fun invokeTarget(p0: String) {
        val next = stateA + 83
        stateB = next % 128
        // With stateA at 0, next is 83, which is odd, so the first block is skipped and
        // handleInput runs once below; next2 is 109, also odd.
        if (next % 2 == 0) {
            (receiver as DomeCertViewModel).handleInput(p0)
            throw NullPointerException()
        }
        (receiver as DomeCertViewModel).handleInput(p0)
        val next2 = stateA + 109
        stateB = next2 % 128
        if (next2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        private val stringBytes: ByteArray = byteArrayOf()
        private val keyMask: Int = 146
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var keyLong: Long = -7114628629789509809L

        /**
         * decodeString hands back its result through a one-slot array; interning makes equal
         * decoded names share one instance.
         */
        private fun decodeAt(p0: CharArray, p1: Int): String {
            val objArr = arrayOfNulls<Any>(1)
            decodeString(p0, p1, objArr)
            val obj = objArr[0] as String
            return obj.intern()
        }

        // Decodes the chars after the first four, each one keyed by the leading four chars and its position.
        private fun decodeString(p0: CharArray, p1: Int, p2: Array<Any?>) {
            val decodeState = DecodeState6()
            val chars = DecodeState6.decode(keyLong xor 0xd76f80549a1406a4uL.toLong(), p0, p1)
            // Decoding starts at index 4 because the first four chars only key the rest, and
            // offset counts from 0 at that point.
            decodeState.position = 4
            while (decodeState.position < chars.size) {
                counterB = (counterA + 13) % 128
                decodeState.offset = decodeState.position - 4
                val index = decodeState.position
                val mixed = (chars[decodeState.position].code xor chars[decodeState.position % 4].code).toLong()
                val offset = decodeState.offset.toLong()
                val key = keyLong
                val charValue: Char = try {
                    val obj = arrayOfNulls<Any>(3)
                    obj[2] = key
                    obj[1] = offset
                    obj[0] = mixed
                    // Each helper is looked up by a numeric id and loaded only when absent, then
                    // called statically with the mixed char, the offset and the key as three
                    // longs.
                    var method: Any? = ReflectionCache.find(-32949161)
                    if (method == null) {
                        method = ReflectionCache.load((ViewConfiguration.getFadingEdgeLength() shr 16).toChar(), TextUtils.lastIndexOf("", '0', 0, 0) + 159, (ViewConfiguration.getEdgeSlop() shr 16) + 5, -855445826, false, decodeText(0, 0, 0), arrayOf<Class<*>>(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!))
                    }
                    (method as Method).invoke(null, *obj) as Char
                } catch (th: Throwable) {
                    // Reflection wraps errors thrown inside the target, so the cause is rethrown
                    // when present to surface the real exception.
                    throw th.cause ?: th
                }
                chars[index] = charValue
                try {
                    val obj2 = arrayOf<Any?>(decodeState, decodeState)
                    // Nothing else in the loop changes decodeState.position, so the loop ends only
                    // if this call moves it forward.
                    var method: Any? = ReflectionCache.find(-275014553)
                    if (method == null) {
                        method = ReflectionCache.load((ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(), 77 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, 5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), -594522482, false, decodeText(1, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *obj2)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // The four key chars are dropped, so an n-char array yields an n-4 char string.
            val concatToString = String(chars, 4, chars.size - 4)
            counterA = (counterB + 11) % 128
            p2[0] = concatToString
        }

        private fun decodeText(p0: Byte, p1: Short, p2: Short): String {
            // With p2 of 0 the output is one byte and the loop returns on its first pass, so that
            // byte is p0*4+97: 97 for the call with p0 = 0 and 101 for p0 = 1.
            val scaled = p2 * 2
            var position = 3 - p1 * 2
            val immutableBytes: ByteArray? = stringBytes
            var value = p0 * 4 + 97
            val byteArray = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (immutableBytes == null) {
                index = 0
                value += -last
            } else {
                index = 0
            }
            while (true) {
                byteArray[index] = value.toByte()
                position++
                if (index == last) {
                    return String(byteArray, Charsets.ISO_8859_1)
                }
                index++
                value += -immutableBytes!![position]
            }
        }
    }
}
