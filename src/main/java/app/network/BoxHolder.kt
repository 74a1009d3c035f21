/*
 * Wraps composable content in a full-size centered Box, keeps one cached composable lambda, and
 * decodes strings from character pairs. The object's init first fills the table and key through
 * initTables, then builds the cached lambda that contentLambda hands out. decode maps each table
 * character and the key through a method fetched from MethodCache. It then turns each input pair
 * into output characters using row and column positions in that table, and finally XORs every
 * character with a fixed mask. decryptString builds the method names passed to MethodCache.load.
 * All of this shares the object's mutable fields, and the counters are kept in the range 0 to 127
 * by taking them modulo 128.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.lang.reflect.Method
import kotlin.math.sign

object BoxHolder {
    /**
     * Character grid for pair lookups, read as rows of keyCode entries, so cell (row, col) sits at
     * row * keyCode + col.
     */
    private var table: CharArray? = null
    /**
     * Raw key character; decode maps it through the cached method to get keyCode, the row width of
     * the grid.
     */
    private var key: Char = '\u0000'
    /**
     * Source bytes that decryptString adds up, one per character after the first.
     */
    private val nameBytes = byteArrayOf()
    private const val SEED = 153
    /**
     * Counters paired A/B; each update stores (other + constant) % 128, so they stay between 0 and
     * 127.
     */
    private var decodeCounterA = 0
    private var decodeCounterB = 1
    private var counterA = 0
    private var counterB = 1
    private var initCounterA = 0
    private var initCounterB = 1
    /**
     * Composable lambda built once in init and returned unchanged by contentLambda.
     */
    private var content: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>

    init {
        // Must run before anything reads table or key.
        initTables()
        // composableLambdaInstance wraps ComposeInvoker3 under a fixed group key; false marks it
        // as not tracked for recomposition.
        content = composableLambdaInstance(2089765432, false, ComposeInvoker3())
                as Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>
        val next = initCounterA + 71
        initCounterB = next % 128
    }

    @JvmStatic
    @Composable
    internal fun boxContent(p: @Composable (() -> Unit)) {
        ExpandableListView.getPackedPositionChild(0L)
        ViewConfiguration.getEdgeSlop()
        val modifier = Modifier.fillMaxSize()
        val contentAlignment = Alignment.Center
        ViewConfiguration.getScrollFriction()
        Process.getElapsedCpuTime()
        TextUtils.indexOf("", "", 0, 0)
        ExpandableListView.getPackedPositionGroup(0L)
        ViewConfiguration.getMaximumDrawingCacheSize()
        Color.alpha(0)
        // Fills all available space and centers p inside the Box; p is invoked from within the Box
        // content scope.
        Box(
            modifier = modifier,
            contentAlignment = contentAlignment,
            content = {
                PointF.length(0.0f, 0.0f)
                SystemClock.elapsedRealtime()
                ViewConfiguration.getKeyRepeatDelay()
                Process.myTid()
                p()
            })
    }

    // Decodes character pairs through the keyed table, then removes the XOR mask.
    private fun decode(
        length: Int,
        input: CharArray,
        offset: Byte,
        out: Array<Any?>,
    ) {
        // Scratch holder for the current pair index, the two characters and their row/column
        // positions, shared with the reflective helpers.
        val decodeState = DecodeState4()
        // Local copy; the mapped array replaces it only inside this call, so the field keeps its
        // raw characters.
        var table = table
        if (table != null) {
            val next = decodeCounterB + 53
            decodeCounterA = next % 128
            val mapped = CharArray(table.size)
            for (index in table.indices) {
                val step = decodeCounterA + 91
                decodeCounterB = step % 128
                val charValue = try {
                    // Looks up the cached method first and builds it only on a miss, so the load
                    // runs at most once per cache entry.
                    var method = MethodCache.lookup(38851467)
                    if (method == null) {
                        val b1: Byte = 0
                        val b2 = b1
                        method = MethodCache.load(
                            (32616 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 128,
                            4 - Process.getGidForName(""),
                            828047714, false, decryptString(b1.toShort(), b2, b2.toShort()),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, table[index].code) as Char
                } catch (th: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the original error to the caller.
                    throw th.cause ?: th
                }
                mapped[index] = charValue
            }
            table = mapped
        }

        // The key goes through the same mapping method as the table characters, so keyCode matches
        // the mapped grid.
        val keyChar = try {
            var method = MethodCache.lookup(38851467)
            if (method == null) {
                val b1: Byte = 0
                val b2 = b1
                method = MethodCache.load(
                    (32616 - Color.red(0)).toChar(),
                    Color.blue(0) + 128,
                    Gravity.getAbsoluteGravity(0, 0) + 5,
                    828047714, false, decryptString(b1.toShort(), b2, b2.toShort()),
                    arrayOf<Class<*>>(Int::class.java)
                )
            }
            (method as Method).invoke(null, key.code) as Char
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
        val keyCode = keyChar.code

        val result = CharArray(length)
        val pairLength: Int
        // An odd length leaves one unpaired last character, which is only shifted down by offset;
        // for length 5, index 4 is handled here and indices 0 to 3 form pairs.
        if (length % 2 != 0) {
            pairLength = length - 1
            result[pairLength] = (input[pairLength].code - offset).toChar()
        } else {
            pairLength = length
        }
        if (pairLength > 1) {
            decodeState.index = 0
            while (decodeState.index < pairLength) {
                val step = decodeCounterA + 23
                decodeCounterB = step % 128
                if (step % 2 == 0) {
                    decodeState.first = input[decodeState.index]
                    decodeState.second = input[decodeState.index / 0]
                } else {
                    decodeState.first = input[decodeState.index]
                    decodeState.second = input[decodeState.index + 1]
                }
                // Two equal characters in a pair have no distinct grid positions, so both are just
                // shifted down by offset.
                if (decodeState.first == decodeState.second) {
                    result[decodeState.index] = (decodeState.first.code - offset).toChar()
                    result[decodeState.index + 1] = (decodeState.second.code - offset).toChar()
                } else {
                    // The reflective helper receives the shared state and keyCode and returns a
                    // position that is compared with col2 below.
                    val position = try {
                        var method = MethodCache.lookup(-1224004776)
                        if (method == null) {
                            val b1: Byte = 0
                            val b2 = (b1 + 3).toByte()
                            method = MethodCache.load(
                                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 215,
                                5 - View.resolveSize(0, 0),
                                -2080310863, false, decryptString(b1.toShort(), b2, (b2 - 3).toShort()),
                                arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java
                                )
                            )
                        }
                        (method as Method).invoke(
                            null,
                            decodeState, decodeState, keyCode, decodeState,
                            decodeState, keyCode, decodeState, decodeState, keyCode,
                            decodeState, decodeState, keyCode, decodeState
                        ) as Int
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    // When the returned position equals col2, the first output index comes from a
                    // second helper and the second from row2 * keyCode + col2.
                    if (position == decodeState.col2) {
                        val firstIndex = try {
                            var method = MethodCache.lookup(-863649263)
                            if (method == null) {
                                val b1: Byte = 0
                                val b2 = (b1 + 2).toByte()
                                method = MethodCache.load(
                                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                    SystemClock.elapsedRealtime().sign + 254,
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                                    -7466760, false, decryptString(b1.toShort(), b2, (b2 - 2).toShort()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                        Int::class.java, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null,
                                decodeState, decodeState, keyCode, keyCode,
                                decodeState, decodeState, keyCode, keyCode, decodeState,
                                keyCode, decodeState
                            ) as Int
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        val secondIndex = decodeState.row2 * keyCode + decodeState.col2
                        result[decodeState.index] = table!![firstIndex]
                        result[decodeState.index + 1] = table[secondIndex]
                    } else if (decodeState.row1 == decodeState.row2) {
                        val next = decodeCounterB + 15
                        decodeCounterA = next % 128
                        decodeState.col1 = (decodeState.col1 + keyCode - 1) % keyCode
                        decodeState.col2 = (decodeState.col2 + keyCode - 1) % keyCode
                        // With keyCode 5, row 2 and column 3 give index 2 * 5 + 3 = 13.
                        val firstIndex = decodeState.row1 * keyCode + decodeState.col1
                        val secondIndex = decodeState.row2 * keyCode + decodeState.col2
                        result[decodeState.index] = table!![firstIndex]
                        result[decodeState.index + 1] = table[secondIndex]
                    } else {
                        // Different rows and columns: the columns are swapped, so each character
                        // takes the other's column in its own row.
                        val firstIndex = decodeState.row1 * keyCode + decodeState.col2
                        val secondIndex = decodeState.row2 * keyCode + decodeState.col1
                        result[decodeState.index] = table!![firstIndex]
                        result[decodeState.index + 1] = table[secondIndex]
                    }
                }
                // Moves to the next pair; the loop stops at pairLength, which already excludes a
                // trailing odd character.
                decodeState.index += 2
            }
        }
        // The mask is applied after pair decoding, to every position including an unpaired last
        // character.
        for (index in 0 until length) {
            result[index] = (result[index].code xor 0x359a).toChar()
        }
        // The result is returned through the caller's array, in its first slot.
        out[0] = String(result)
    }

    @JvmStatic
    fun contentLambda(): Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
        // Updates the counter pair, then returns the lambda cached in init.
        val next = counterB + 63
        counterA = next % 128
        val content = content
        if (next % 2 != 0) {
            val quotient = 98 / 0
        }
        return content
    }

    @JvmStatic
    internal fun initTables() {
        // Sets the grid and the key that decode reads.
        table = charArrayOf()
        key = '\u1072'
    }

    // Builds a method name from the offsets into the name bytes; each byte is taken as one character.
    private fun decryptString(s: Short, b: Byte, s2: Short): String {
        // Index of the last output byte; the loop writes up to and including it.
        val i2 = s2 * 4
        var i3 = 3 - s * 4
        var i4 = 115 - b
        val bArr: ByteArray? = nameBytes
        val bArr2 = ByteArray(i2 + 1)
        var i5: Int
        if (bArr == null) {
            i5 = 0
            i4 = i2 + i4
        } else {
            i5 = 0
        }
        while (true) {
            bArr2[i5] = i4.toByte()
            // The read position is advanced before it is used, so the first byte read is at 4 - s
            // * 4.
            i3++
            if (i5 == i2) {
                // Masking with 0xff makes each byte a character from 0 to 255 instead of a
                // sign-extended value.
                return String(CharArray(bArr2.size) { (bArr2[it].toInt() and 0xff).toChar() })
            }
            val next = bArr!![i3]
            i5++
            i4 += next
        }
    }
}
