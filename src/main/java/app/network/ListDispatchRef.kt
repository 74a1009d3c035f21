/*
 * Wraps StoreOrderCartFragment's cart-item handler as a one-argument Kotlin function reference
 * bound to a receiver. invoke casts its argument to List<CartItem> and passes it through dispatch
 * to StoreOrderCartFragment.handleCartItems along with the receiver. The reference's name and
 * signature come from decode, which turns a slice of encodedChars into a String in two passes. The
 * first pass computes a Long per char through two reflectively fetched methods, and the second
 * narrows each Long to a char. The companion's counters are shared across instances and kept
 * within 0..127.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference that forwards a list of cart items to [StoreOrderCartFragment].
 */
internal class ListDispatchRef(boundReceiver: Any?) :
    FunctionReferenceImpl(1, boundReceiver, StoreOrderCartFragment::class.java, functionName(), functionSignature(), 0),
    Function1<Any?, Any?> {

    /**
     * The receiver is cast when dispatch runs, so a receiver of another type fails with
     * ClassCastException at the first call.
     */
    fun dispatch(items: List<CartItem>) {
        val step = invokeSeed + 33
        invokeCounter = step % 128
        StoreOrderCartFragment.handleCartItems(receiver as StoreOrderCartFragment, items)
        val next = invokeCounter + 21
        invokeSeed = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The list cast is unchecked: only the List type is verified, so elements that are not
     * CartItem fail later, when handleCartItems reads them as CartItem.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val step = invokeSeed + 29
        invokeCounter = step % 128
        val parity = step % 2
        dispatch(p1 as List<CartItem>)
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        return Unit
    }

    companion object {
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var invokeCounter = 0
        private var invokeSeed = 1
        private var encodedChars = charArrayOf()
        /**
         * Passed unchanged into every per-char decode call, together with the char's position and
         * the key argument.
         */
        private var decodeKey = -7120675386473452097L

        /**
         * Passes decode a key char, a start offset and a length, each derived from platform calls,
         * and interns the decoded name.
         */
        private fun functionName(): String {
            val out = arrayOfNulls<Any>(1)
            decode(
                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                ViewConfiguration.getKeyRepeatDelay() shr 16,
                TextUtils.indexOf("", '0') + 17,
                out
            )
            return (out[0] as String).intern()
        }

        private fun functionSignature(): String {
            val maxVolume = AudioTrack.getMaxVolume()
            val out = arrayOfNulls<Any>(1)
            decode(
                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                ImageFormat.getBitsPerPixel(0) + 17,
                35 - KeyEvent.keyCodeFromString(""),
                out
            )
            return (out[0] as String).intern()
        }

        // Decodes [length] chars of encodedChars starting at [offset] through reflectively resolved helpers.
        private fun decode(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // The cursor's index is both the loop counter and the argument of the reflective
            // advance call; both loops rely on that call to move cursor.index, because nothing
            // else here increments it.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            val step = decodeSeed + 91
            decodeCounter = step % 128
            while (cursor.index < length) {
                val position = cursor.index
                // Reads encodedChars[offset + position], so offset + length must stay within
                // encodedChars or the read throws ArrayIndexOutOfBoundsException.
                val encoded = encodedChars[offset + position]
                val mapped = try {
                    var method = MethodCache.lookup(1068011353)
                    if (method == null) {
                        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = MethodCache.resolve(
                            Color.argb(0, 0, 0, 0).toChar(),
                            (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 5,
                            TextUtils.indexOf("", '0') + 6, 212032944, false, "",
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause so that the target method's own exception reaches the
                    // caller, not the reflection wrapper.
                    throw e.cause ?: e
                }
                // This step combines the mapped value with the char's position, decodeKey and key,
                // so the same encoded char can decode differently at different positions.
                val decoded = try {
                    var method = MethodCache.lookup(-1811229657)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = MethodCache.resolve(
                            (1 - java.lang.Long.signum(elapsedRealtime)).toChar(),
                            TextUtils.indexOf("", "") + 532, (KeyEvent.getMaxKeyCode() shr 16) + 5, -1493104946,
                            false, "",
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, mapped, position.toLong(), decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    var method = MethodCache.lookup(1756743286)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = MethodCache.resolve(
                            (62663 - Color.alpha(0)).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 10,
                            6 - java.lang.Long.signum(zoomControlsTimeout),
                            1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Narrowing keeps only the low 16 bits, so a value of 70000 becomes the char with code
            // 4464, and larger or negative values wrap the same way.
            val chars = CharArray(length)
            // The cursor is reset to 0 so that the same advance call walks the stored values a
            // second time.
            cursor.index = 0
            while (cursor.index < length) {
                val buildStep = decodeCounter + 113
                decodeSeed = buildStep % 128
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = MethodCache.lookup(1756743286)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = MethodCache.resolve(
                            (62664 - java.lang.Long.signum(elapsedCpuTime)).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 10, View.resolveSize(0, 0) + 5, 1539183775,
                            false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextStep = decodeCounter + 29
                decodeSeed = nextStep % 128
            }
            // The decoded string is passed back through out[0].
            out[0] = String(chars)
        }
    }
}
