/*
 * Step3TextAction is a one-argument function reference bound to a JoinStep3CEOAddFileViewModel.
 * Invoking it with a String passes that text and the receiver to the view model's static dispatch,
 * along with four keys from DispatchKeys.next and two fixed numbers. Its name and signature come
 * from decodeName. decodeName seeds DecodeState6.decodeChars and then transforms every character
 * after the first four through a reflectively found method. The companion's counters and seedValue
 * are shared by every instance.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3addfile.JoinStep3CEOAddFileViewModel

/**
 * The superclass receives arity 1, and each decodeName call takes a ViewConfiguration value
 * shifted right by 16 as its integer argument.
 */
internal class Step3TextAction(boundReceiver: Any?) : FunctionReferenceImpl(
    1,
    boundReceiver,
    JoinStep3CEOAddFileViewModel::class.java,
    decodeName(charArrayOf(), ViewConfiguration.getMinimumFlingVelocity() shr 16),
    decodeName(charArrayOf(), ViewConfiguration.getScrollDefaultDelay() shr 16),
    0
), Function1<String, Unit> {

    /**
     * flagA and flagB are reduced modulo 128, so each stays in 0..127.
     */
    override fun invoke(value: String) {
        val i = flagA + 95
        flagB = i % 128
        val parity = i % 2
        applyText(value)
        if (parity == 0) {
            throw NullPointerException()
        }
        val i3 = flagB + 37
        flagA = i3 % 128
    }

    /**
     * The receiver is cast when the argument array is built, so a receiver of another type fails
     * before dispatch.
     */
    fun applyText(line2: String) {
        val i = flagB + 83
        flagA = i % 128
        val os = arrayOf<Any?>(receiver as JoinStep3CEOAddFileViewModel, line2)
        val key = DispatchKeys.next()
        val key1 = DispatchKeys.next()
        val key2 = DispatchKeys.next()
        // Kotlin evaluates arguments left to right, so the inline DispatchKeys.next() is the
        // fourth key drawn but goes in the fourth argument slot. key2 is passed before key1 here.
        // Reordering the draws above would change which key lands in which parameter.
        JoinStep3CEOAddFileViewModel.dispatch(os, -1679691322, DispatchKeys.next(), key, key2, 1679691329, key1)
        val i3 = flagA + 109
        flagB = i3 % 128
    }

    private companion object {
        private var callCounter = 0
        private var sequenceStep: Int = 1

        private val encodedBytes = byteArrayOf()

        private val seedConstant = 55

        private var flagA = 0

        private var flagB = 1

        /**
         * seedValue is used twice: XORed with a constant to seed decodeChars, and passed unchanged
         * as the third long to every character transform.
         */
        private var seedValue = 2270650369731215348L

        private fun decodeName(chars: CharArray, i: Int): String {
            val os = arrayOfNulls<Any?>(1)
            decodeString(chars, i, os)
            return (os[0] as String).intern()
        }

        // Rebuilds a protected string; each character is transformed by a reflectively looked-up method.
        private fun decodeString(chars: CharArray, i: Int, os: Array<Any?>) {
            // The loop starts at index 4 because the first four characters of the decodeChars
            // result act as a repeating key.
            val fe = DecodeState6()
            val cs1: CharArray = DecodeState6.decodeChars(seedValue xor -0x28907fab65ebf95cL, chars, i)
            fe.index = 4
            while (fe.index < cs1.size) {
                val i2 = callCounter + 65
                sequenceStep = i2 % 128
                fe.previous = fe.index - 4
                val idx = fe.index
                // Each character from index 4 onward is XORed with cs1[index % 4]; for example,
                // index 6 pairs with cs1[2]. The result, the offset index - 4 and the seed are the
                // transform's three long arguments.
                val l = (cs1[fe.index].code xor cs1[fe.index % 4].code).toLong()
                val l1 = fe.previous.toLong()
                val seed = seedValue
                val charValue = try {
                    val method = ReflectionCache.findCached(-32949161) ?: run {
                        val c = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                        val i4 = Color.rgb(0, 0, 0) + 16777374
                        val i5 = KeyEvent.getModifierMetaStateMask().toByte() + 6
                        ReflectionCache.createMethod(
                            c,
                            i4,
                            i5,
                            -855445826,
                            false,
                            decodeText(0, 0, 1),
                            arrayOf<Class<*>>(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, l, l1, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cs1[idx] = charValue
                // The reflective call receives fe twice and is what moves fe.index forward, so the
                // loop ends only through it.
                try {
                    val method = ReflectionCache.findCached(-275014553) ?: run {
                        val c = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        val i4 = View.resolveSize(0, 0) + 77
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val i5 = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 4
                        ReflectionCache.createMethod(
                            c,
                            i4,
                            i5,
                            -594522482,
                            false,
                            decodeText(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, fe, fe)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The returned text drops the four key characters, so a decoded array shorter than
            // four characters makes this constructor throw.
            val s = String(cs1, 4, cs1.size - 4)
            val i2 = sequenceStep + 19
            callCounter = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            os[0] = s
        }

        /**
         * decodeText produces s * 2 + 1 bytes. The first byte is 101 - count * 4, and each later
         * byte adds the next encodedBytes entry, starting from index 4 - i * 2.
         */
        private fun decodeText(s: Short, i: Short, count: Int): String {
            val i1 = s * 2
            val bs = encodedBytes
            var i2 = 101 - count * 4
            var i3 = 3 - i * 2
            val bArr = ByteArray(i1 + 1)
            var idx = -1
            if (bs == null) {
                i2 = i3 + i1
            }
            while (true) {
                idx++
                i3++
                bArr[idx] = i2.toByte()
                if (idx == i1) {
                    return java.lang.String(bArr, 0).toString()
                }
                i2 += bs[i3]
            }
        }
    }
}
