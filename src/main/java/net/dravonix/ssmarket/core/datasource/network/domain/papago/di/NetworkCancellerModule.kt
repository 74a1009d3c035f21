/*
 * Provides a RequestCanceller for a dispatcher and names it with a domain string that decodeString
 * rebuilds at runtime. To get its round keys, decodeString passes each keyTable entry through a
 * static method found through ReflectionCache. It then treats each pair of ints in its input as
 * one 64-bit block, runs sixteen rounds over the block's two halves and writes four chars per
 * block. decryptString produces the descriptor strings handed to those lookups. The init block
 * sets keyTable, so it must run before any decoding; the step and state counters are module-wide
 * state that these methods update as they go.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.papago.di

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.CipherState
import app.network.ReflectionCache
import app.network.RequestCanceller
import java.lang.reflect.Method
import okhttp3.Dispatcher

object NetworkCancellerModule {

    /**
     * Set by initKeyTable from the init block. decodeString only reads it and maps it into local
     * copies, so the stored table never changes.
     */
    private var keyTable: IntArray? = null
    private val encodedBytes = byteArrayOf()
    private val seed = 184
    /**
     * Each state counter is assigned only as (step + constant) % 128, which keeps it in 0..127.
     */
    private var decodeState = 0
    private var decodeStep = 1
    private var provideStep = 0
    private var provideState = 1
    private var initStep = 0
    private var initState = 1

    /**
     * Kotlin runs this once, on first access to the object, so keyTable is set before
     * provideCanceller can reach decodeString.
     */
    init {
        initKeyTable()
        val step = initStep + 57
        initState = step % 128
        step % 2
    }

    fun provideCanceller(dispatcher: Dispatcher): RequestCanceller {
        2 % 2
        val encoded = intArrayOf()
        val length = 6 - TextUtils.getTrimmedLength("")
        // A one-element array serves as an out-parameter, and decodeString stores the decoded
        // String in it.
        val result = arrayOfNulls<Any>(1)
        decodeString(encoded, length, result)
        // The cast assumes decodeString filled slot 0. intern() returns the pooled instance, so
        // equal domains share one String object.
        val domain = (result[0] as String).intern()
        val canceller = RequestCanceller(dispatcher, domain)
        val step = provideStep + 87
        provideState = step % 128
        step % 2
        return canceller
    }

    // Decrypts the packed blocks in data and stores the first length chars in result[0]
    private fun decodeString(data: IntArray, length: Int, result: Array<Any?>) {
        2 % 2
        // CipherState carries the two 32-bit halves and the current block index through the loop
        // and into the reflected calls.
        val state = CipherState()
        val block = CharArray(4)
        // Each int of data yields two chars, which leaves room for every block; only the first
        // length chars are kept at the end.
        val chars = CharArray(data.size * 2)
        var table = keyTable
        if (table != null) {
            val size = table.size
            val resolved = IntArray(size)
            val step = decodeStep + 79
            decodeState = step % 128
            step % 2
            for (i in 0 until size) {
                val entry = table[i]
                // Each key entry is transformed by a method resolved at runtime
                val value = try {
                    // The cache is tried first, and resolve is called only when nothing is cached
                    // under this id.
                    var method = ReflectionCache.find(1869716954)
                    if (method == null) {
                        val c = (26618 - View.MeasureSpec.getSize(0)).toChar()
                        val offset = View.combineMeasuredStates(0, 0) + 260
                        val count = 4 - TextUtils.lastIndexOf("", '0')
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        method = ReflectionCache.resolve(c, offset, count, 1551519539, false, decryptString(b, b1.toInt(), b1.toShort()), arrayOf<Class<*>>(Int::class.java))
                    }
                    (method as Method).invoke(null, entry) as Int
                } catch (e: Throwable) {
                    // Reflection wraps anything thrown in an InvocationTargetException, and
                    // rethrowing its cause surfaces the original error to the caller.
                    throw e.cause ?: e
                }
                resolved[i] = value
            }
            table = resolved
        }
        // The mapped first-pass table is used only for its size, which fixes how many keys are
        // copied.
        val size = table!!.size
        val keys = IntArray(size)
        var source = keyTable
        if (source != null) {
            val sourceSize = source.size
            val resolved = IntArray(sourceSize)
            var i = 0
            while (i < sourceSize) {
                val step = decodeStep + 57
                decodeState = step % 128
                if (step % 2 != 0) {
                    val entry = source[i]
                    val value = try {
                        var method = ReflectionCache.find(1869716954)
                        if (method == null) {
                            val c = (TextUtils.lastIndexOf("", '0', 0) + 26619).toChar()
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val offset = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 259
                            val count = 5 - KeyEvent.getDeadChar(0, 0)
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            method = ReflectionCache.resolve(c, offset, count, 1551519539, false, decryptString(b, b1.toInt(), b1.toShort()), arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, entry) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    resolved[i] = value
                    i--
                    continue
                }
                // These mapped entries become the round keys that are copied into keys below.
                val entry = source[i]
                val value = try {
                    var method = ReflectionCache.find(1869716954)
                    if (method == null) {
                        val c = (KeyEvent.normalizeMetaState(0) + 26618).toChar()
                        val offset = 260 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val count = 5 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        method = ReflectionCache.resolve(c, offset, count, 1551519539, false, decryptString(b, b1.toInt(), b1.toShort()), arrayOf<Class<*>>(Int::class.java))
                    }
                    (method as Method).invoke(null, entry) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                resolved[i] = value
                i++
            }
            source = resolved
        }
        // Copies size entries, so the mapped source must hold at least size values.
        System.arraycopy(source, 0, keys, 0, size)
        state.index = 0
        // Each block reads data[index] and data[index + 1], so data must have an even number of
        // ints.
        while (state.index < data.size) {
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            // Splitting an int into its high and low 16-bit chars and rejoining them restores the
            // int. For example, 0x00010002 becomes chars 0x0001 and 0x0002, and left comes back as
            // 0x00010002.
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            CipherState.expandKey(keys)
            var round = 0
            // In each of the sixteen rounds, left is mixed with keys[round] and passed through
            // CipherState.round, the reflected call turns that into a new value, and the halves
            // shift so the old right becomes left.
            while (round < 16) {
                state.left = state.left xor keys[round]
                val mixed = CipherState.round(state.left)
                val value = try {
                    var method = ReflectionCache.find(109855307)
                    if (method == null) {
                        val c = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        val offset = 559 - ExpandableListView.getPackedPositionGroup(0L)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = ReflectionCache.resolve(c, offset, (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 4, 898076834, false, "", arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = value
                round++
                val step = decodeStep + 97
                decodeState = step % 128
                step % 2
            }
            // After the rounds the halves are swapped back and combined with keys[16] and
            // keys[17], so keys must hold at least 18 entries.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor keys[16]
            state.left = state.left xor keys[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.expandKey(keys)
            // The block's four chars go to positions index*2 through index*2+3, which fits in
            // chars as long as each step moves index forward by two ints.
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            // Advances state.index to the next block
            try {
                var method = ReflectionCache.find(-1112987834)
                if (method == null) {
                    val c = Color.argb(0, 0, 0, 0).toChar()
                    val offset = 279 - KeyEvent.getModifierMetaStateMask().toByte()
                    val count = (ViewConfiguration.getTapTimeout() shr 16) + 5
                    val b: Byte = 0
                    val b1 = b
                    method = ReflectionCache.resolve(c, offset, count, -1901922897, false, decryptString(b, b1.toInt(), b1.toShort()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The String constructor throws if length exceeds chars.size, and any decoded chars beyond
        // length are dropped.
        result[0] = String(chars, 0, length)
    }

    private fun initKeyTable() {
        keyTable = intArrayOf()
    }

    private fun decryptString(b: Byte, i: Int, s: Short): String {
        // The first byte comes from b, and s picks the starting position in encodedBytes.
        var value = 122 - b * 54
        var position = 4 - s * 3
        // The output has last + 1 bytes. With i = 0, last is 0, so only the starting value is
        // written and no entry of encodedBytes is read.
        val last = i * 4
        val source = encodedBytes
        val string = ByteArray(last + 1)
        var index: Int
        if (source == null) {
            value = -value + last
            position++
            index = 0
        } else {
            index = 0
        }
        while (true) {
            string[index] = value.toByte()
            if (index == last) {
                // ISO-8859-1 maps each byte to exactly one char, so the string length equals the
                // byte count.
                return String(string, Charsets.ISO_8859_1)
            }
            val next = source[position]
            index++
            value = -next + value
            position++
        }
    }
}
