/*
 * Produces a RequestCanceller bound to an OkHttp Dispatcher and to a string decoded at runtime.
 * createCanceller calls decodeString. decodeString runs each encoded character through two helper
 * methods fetched from ReflectionCache; on a cache miss they are resolved by a name that
 * decodeName rebuilds. Both helpers share one DecodeState, and each result is then XORed with
 * decodeKey. decodeKey is set only in the init block, so the block must finish before any
 * decoding. The counter and step fields are shared mutable state that each call updates and checks
 * for parity.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.soplus.di

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.DecodeState
import app.network.ReflectionCache
import app.network.RequestCanceller
import java.lang.reflect.Method
import okhttp3.Dispatcher

object NetworkCancellerModule {
    // Key mixed into every decoded character.
    private var decodeKey = 0L
    // Offsets used while rebuilding the names of the reflected decode helpers.
    private val nameOffsets = byteArrayOf()
    private val nameSeed = 243
    // Counters that only feed the parity checks below.
    private var decodeCounter = 0
    private var decodeStep = 1
    private var providerCounter = 0
    private var providerStep = 1
    private var initCounter = 0
    private var initStep = 1

    /**
     * With initStep at 1, step is 4, so the even check passes and the object finishes
     * initializing.
     */
    init {
        resetDecodeKey()
        val step = initStep + 3
        initCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun createCanceller(dispatcher: Dispatcher): RequestCanceller {
        val encoded = charArrayOf()
        // For any minimum fling velocity below 65536 the shift yields 0, so key is 56773.
        val key = 56773 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val result = arrayOfNulls<Any>(1)
        decodeString(encoded, key, result)
        // decodeString either stores a String in result[0] or throws, so this cast only runs on a
        // filled slot; interning returns the pooled instance.
        val decoded = (result[0] as String).intern()
        val canceller = RequestCanceller(dispatcher, decoded)
        // providerStep stays 1, so step is 6 and the even check lets the canceller be returned.
        val step = providerStep + 5
        providerCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return canceller
    }

    // Decodes an encrypted string through reflected helpers; the result is stored in result[0].
    private fun decodeString(encoded: CharArray, key: Int, result: Array<Any?>) {
        // The loops end only if the reflected helpers move state.index forward, because this
        // method never increments it itself.
        val state = DecodeState()
        state.key = key
        val length = encoded.size
        val values = LongArray(length)
        state.index = 0
        try {
            while (state.index < encoded.size) {
                val position = state.index
                val current = encoded[state.index]
                // Looks up the per-character transform by id; on a miss it is resolved with the
                // signature (Int, Any, Any).
                var transform = ReflectionCache.find(-425555394)
                if (transform == null) {
                    val seed = (KeyEvent.getDeadChar(0, 0) + 21694).toChar()
                    val offset = 178 - (KeyEvent.getMaxKeyCode() shr 16)
                    val count = View.resolveSize(0, 0) + 5
                    // 243 and 5 is 1, so first is 1 and second is 0.
                    val first = (nameSeed and 5).toByte()
                    val second = (first - 1).toByte()
                    transform = ReflectionCache.resolve(
                        seed, offset, count, -710321961, false,
                        decodeName(first.toShort(), second.toInt(), second.toShort()),
                        arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                    )
                }
                val value = (transform as Method).invoke(null, current.code, state, state) as Long
                // The Long from the helper is XORed with decodeKey and a fixed mask before being
                // stored at the position read before the call.
                values[position] = value xor (decodeKey xor 0x89740e5633840018uL.toLong())
                // The same advance helper is used in both passes; the shared DecodeState carries
                // the index between them.
                var advance = ReflectionCache.find(-820789072)
                if (advance == null) {
                    val seed = (48806 - TextUtils.getCapsMode("", 0, 0)).toChar()
                    val offset = 239 - TextUtils.indexOf("", '0')
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val count = 4 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                    val zero: Byte = 0
                    advance = ReflectionCache.resolve(
                        seed, offset, count, -65531303, false,
                        decodeName(zero.toShort(), zero.toInt(), zero.toShort()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advance as Method).invoke(null, state, state)
            }
            // Second pass: each Long is cut to its low 16 bits through toInt().toChar(), so
            // 0x10041 becomes the char 0x0041.
            val chars = CharArray(length)
            // Resetting the index lets the advance helper walk the array again from the start.
            state.index = 0
            while (state.index < encoded.size) {
                decodeStep = (decodeCounter + 67) % 128
                chars[state.index] = values[state.index].toInt().toChar()
                var advance = ReflectionCache.find(-820789072)
                if (advance == null) {
                    val seed = (48806 - Color.blue(0)).toChar()
                    val offset = 240 - View.combineMeasuredStates(0, 0)
                    val count = View.resolveSize(0, 0) + 5
                    val zero: Byte = 0
                    advance = ReflectionCache.resolve(
                        seed, offset, count, -65531303, false,
                        decodeName(zero.toShort(), zero.toInt(), zero.toShort()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advance as Method).invoke(null, state, state)
            }
            val text = String(chars)
            val step = decodeStep + 17
            decodeCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            result[0] = text
        } catch (e: Throwable) {
            // Method.invoke wraps helper failures in InvocationTargetException; rethrowing the
            // cause surfaces the helper's own exception, or the original when it has none.
            throw e.cause ?: e
        }
    }

    private fun resetDecodeKey() {
        decodeKey = -776732845813457600L
    }

    // Rebuilds a helper name; each byte maps directly to one character.
    private fun decodeName(first: Short, second: Int, third: Short): String {
        // Output length is third * 4 + 1; when third is 0 the loop writes one byte from first * 2
        // + 114 and returns before the table is read.
        val table = nameOffsets
        var value = first * 2 + 114
        val last = third * 4
        // tableIndex is incremented before each read, so the first entry used is at 4 - 2 *
        // second.
        var tableIndex = 3 - second * 2
        val out = ByteArray(last + 1)
        var outIndex: Int
        if (table == null) {
            value += -tableIndex
            outIndex = 0
        } else {
            outIndex = 0
        }
        while (true) {
            out[outIndex] = value.toByte()
            tableIndex++
            val next = outIndex + 1
            if (outIndex == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            value += -table[tableIndex]
            outIndex = next
        }
    }
}
