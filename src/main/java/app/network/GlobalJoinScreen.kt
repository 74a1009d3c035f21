/*
 * Renders one join-screen list item in Compose: a localized text line followed by a 48 dp spacer,
 * handed to a lazy list through contentLambda. Next to it sits a character decoder. initCipher
 * sets a grid table and a key during object initialization. decode then maps both through
 * reflectively loaded helpers, resolves input characters two at a time against a square grid, XORs
 * every character with a fixed mask and writes the string to out[0]. memberName supplies the
 * member names passed to ReflectionLoader.load. The counters updated along the way never feed the
 * decoded output.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * A single instance, so the counters and cipher fields are shared by every decode call and by
 * every read of contentLambda.
 */
object GlobalJoinScreen {

    /**
     * The table memberName subtracts from its running value. Because it is non-null, memberName
     * skips its null branch.
     */
    private val nameBytes: ByteArray? = byteArrayOf()
    private const val NAME_BASE = 162

    /**
     * Scratch counters. Every update reduces the value with % 128, which keeps it in 0..127.
     */
    private var decodeCounter = 0
    private var decodeParity = 1
    private var contentSeed = 0
    private var contentState = 1
    private var initSeed = 0
    private var initState = 1

    /**
     * The key character. decode passes it through a loaded helper, and the resulting character
     * code becomes the grid side length.
     */
    private var cipherKey = '\u0000'
    /**
     * The grid table, in row-major order. It is null until initCipher runs. decode transforms a
     * local copy and never replaces this field.
     */
    private var cipherTable: CharArray? = null

    /**
     * Object initializers run in textual order. Because this block comes after the cipherKey and
     * cipherTable initializers, the values set by initCipher are not overwritten by those
     * defaults.
     */
    init {
        initCipher()
    }

    /**
     * A lambda with a LazyItemScope receiver that only forwards that scope to JoinContent.
     */
    val contentLambda: @Composable LazyItemScope.() -> Unit = {
        JoinContent(this)
    }
        get() {
            // contentSeed is never assigned here, so step is always 117. That makes contentState
            // 117, and the odd step lets the getter return the stored lambda.
            val step = contentSeed + 117
            contentState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }

    init {
        // With initSeed at 0, step is 87. initState becomes 87, and since 87 is odd,
        // initialization completes.
        val step = initSeed + 87
        initState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Decodes an obfuscated string with a digraph grid cipher; the grid and its size come from initCipher.
    private fun decode(
        length: Int,
        encoded: CharArray,
        shift: Byte,
        out: Array<Any?>
    ) {
        // Holds the current pair position, the two characters and their row and column values
        // across the grid lookups below.
        val state = CipherState1()
        // When a table is present, each entry is passed through the single-Int helper. Later
        // lookups therefore index this transformed local copy, not cipherTable itself.
        var table = cipherTable
        if (table != null) {
            val step = decodeCounter + 77
            decodeParity = step % 128
            val size = table.size
            val decodedTable = CharArray(size)
            for (i in 0 until size) {
                val innerStep = decodeCounter + 59
                decodeParity = innerStep % 128
                val c = table[i]
                val transformed = try {
                    // The helper is first looked up by id. It is loaded only when find returns
                    // null, using platform-derived arguments and a name from memberName.
                    var method = ReflectionLoader.find(38851467)
                    if (method == null) {
                        val first = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 32616).toChar()
                        val second = View.resolveSize(0, 0) + 128
                        val third = 5 - Drawable.resolveOpacity(0, 0)
                        val base = 0.toByte()
                        val offset = (base + 3).toByte()
                        method = ReflectionLoader.load(
                            first, second, third, 828047714, false,
                            memberName(base, offset, (offset - 4).toByte()),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (t: Throwable) {
                    // Reflective invocation wraps thrown exceptions. This rethrows the underlying
                    // cause when there is one, otherwise the throwable itself.
                    throw t.cause ?: t
                }
                decodedTable[i] = transformed
            }
            table = decodedTable
        }
        val key = cipherKey
        // The grid side length comes from the same helper id used for the table entries, applied
        // to the key character.
        val gridSize = try {
            var method = ReflectionLoader.find(38851467)
            if (method == null) {
                val first = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 32616).toChar()
                val second = (ViewConfiguration.getPressedStateDuration() shr 16) + 128
                val third = (ViewConfiguration.getTouchSlop() shr 8) + 5
                val base = 0.toByte()
                val offset = (base + 3).toByte()
                method = ReflectionLoader.load(
                    first, second, third, 828047714, false,
                    memberName(base, offset, (offset - 4).toByte()),
                    arrayOf<Class<*>>(Int::class.java)
                )
            }
            ((method as Method).invoke(null, key.code) as Char).code
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        val decoded = CharArray(length)
        val evenLength: Int
        // An odd length leaves the last character without a partner, so it is only shifted back
        // here. For length 5, evenLength is 4 and only decoded[4] is handled by this branch.
        if (length % 2 != 0) {
            val step = decodeCounter + 3
            decodeParity = step % 128
            evenLength = length - 1
            decoded[evenLength] = (encoded[evenLength].code - shift).toChar()
        } else {
            evenLength = length
        }
        // Walks the input two characters at a time. Each pair is decoded together, so a pair's
        // output depends on both characters.
        if (evenLength > 1) {
            val step = decodeParity + 27
            decodeCounter = step % 128
            state.index = 0
            while (state.index < evenLength) {
                state.firstChar = encoded[state.index]
                state.secondChar = encoded[state.index + 1]
                // Identical characters skip the grid entirely. Each one is only shifted back by
                // shift.
                if (state.firstChar == state.secondChar) {
                    decoded[state.index] = (state.firstChar.code - shift).toChar()
                    decoded[state.index + 1] = (state.secondChar.code - shift).toChar()
                } else {
                    // The Int returned by this helper is compared with state.secondColumn to pick
                    // one of the three grid cases below.
                    val column = try {
                        var method = ReflectionLoader.find(-1224004776)
                        if (method == null) {
                            val first = (android.os.Process.myPid() shr 22).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val second = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 214
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val third = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 5
                            val base = 0.toByte()
                            val offset = base
                            method = ReflectionLoader.load(
                                first, second, third, -2080310863, false,
                                memberName(base, offset, (offset - 1).toByte()),
                                arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                )
                            )
                        }
                        (method as Method).invoke(
                            null,
                            state, state, gridSize, state, state, gridSize,
                            state, state, gridSize, state, state, gridSize, state
                        ) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // Same-column case: the first index comes from a further helper, while the
                    // second is computed directly from the state's row and column.
                    if (column == state.secondColumn) {
                        val firstIndex = try {
                            var method = ReflectionLoader.find(-863649263)
                            if (method == null) {
                                val uptime = SystemClock.uptimeMillis()
                                val first = ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) - 1).toChar()
                                val uptimeAgain = SystemClock.uptimeMillis()
                                val second = 256 - (if (uptimeAgain < 0L) -1 else if (uptimeAgain == 0L) 0 else 1)
                                val complex = TypedValue.complexToFloat(0)
                                val third = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 5
                                val base = 0.toByte()
                                val offset = (base + 1).toByte()
                                method = ReflectionLoader.load(
                                    first, second, third, -7466760, false,
                                    memberName(base, offset, (-offset).toByte()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null,
                                state, state, gridSize, gridSize, state, state,
                                gridSize, gridSize, state, gridSize, state
                            ) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        // Row-major indexing. With gridSize 5, row 2 and column 3, the index is
                        // 13.
                        val secondIndex = state.secondRow * gridSize + state.secondColumn
                        decoded[state.index] = table!![firstIndex]
                        decoded[state.index + 1] = table!![secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                        state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
                        val firstIndex = state.firstRow * gridSize + state.firstColumn
                        val secondIndex = state.secondRow * gridSize + state.secondColumn
                        decoded[state.index] = table!![firstIndex]
                        decoded[state.index + 1] = table!![secondIndex]
                    } else {
                        // Otherwise the rows stay and the columns swap. With size 5, pairs at
                        // (1,2) and (3,4) read indices 1*5+4 = 9 and 3*5+2 = 17.
                        val firstIndex = state.firstRow * gridSize + state.secondColumn
                        val secondIndex = state.secondRow * gridSize + state.firstColumn
                        decoded[state.index] = table!![firstIndex]
                        decoded[state.index + 1] = table!![secondIndex]
                    }
                }
                // Advances past the pair just written, so odd lengths never read past evenLength.
                state.index += 2
            }
        }
        var i = 0
        while (i < length) {
            // Runs after the pair pass and covers every position, including the lone trailing one,
            // with the same constant.
            decoded[i] = (decoded[i].code xor 0x359a).toChar()
            i++
            val step = decodeParity + 37
            decodeCounter = step % 128
        }
        // The result is returned through out[0], so callers must pass an array with at least one
        // slot.
        out[0] = String(decoded)
    }

    /**
     * Called from the first init block, before contentLambda and the second init block run.
     */
    private fun initCipher() {
        cipherTable = CharArray(0)
        cipherKey = '\u1072'
    }

    /**
     * Shows one localized string in the b2r14 style with the g100 color, then a 48 dp vertical
     * gap.
     */
    @Composable
    fun JoinContent(
        scope: LazyItemScope)
    {
        android.os.Process.myTid()
        TextUtils.indexOf("", "")
        DravonixText(
            text = stringResource(R.string.loc_globaljoin_43),
            style = DravonixFont.b2r14,
            color = DravonixColor.g100
        )
        VerticalSpacer(48.dp)
    }

    // Builds the name of a reflectively loaded member from the byte table.
    private fun memberName(first: Byte, second: Byte, third: Byte): String {
        val bytes = nameBytes
        // The output length is 1 - 2 * first: first 0 gives one byte, and first -1 gives three.
        // Every call in decode passes 0, so each name is one character long.
        val size = 1 - first * 2
        var index = third + 4
        var value = second + 112
        val result = ByteArray(size)
        var position: Int
        // The null branch rebases the starting value. With a table present, second + 112 is used
        // as the first byte as it stands.
        if (bytes == null) {
            value = -value + size
            position = 0
        } else {
            position = 0
        }
        // index is incremented before each table read, so the first read uses third + 5.
        while (true) {
            index++
            val next = position + 1
            result[position] = value.toByte()
            if (next == size) {
                // Each byte is masked to 0..255 before becoming a char, so negative bytes map to
                // 128..255 rather than to negative codes.
                return String(CharArray(size) { (result[it].toInt() and 0xFF).toChar() })
            }
            // Each subsequent byte equals the previous value minus the table entry at the current
            // index.
            value = -bytes!![index] + value
            position = next
        }
    }
}
