/*
 * Opens the order detail screen, passing the order items and a member id as intent extras whose
 * key strings are built at runtime. buildIntent asks decryptString for each key. decryptString
 * runs every input char through a reflectively loaded method, XORs the result with a mask derived
 * from seed, and rebuilds a string. decodeLiteral builds the method names used for those
 * reflective lookups from encodedBytes. init sets seed before any decoding can run, and launch,
 * buildIntent and decryptString each advance shared counters modulo 128.
 */
package app.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import app.network.DecodeState as CharCipherState
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object OrderDetailLauncher {
    @JvmStatic
    fun launch(activity: Activity, items: ArrayList<OrderItem2>, memberId: Int) {
        // indexA and indexB are only changed in these modular steps, so they stay in 0..127.
        // Starting from indexA 0, indexB becomes 117.
        val i1 = indexA + 117
        indexB = i1 % 128
        activity.startActivity(buildIntent(activity, items, memberId))
        ActivityAnimation.activityAnimateEnter(activity)
        val i3 = indexB + 51
        indexA = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun buildIntent(activity: Activity, items: ArrayList<OrderItem2>, memberId: Int): Intent {
        val intent = Intent(
            activity as Context,
            ClassResolver.resolve("net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailActivity")
        )
        val itemsKey = arrayOfNulls<Any>(1)
        // The cipher key id is a platform value plus a fixed offset. The decoded key comes back
        // through the one-slot array because decryptString returns nothing.
        decryptString(charArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19661, itemsKey)
        // ArrayList matches the Serializable overload of putExtra, so the receiving activity must
        // read this extra as a Serializable. intern() lets repeated launches share one instance of
        // the key string.
        intent.putExtra((itemsKey[0] as String).intern(), items)
        val memberIdKey = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 36599, memberIdKey)
        // memberId is stored as an int extra, so the receiver must read it with getIntExtra under
        // the same decoded key.
        intent.putExtra((memberIdKey[0] as String).intern(), memberId)
        val i3 = indexA + 61
        indexB = i3 % 128
        return intent
    }
    // --- decoder ---
    private var indexA = 0; private var indexB = 1; private var indexC = 0; private var indexD = 1
    private var counterA = 0; private var counterB = 1
    /**
     * seed stays zero until initSeed runs from init. decryptString mixes it into every decoded
     * value, so the key strings depend on it having been set.
     */
    private var seed = 0L
    private val stringSeed = 142
    /**
     * Source bytes for decodeLiteral. Element 1 is read on each cache miss for a reflective
     * method.
     */
    private val encodedBytes: ByteArray = byteArrayOf()

    /**
     * Runs once, on first access to the object, so seed is set before launch or buildIntent can
     * reach decryptString.
     */
    init {
        initSeed()
        val i = indexC + 41
        indexD = i % 128
    }

    @JvmStatic
    internal fun initSeed() {
        seed = 5757066151207461360L
    }

    // Decodes an obfuscated string into out[0]
    private fun decryptString(data: CharArray, id: Int, out: Array<Any?>) {
        // state carries the key and the running index between this method and the reflectively
        // loaded helpers, which receive it as their arguments.
        val state = CharCipherState()
        state.key = id
        val size = data.size
        val decoded = LongArray(size)
        state.index = 0

        // In the first pass, each char becomes a Long through one reflective method, and then a
        // second reflective method is called with state. This method never increments state.index,
        // so the loop ends only when that call moves it past data.size.
        while (state.index < data.size) {
            val i = state.index
            val c = data[state.index]
            val value = try {
                // Methods are cached under a numeric id. Only on a miss is the method loaded, with
                // its name from decodeLiteral and its parameter types given explicitly.
                var method = MethodCache.lookup(-425555394)
                if (method == null) {
                    // The first three load arguments come from platform calls on zero or empty
                    // inputs plus fixed offsets.
                    val c1 = (21694 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                    val i2 = KeyEvent.keyCodeFromString("") + 178
                    val i3 = 5 - View.resolveSize(0, 0)
                    val b = encodedBytes[1]
                    method = MethodCache.load(
                        c1, i2, i3, -710321961, false,
                        decodeLiteral(b.toInt(), b.toInt(), (b + 1).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method, so the cause is
                // rethrown to surface the original error. A failure with no cause is rethrown as
                // is.
                throw e.cause ?: e
            }
            // i was captured before the calls, so each value lands in the slot of the char that
            // produced it even though state.index moves. The mask is seed XOR a fixed 64-bit
            // constant.
            decoded[i] = value xor (seed xor 0x8974_0E56_3384_0018uL.toLong())
            try {
                var method = MethodCache.lookup(-820789072)
                if (method == null) {
                    val c1 = (48806 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                    val i2 = TextUtils.lastIndexOf("", '0', 0) + 241
                    val i3 = 53 - AndroidCharacter.getMirror('0').code
                    val b = encodedBytes[1]
                    method = MethodCache.load(
                        c1, i2, i3, -65531303, false,
                        decodeLiteral(b.toInt(), b.toInt(), b.toInt()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // In the second pass, each Long keeps only its low 16 bits when converted to Char. The
        // same index-advancing reflective call drives this loop.
        val result = CharArray(size)
        state.index = 0
        val i1 = counterB + 111
        counterA = i1 % 128
        while (state.index < data.size) {
            val i3 = counterB + 115
            counterA = i3 % 128
            if (i3 % 2 != 0) {
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = MethodCache.lookup(-820789072)
                    if (method == null) {
                        val c1 = (48805 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val i4 = 240 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        val i5 = 5 - View.resolveSizeAndState(0, 0, 0)
                        val b = encodedBytes[1]
                        method = MethodCache.load(
                            c1, i4, i5, -65531303, false,
                            decodeLiteral(b.toInt(), b.toInt(), b.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw ArithmeticException("/ by zero")
            }
            result[state.index] = decoded[state.index].toInt().toChar()
            try {
                var method = MethodCache.lookup(-820789072)
                if (method == null) {
                    val c1 = (-16728410 - Color.rgb(0, 0, 0)).toChar()
                    val i4 = View.resolveSize(0, 0) + 240
                    val i5 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5
                    val b = encodedBytes[1]
                    method = MethodCache.load(
                        c1, i4, i5, -65531303, false,
                        decodeLiteral(b.toInt(), b.toInt(), b.toInt()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        val text = String(result)
        val i3 = counterB + 79
        counterA = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        // The result reaches buildIntent only through out[0].
        out[0] = text
    }

    // Decodes a string from encodedBytes
    private fun decodeLiteral(offset: Int, lengthHigh: Int, lengthLow: Int): String {
        val source = encodedBytes
        // The read position and output length come from the arguments. With offset 1 and
        // lengthHigh 0, pos starts at 4 and the buffer holds 5 bytes.
        var pos = 4 - lengthHigh * 4
        val size = offset * 4 + 1
        // The first byte is lengthLow * 2 + 114 cut to a byte. Each later byte is the running
        // value minus the next source byte, so source must hold at least size - 1 bytes from pos
        // onward.
        var value = lengthLow * 2 + 114
        val buffer = ByteArray(size)
        var step: Int
        var i: Int

        if (source == null) {
            step = size
            i = 0
        } else {
            i = 0
            buffer[i++] = value.toByte()
            // With size 1, the single starting byte is the whole result and source is never read.
            if (i == size) {
                return String(buffer, Charsets.ISO_8859_1)
            }
            step = source[pos].toInt()
        }

        while (true) {
            value += -step
            pos++
            buffer[i++] = value.toByte()
            if (i == size) {
                break
            }
            step = source[pos].toInt()
        }
        // ISO_8859_1 maps each byte to the char with the same unsigned value, so negative bytes
        // become chars 128..255.
        return String(buffer, Charsets.ISO_8859_1)
    }
}
