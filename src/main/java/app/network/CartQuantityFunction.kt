/*
 * Wraps a one-argument function reference bound to a SomeStoreOrderCartViewModel: invoking it with
 * a number forwards that value as a Long, together with the receiver, to
 * SomeStoreOrderCartViewModel.dispatchCall. The name and signature handed to FunctionReferenceImpl
 * are built when the class loads by decryptChars. decryptChars maps a shared character table
 * through helpers fetched from ReflectionCache, copies a slice of it, and may then rotate, reverse
 * and shift that slice. decryptText builds the method names that ReflectionCache.resolve needs on
 * a cache miss. Every counter lives in the companion object, so all instances share and advance
 * the same values.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.firebase.datatransport.R
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.cart.presentation.storeorder.SomeStoreOrderCartViewModel

internal class CartQuantityFunction(
    o: Any?,
) : FunctionReferenceImpl(
    1,
    o,
    SomeStoreOrderCartViewModel::class.java,
    decryptChars(byteArrayOf(0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0), IntArray(0), false).intern(),
    decryptChars(byteArrayOf(1, 1, 1, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1), IntArray(0), false).intern(),
    0
),
    Function1<Any?, Unit> {

    companion object {
        /**
         * Byte source read by decryptText; after the first output byte, each later byte is derived
         * by subtracting the next entry from this array.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        private val nameSeed = 149

        // Flow counters advanced on every decode step
        private var decodeCounter = 0

        private var decodeCounterNext = 1

        // Flow counters advanced on every invocation
        private var invokeCounterNext = 0

        private var invokeCounter = 1

        /**
         * Shared character table. decryptChars first maps every entry through a reflected helper
         * and then copies the slice its int arguments select.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Decodes a string from the shared character table, resolving each character through reflectively looked-up helpers
        private fun decryptChars(bs: ByteArray?, `is`: IntArray, z: Boolean): String {
            // Holds the running index. The loop below never increments it directly, so moving
            // forward depends on the reflected advance helper that receives this object.
            val fg = DecodePosition()
            // The four ints are read in order: i1 is the start offset in the table, i2 the number
            // of chars, i3 both the on/off test and the amount of the final subtraction, and i4
            // the rotation count.
            val i1 = `is`[0]
            val i2 = `is`[1]
            val i3 = `is`[2]
            val i4 = `is`[3]
            var encoded = encodedChars
            if (encoded != null) {
                val length = encoded.size
                val decoded = CharArray(length)
                // Each table char is replaced by the char returned from the helper under key
                // 468139777. A cached Method is reused, and only on a miss is it resolved with a
                // name produced by decryptText.
                for (i5 in 0 until length) {
                    val c = encoded[i5]
                    try {
                        val os1 = arrayOf<Any?>(c.code)
                        var o = ReflectionCache.lookup(468139777)
                        if (o == null) {
                            val c1 = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                            val i6 = 193 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val i7 = (ViewConfiguration.getPressedStateDuration() shr 16) + 5
                            val b = 0.toByte()
                            val b1 = b
                            o = ReflectionCache.resolve(
                                c1,
                                i6,
                                i7,
                                686616040,
                                false,
                                decryptText(b, b1.toInt(), b1.toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        decoded[i5] = (o as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        // Reflective invocation wraps the helper's own exception, so the cause is
                        // rethrown when present to surface the original failure.
                        throw (e.cause ?: e)
                    }
                }
                encoded = decoded
            }
            // Takes the chars from i1 up to, but not including, i1 + i2; for example, i1 = 3 and
            // i2 = 4 copies table positions 3 to 6.
            var cs = CharArray(i2)
            System.arraycopy(encoded, i1, cs, 0, i2)
            // A non-null mask chooses a helper for each position. Both helpers receive the current
            // char and the previously produced char c, which starts at zero, so each output chains
            // on the one before it.
            if (bs != null) {
                val i5 = decodeCounterNext + 43
                decodeCounter = i5 % 128
                val cs1 = CharArray(i2)
                fg.index = 0
                val i7 = decodeCounter + 55
                decodeCounterNext = i7 % 128
                var c = '\u0000'
                while (fg.index < i2) {
                    val i9 = decodeCounterNext + 83
                    decodeCounter = i9 % 128
                    val current = fg.index
                    val c1 = cs[fg.index]
                    // A mask value of exactly 1 selects the helper under key 213176364; any other
                    // value selects the helper under key -281300307.
                    if (bs[fg.index].toInt() == 1) {
                        val i11 = decodeCounter + 55
                        decodeCounterNext = i11 % 128
                        if (i11 % 2 == 0) {
                            try {
                                val os1 = arrayOf<Any?>(c1.code, c.code)
                                val o = ReflectionCache.lookup(213176364)
                                cs1[current] = ((o ?: ReflectionCache.resolve(
                                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 225,
                                    4 - android.os.Process.getGidForName(""),
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>?>(
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                )) as Method).invoke(null, *os1) as Char
                            } catch (e: Throwable) {
                                throw (e.cause ?: e)
                            }
                            throw NullPointerException()
                        }
                        try {
                            val os1 = arrayOf<Any?>(c1.code, c.code)
                            var o = ReflectionCache.lookup(213176364)
                            if (o == null) {
                                val c2 = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                o = ReflectionCache.resolve(
                                    c2,
                                    224 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 4,
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>?>(
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                )
                            }
                            cs1[current] = (o as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            throw (e.cause ?: e)
                        }
                    } else {
                        try {
                            val os1 = arrayOf<Any?>(c1.code, c.code)
                            var o = ReflectionCache.lookup(-281300307)
                            if (o == null) {
                                val c2 = Color.blue(0).toChar()
                                val i11 = 77 - (android.os.Process.myTid() shr 22)
                                val i12 = android.os.Process.getGidForName("") + 6
                                val b = 0.toByte()
                                val b1 = (b + 1).toByte()
                                o = ReflectionCache.resolve(
                                    c2,
                                    i11,
                                    i12,
                                    -600809404,
                                    false,
                                    decryptText(b, b1.toInt(), (b1 - 1).toByte().toInt()),
                                    arrayOf<Class<*>?>(
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                )
                            }
                            cs1[current] = (o as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            throw (e.cause ?: e)
                        }
                    }
                    // The output just written becomes the chained input for the next position.
                    c = cs1[fg.index]
                    // Advances the decode position
                    try {
                        val os1 = arrayOf<Any?>(fg, fg)
                        var o = ReflectionCache.lookup(-2065653792)
                        if (o == null) {
                            val c2 = KeyEvent.keyCodeFromString("").toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            o = ReflectionCache.resolve(
                                c2,
                                25 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                6 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>?>(
                                    Any::class.java,
                                    Any::class.java)
                            )
                        }
                        (o as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw (e.cause ?: e)
                    }
                }
                val i13 = decodeCounterNext + 49
                decodeCounter = i13 % 128
                cs = cs1
            }
            // Rotates left by i4 using a temporary copy: with i2 = 5 and i4 = 2, abcde becomes
            // cdeab, because the first two chars move to the end.
            if (i4 > 0) {
                val cs1 = CharArray(i2)
                System.arraycopy(cs, 0, cs1, 0, i2)
                val i5 = i2 - i4
                System.arraycopy(cs1, 0, cs, i5, i4)
                System.arraycopy(cs1, i4, cs, 0, i5)
            }
            // Reverses the slice when z is true, so abc becomes cba.
            if (z) {
                val i5 = decodeCounterNext + 71
                decodeCounter = i5 % 128
                val cs1 = CharArray(i2)
                for (k in 0 until i2) {
                    val i8 = decodeCounter + 97
                    decodeCounterNext = i8 % 128
                    cs1[k] = cs[i2 - k - 1]
                }
                cs = cs1
            }
            // Subtracts `is`[2] from every char code; a value of 3 turns 'd' into 'a'.
            if (i3 > 0) {
                for (k in 0 until i2) {
                    cs[k] = (cs[k] - `is`[2]).toChar()
                }
            }
            return String(cs)
        }

        /**
         * Builds a Latin-1 string of i1 * 3 + 1 bytes. The first byte is 110 - i * 3, and each
         * later byte is the previous one minus the next nameBytes entry, with reads beginning at
         * index 4 - b * 2.
         */
        private fun decryptText(b: Byte, i: Int, i1: Int): String {
            var i2 = 3 - b * 2
            var i3 = 110 - i * 3
            val bs = nameBytes
            val i4 = i1 * 3 + 1
            val bs1 = ByteArray(i4)
            var i5: Int
            // With no byte source, the first byte becomes i4 - i2 instead of 110 - i * 3.
            if (bs == null) {
                i5 = 0
                i3 = -i2 + i4
            } else {
                i5 = 0
            }
            while (true) {
                bs1[i5] = i3.toByte()
                if (++i5 == i4) {
                    return String(bs1, Charsets.ISO_8859_1)
                }
                i2++
                i3 = -bs!![i2] + i3
            }
        }
    }

    /**
     * Accepts any Number and narrows it with Number.toLong before forwarding, so fractional input
     * is truncated. The shared counters are updated modulo 128 around the call.
     */
    override fun invoke(p1: Any?) {
        val i1 = invokeCounter + 115
        invokeCounterNext = i1 % 128
        val i2 = i1 % 2
        val number = p1 as Number
        applyValue(number.toLong())
        if (i2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val i3 = invokeCounter + 77
        invokeCounterNext = i3 % 128
    }

    /**
     * Packs the bound receiver and the value into one argument array for dispatchCall. The
     * receiver is whatever object was passed to the constructor, so a receiver of another type
     * fails the cast with ClassCastException.
     */
    fun applyValue(l: Long) {
        val i1 = invokeCounterNext + 41
        invokeCounter = i1 % 128
        val i2 = i1 % 2
        val os = arrayOf<Any?>(
            receiver as SomeStoreOrderCartViewModel,
            l
        )

        // The three stored results go to dispatchCall in the order i4, i3, a fourth fresh value,
        // then i5 after the argument array. Reordering these calls therefore changes which value
        // fills which argument.
        val i3 = R.RemoteActionCompatParcelizer()

        val i4 = R.RemoteActionCompatParcelizer()

        val i5 = R.RemoteActionCompatParcelizer()

        SomeStoreOrderCartViewModel.dispatchCall(
            i4,
            i3,
            R.RemoteActionCompatParcelizer(),
            943346287,
            os,
            i5,
            -943346274
        )

        if (i2 == 0) {
            throw NullPointerException()
        }
    }
}
