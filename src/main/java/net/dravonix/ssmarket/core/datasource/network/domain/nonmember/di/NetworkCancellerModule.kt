/*
 * Supplies a RequestCanceller built from the shared OkHttp Dispatcher and a name string that
 * decode produces each time a canceller is requested. decode takes keyTable and keySeed, both set
 * when the object initializes, and runs each of their characters through a method fetched via
 * ReflectionCache. It then rebuilds the string two characters at a time by indexing a grid whose
 * width comes from the mapped seed, and finally XORs every character. buildName supplies the
 * method-name argument for each of those reflective lookups.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.nonmember.di

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import app.network.CipherState
import app.network.ReflectionCache
import app.network.RequestCanceller
import okhttp3.Dispatcher
import java.lang.reflect.Method

object NetworkCancellerModule {
    fun provideRequestCanceller(dispatcher: Dispatcher): RequestCanceller {
        var j: Int = 2 % 2;
        val length: Int = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 9
        val encoded: CharArray = charArrayOf()
        val key: Byte = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 100).toByte()
        // decode fills this one-slot array, and the string it leaves there is interned before
        // being handed to RequestCanceller together with the dispatcher.
        val result: Array<Any?> = arrayOfNulls<Any>(1)
        decode(length, encoded, key, result)
        val name: String = (result[0] as String).intern()
        val canceller = RequestCanceller(dispatcher, name)
        var current: Int = provideStep;
        var step: Int = current + 13;
        provideState = step % 128
        var k: Int = step % 2;
        return canceller
    }

    @JvmStatic
	private val nameBytes = byteArrayOf()
    @JvmStatic
	private val nameBase = 9
    @JvmStatic
	private var decodeStep = 0
    @JvmStatic
	private var decodeState = 1
    @JvmStatic
	private var provideStep = 0
    @JvmStatic
	private var provideState = 1
    @JvmStatic
	private var initStep = 0
    @JvmStatic
	private var initState = 1
    @JvmStatic
	private var keyTable: CharArray? = charArrayOf()
    @JvmStatic
	private var keySeed = '\u0000'
    /**
     * Runs on first access to the object, so keyTable and keySeed are filled by initKeyTable
     * before any provideRequestCanceller call can reach decode.
     */
    init {
		decodeStep = 0
		decodeState = 1
		provideStep = 0
		provideState = 1
        initStep = 0
        initState = 1
        initKeyTable()
        var current: Int = initStep;
        var step: Int = current + 67;
        initState = step % 128
        var j: Int = step % 2;
    }

    // Decodes the pair-substituted characters in encoded and stores the string in result[0].
    @JvmStatic
	private fun decode(
        length: Int,
        encoded: CharArray,
        key: Byte,
        result: Array<Any?>
    ) {
        var j: Int = 2 % 2;
        // CipherState carries the current pair position, the two characters and the row and column
        // fields that the branches below read and adjust.
        val state: CipherState = CipherState()
        // table starts as keyTable; when it is non-null each character is replaced through the
        // reflective mapping into a new array, so keyTable itself is left unchanged.
        var table: CharArray? = keyTable
        if (table != null) {
            val count: Int = table.size
            val mapped: CharArray = CharArray(count)
            for (index in 0 until count) {
                var current: Int = decodeStep;
                var step: Int = current + 45;
                decodeState = step % 128
                var j: Int = step % 2;
                val source: Char = table[index]
                val mappedChar: Char = try {
                    val args = arrayOf<Any?>(source.code)
                    // Looks up a cached Method by numeric id and calls ReflectionCache.resolve
                    // only when the cache has none; it is invoked with a null receiver, so it runs
                    // as a static method taking one Int and returning a Char.
                    var method: Any? = ReflectionCache.find(38851467)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (32616 - Color.argb(0, 0, 0, 0)).toChar(),
                            127 - TextUtils.lastIndexOf("", '0', 0),
                            View.MeasureSpec.getSize(0) + 5,
                            828047714,
                            false,
                            buildName(0, -1, 3),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the target throws in InvocationTargetException,
                    // so rethrowing the cause surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                mapped[index] = mappedChar
            }
            table = mapped
        }
        val seed: Char = keySeed
        // The seed goes through the same method id as the table characters, and the Int code of
        // the result becomes the grid width used in every row * width + column index below.
        val keyChar: Char = try {
            val args = arrayOf<Any?>(seed.code)
            var method: Any? = ReflectionCache.find(38851467)
            if (method == null) {
                // Each platform call here evaluates to 0, except compareTo of a non-negative
                // thread time against -1, which gives 1, so these arguments equal the ones used in
                // the table loop.
                method = ReflectionCache.resolve(
                    (32616 - View.resolveSize(0, 0)).toChar(),
                    128 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    6 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                    828047714,
                    false,
                    buildName(0, -1, 3),
                    arrayOf<Class<*>>(Int::class.java)
                )
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val width: Int = keyChar.code
        val decoded: CharArray = CharArray(length)
        // pairEnd is length rounded down to even; an odd trailing character is decoded on its own
        // by subtracting key, so length 7 gives pairEnd 6 and only index 6 is shifted here.
        var pairEnd = length
        if (length % 2 != 0) {
            pairEnd = length - 1
            decoded[pairEnd] = (encoded[pairEnd].code - key).toChar()
        }
        if (pairEnd > 1) {
            var current = decodeStep
            var step = current + 17
            decodeState = step % 128
            var j: Int = step % 2;
            state.position = 0
            // Walks the input in pairs; state.position always points at the first character of a
            // pair and advances by 2, stopping at pairEnd.
            while (state.position < pairEnd) {
                state.firstChar = encoded[state.position]
                state.secondChar = encoded[state.position + 1]
                // A pair of two equal characters skips the grid entirely; each character is just
                // shifted down by key.
                if (state.firstChar == state.secondChar) {
                    decoded[state.position] = (state.firstChar.code - key).toChar()
                    decoded[state.position + 1] = (state.secondChar.code - key).toChar()
                    var current = decodeStep
                    var step = current + 93
                    decodeState = step % 128
                    var j: Int = step % 2;
                } else {
                    // A differing pair goes to a reflectively resolved method that receives state
                    // and width in several argument positions; its Int result is compared with
                    // state.secondColumn to choose how the pair is decoded.
                    val column: Int = try {
                        val args = arrayOf<Any?>(
                            state, state, width, state, state, width, state,
                            state, width, state, state, width, state
                        )
                        var method: Any? = ReflectionCache.find(-1224004776)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                View.resolveSize(0, 0).toChar(),
                                215 - KeyEvent.keyCodeFromString(""),
                                (KeyEvent.getMaxKeyCode() shr 16) + 5,
                                -2080310863,
                                false,
                                buildName(0, -1, 0),
                                arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (column == state.secondColumn) {
                        // When that result equals secondColumn, the first output index comes from
                        // a second reflective method, while the second output still uses secondRow
                        // and secondColumn directly.
                        val firstIndex: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, width, width, state, state,
                                width, width, state, width, state
                            )
                            var method: Any? = ReflectionCache.find(-863649263)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    View.MeasureSpec.getSize(0).toChar(),
                                    View.MeasureSpec.getMode(0) + 255,
                                    5 - Gravity.getAbsoluteGravity(0, 0),
                                    -7466760,
                                    false,
                                    buildName(0, -1, 1),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex: Int = state.secondRow * width + state.secondColumn
                        decoded[state.position] = table!![firstIndex]
                        decoded[state.position + 1] = table!![secondIndex]
                    } else {
                        // Same-row pair: each column moves one step left, wrapping at the edge;
                        // with width 5, columns 0 and 3 become 4 and 2, and adding width before
                        // subtracting keeps the value non-negative.
                        if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex: Int = state.firstRow * width + state.firstColumn
                            val secondIndex: Int = state.secondRow * width + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table!![secondIndex]
                            var current = decodeStep
                            var step = current + 21
                            decodeState = step % 128
                            var j: Int = step % 2;
                        } else {
                            // Otherwise the two cells are corners of a rectangle and swap columns:
                            // with width 5, (row 1, col 3) and (row 2, col 0) give indexes 1 * 5 +
                            // 0 = 5 and 2 * 5 + 3 = 13.
                            val firstIndex: Int = state.firstRow * width + state.secondColumn
                            val secondIndex: Int = state.secondRow * width + state.firstColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table!![secondIndex]
                        }
                    }
                }
                state.position += 2
            }
        }
        var index = 0
        // The last pass XORs the output; the parity of decodeStep + 7 picks the constant and the
        // stride, odd XORing with 0x359a and moving one place, even XORing with 0xa97 and jumping
        // ahead 115.
        while (index < length) {
            var current = decodeStep
            var step = current + 7
            decodeState = step % 128
            if (step % 2 == 0) {
                decoded[index] = (decoded[index].code xor 0xa97).toChar()
                index += 115
                continue
            }
            decoded[index] = (decoded[index].code xor 0x359a).toChar()
            index++
        }
        // The whole decoded array, including any odd trailing character, becomes the string placed
        // in result[0].
        result[0] = String(decoded)
    }

    /**
     * Sets the grid source and the seed that decode later maps into the grid width.
     */
    @JvmStatic
	private fun initKeyTable() {
        keyTable = charArrayOf()
        keySeed = '\u1079'
    }

    // Builds a method lookup name from offset and the deltas in nameBytes.
    @JvmStatic
	private fun buildName(count: Byte, start: Byte, offset: Short): String {
        // The first byte is offset + 112; each later byte adds the next delta from nameBytes, read
        // from index start + 5 onward because sourceIndex is incremented before each read.
        var value: Int = offset + 112
        val source: ByteArray? = nameBytes
        // count is 0 in every call in this object, giving length 1, so the loop writes only the
        // starting byte and returns without reading nameBytes.
        val length: Int = count * 2 + 1
        var sourceIndex: Int = start + 4
        val bytes = ByteArray(length)
        var index = 0
        if (source == null) {
            value = sourceIndex + length
        }
        while (true) {
            val next = index + 1
            bytes[index] = value.toByte()
            sourceIndex++
            if (next == length) {
                // ISO-8859-1 maps each byte to exactly one char, so byte values above 127 still
                // become single characters.
                return String(bytes, Charsets.ISO_8859_1)
            }
            val delta: Byte = source!![sourceIndex]
            index = next
            value += delta
        }
    }
}
