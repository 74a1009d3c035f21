/*
 * Adapts a cart-event callback into a one-argument Kotlin function. invoke receives a CartItem and
 * passes it through dispatch to onCartEvent on the bound SomeSinsangDeliveryCartViewModel. The
 * function name and signature given to FunctionReferenceImpl are built at construction by the
 * companion's decode routine, which produces each character from char arrays with help from
 * methods looked up in ReflectionCache. The companion's tick fields are shared mutable counters,
 * written by invoke, dispatch and the decode loop and kept in 0..127 by modulo 128.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import app.network.CartItem
import app.network.DecodeState7
import app.network.ReflectionCache

/**
 * Arity 1 matches the single CartItem parameter. The superclass stores the receiver, and it is
 * cast back to the view model on every dispatch, so a receiver of any other type fails with
 * ClassCastException when called, not when constructed.
 */
internal class SinsangDeliveryCartEventReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    SomeSinsangDeliveryCartViewModel::class.java,
    decodedName(),
    decodedSignature(),
    0
), Function1<CartItem, Unit> {

    override fun invoke(p1: CartItem) {
        // readTick and invokeTick step each other: with readTick 0, next is 95, invokeTick becomes
        // 95 and parity is 1.
        val next = readTick + 95
        invokeTick = next % 128
        val parity = next % 2
        dispatch(p1)
        if (parity == 0) {
            64 / 0
        }
    }

    /**
     * Both branches make the same onCartEvent call; the branch depends only on the parity of next,
     * which also sets readTick, e.g. invokeTick 95 gives next 128 and readTick 0.
     */
    fun dispatch(cm: CartItem) {
        val next = invokeTick + 33
        readTick = next % 128
        if (next % 2 != 0) {
            (receiver as SomeSinsangDeliveryCartViewModel).onCartEvent(cm)
            2 / 0
        } else {
            (receiver as SomeSinsangDeliveryCartViewModel).onCartEvent(cm)
        }
    }

    private companion object {
        /**
         * Empty, so buildName can only return without indexing it when the requested size is 1, as
         * in every call below, where count is 0.
         */
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 218
        /**
         * decodeTick and decodeTock are updated from each other inside decode but never drive any
         * decision there.
         */
        private var decodeTick = 0
        private var decodeTock = 1
        private var readTick = 0
        private var invokeTick = 1
        /**
         * cipherKey, cipherIndex and cipherChar are each XORed with CIPHER_MASK inside decode
         * before use, so their stored values never enter the result directly.
         */
        private var cipherKey = -8822227027110147789L
        private var cipherIndex = -784348877
        private var cipherChar = '\u7246'
        private val CIPHER_MASK = 0x85912742d13fc933uL.toLong()

        /**
         * Runs inside the constructor's super call, which is why it lives in the companion; the
         * mask subtracts the sign of uptimeMillis (-1, 0 or 1) from 62123, and the string decode
         * leaves in out[0] is interned.
         */
        private fun decodedName(): String {
            val offset = Gravity.getAbsoluteGravity(0, 0)
            val key = charArrayOf()
            val seed = charArrayOf()
            val uptimeMillis = SystemClock.uptimeMillis()
            val mask = (62123 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
            val data = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(offset, key, seed, mask, data, out)
            return (out[0] as String).intern()
        }

        /**
         * Same pattern as decodedName, with the offset from MeasureSpec.getSize(0) and a mask of
         * getDefaultSize(0, 0) plus 32229.
         */
        private fun decodedSignature(): String {
            val offset = View.MeasureSpec.getSize(0)
            val key = charArrayOf()
            val seed = charArrayOf()
            val mask = (View.getDefaultSize(0, 0) + 32229).toChar()
            val data = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(offset, key, seed, mask, data, out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string with helper methods resolved through reflection; result goes to out[0].
        private fun decode(offset: Int, key: CharArray, seed: CharArray, mask: Char, data: CharArray, out: Array<Any?>) {
            // state holds the loop index and is handed to the reflective helpers that produce the
            // per-character indices.
            val state = DecodeState7()
            val length = key.size
            val keyCopy = CharArray(length)
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            // Working copies keep the caller's key and seed arrays unchanged, since keyCopy and
            // seedCopy are rewritten on every iteration.
            System.arraycopy(key, 0, keyCopy, 0, length)
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            // Only key[0] is masked and only seed[2] is shifted by offset; together with the
            // key[index % 4] read below, key needs at least four chars and seed at least three.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + offset).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            while (state.index < dataLength) {
                decodeTock = (decodeTick + 73) % 128
                // seedIndex and keyIndex each come from a Method found by an int id in
                // ReflectionCache; on a miss, resolve is called with arguments computed from
                // platform calls on zero or empty inputs.
                val seedIndex = try {
                    var method = ReflectionCache.lookup(1954374505)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val c1 = (41584 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                        val i4 = TextUtils.indexOf("", "", 0, 0) + 40
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = ReflectionCache.resolve(
                            c1, i4,
                            6 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            1198961024, false, "", arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception; an exception with
                    // no cause is rethrown as is.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = ReflectionCache.lookup(852409275)
                    if (method == null) {
                        val c1 = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                        val i4 = Color.alpha(0) + 82
                        val i5 = 4 - KeyEvent.getModifierMetaStateMask().toByte()
                        method = ReflectionCache.resolve(
                            c1, i4, i5, 29714770, false, buildName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keyValue and seedChar go to the third helper along with state; it returns
                // nothing, and state.current is read after it when keyCopy is updated.
                val keyValue = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[seedIndex]
                try {
                    var method = ReflectionCache.lookup(-1895476707)
                    if (method == null) {
                        val c2 = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val i5 = TextUtils.getOffsetBefore("", 0) + 94
                        val i6 = 5 - Gravity.getAbsoluteGravity(0, 0)
                        method = ReflectionCache.resolve(
                            c2, i5, i6, -1139900172, false, buildName(1, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, state, keyValue, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fourth helper mixes the key char at keyIndex with the seed char at seedIndex
                // into a char stored back into seedCopy, so later iterations see the updated seed.
                val mixValue = keyCopy[keyIndex].code * 32718
                val seedChar2 = seedCopy[seedIndex]
                val mixed = try {
                    var method = ReflectionCache.lookup(-2005756997)
                    if (method == null) {
                        val c3 = (38522 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                        val i6 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 198
                        val minVolume = AudioTrack.getMinVolume()
                        val i7 = 5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        method = ReflectionCache.resolve(
                            c3, i6, i7, -1149681326, false, buildName(3, 0, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, mixValue, seedChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keyIndex indexes both copies, so it must be within the bounds of each.
                seedCopy[keyIndex] = mixed
                keyCopy[keyIndex] = state.current
                val index = state.index
                val dataChar = data[state.index]
                // The data char is XORed with the updated key char and three masked fields; the
                // Long result keeps only its low 16 bits through toInt().toChar().
                result[index] = ((keyCopy[keyIndex].code xor dataChar.code).toLong()
                        xor (cipherKey xor CIPHER_MASK)
                        xor (cipherIndex.toLong() xor CIPHER_MASK).toInt().toLong()
                        xor (cipherChar.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // The index advances only here, once per data char, so result receives exactly
                // dataLength chars.
                state.index++
                decodeTick = (decodeTock + 53) % 128
            }
            out[0] = String(result)
        }

        /**
         * Writes size = count * 4 + 1 bytes, the first being 106 - start, and each later one is
         * the previous value minus a step read from nameBytes starting at index 4 - offset * 2;
         * with count 0 the size is 1 and it returns after the first byte.
         */
        private fun buildName(start: Int, offset: Int, count: Short): String {
            var index = 4 - offset * 2
            val size = count * 4 + 1
            var value = 106 - start
            val source = nameBytes
            val bytes = ByteArray(size)
            var step: Int
            var written: Int
            if (source == null) {
                step = index
                value = size
                written = 0
            } else {
                written = 1
                bytes[0] = value.toByte()
                if (written == size) {
                    return bytesToString(bytes)
                }
                // The step is fetched before the loop, so each iteration subtracts the step read
                // on the previous pass.
                step = source[index].toInt()
            }
            while (true) {
                index++
                value += -step
                bytes[written++] = value.toByte()
                if (written == size) {
                    break
                }
                step = source[index].toInt()
            }
            return bytesToString(bytes)
        }

        // Each byte becomes one char with a zero high byte.
        private fun bytesToString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }
}
