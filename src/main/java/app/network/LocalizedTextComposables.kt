/*
 * Supplies two Compose list-item lambdas for a lazy list scope: one shows an action button with a
 * localized label, the other a rounded, tinted text block whose localized string takes an argument
 * and a styled highlight. Each getter and each item function rewrites the shared counters
 * stateFailed and stateSuspended with additions taken modulo 128, and both getters throw
 * NullPointerException for some counter parities. The text block's argument and highlight strings
 * are built at composition time by decodeString, which runs a keyed per-character loop through
 * methods fetched from MethodCache. That loop also XORs each character with the keys that
 * initXorKeys stores during object initialization.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.addStyle

object LocalizedTextComposables {
    /**
     * Adds 75 to stateFailed and stores the sum modulo 128 in stateSuspended, throwing if the sum
     * is even; then adds 101 and stores that modulo 128 in stateFailed, throwing if odd. With the
     * initial stateFailed of 0: 75 is odd, 75+101=176 is even, stateFailed becomes 48 and the
     * lambda is returned.
     */
    val descriptionComposable: @Composable LazyItemScope.() -> Unit
        get() {
            val zero = 2 % 2
            val next = stateFailed + 75
            var step = next % 128
            stateSuspended = step
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val obj = descriptionLambda
            step += 101
            stateFailed = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return obj
        }

    /**
     * Reads stateSuspended once and derives two sums from it, so the second check does not see the
     * first write. With the initial value 1: stateFailed becomes 60, then 36, which is even, so
     * the lambda is returned.
     */
    val highlightedComposable: @Composable LazyItemScope.() -> Unit
        get() {
            val zero = 2 % 2
            val suspended = stateSuspended
            val first = suspended + 59
            stateFailed = first % 128
            val firstParity = first % 2
            val obj = highlightedLambda
            val second = suspended + 35
            stateFailed = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return obj
        }

    // 0x85912742d13fc933 as a signed long
    private const val XOR_MASK: Long = -0x7A6ED8BD2EC036CDL

    /**
     * Only decodeName reads keyBytes, and with the counts its callers pass it never indexes into
     * the array.
     */
    private val keyBytes: ByteArray = byteArrayOf()
    private val keyBytesSeed: Int = 109
    private var decodeRemainder: Int = 0
    private var decodeBase: Int = 1
    /**
     * Both getters and both item functions overwrite these two counters, always with a nonnegative
     * sum modulo 128, so they stay within 0..127.
     */
    private var stateFailed: Int = 0
    private var stateSuspended: Int = 1
    private var stateConnected: Int = 0
    private var stateWritten: Int = 1
    /**
     * These stay zero until initXorKeys runs in the init block below.
     */
    private var xorKeyLong: Long = 0L
    private var xorKeyInt: Int = 0
    private var xorKeyChar: Char = '\u0000'

    /**
     * Object initializers run in declaration order, so the XOR keys are set before any getter or
     * composable can call decodeString.
     */
    init {
        initXorKeys()
    }

    /**
     * The getters return these stored lambdas, so every access yields the same instance rather
     * than a new lambda.
     */
    private val descriptionLambda: @Composable (LazyItemScope.() -> Unit) = {
        descriptionItem()
    }
    private val highlightedLambda: @Composable (LazyItemScope.() -> Unit) = {
        highlightedItem()
    }

    /**
     * With stateConnected at 0, stateWritten becomes 105.
     */
    init {
        val next = stateConnected + 105
        stateWritten = next % 128
        val parity = next % 2
    }

    // Decodes the obfuscated characters in data and stores the result in out[0]
    private fun decodeString(seed: Int, key: CharArray, table: CharArray, mask: Char, data: CharArray, out: Array<Any?>) {
        // Works on copies of key and table because the loop writes into both arrays; the caller's
        // arrays stay unchanged.
        val zero = 2 % 2
        val state = CipherState()
        val keyLength = key.size
        val keyCopy = CharArray(keyLength)
        val tableLength = table.size
        val tableCopy = CharArray(tableLength)
        System.arraycopy(key, 0, keyCopy, 0, keyLength)
        System.arraycopy(table, 0, tableCopy, 0, tableLength)
        keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
        tableCopy[2] = tableCopy[2] + seed.toChar().code
        val dataLength = data.size
        val result = CharArray(dataLength)
        state.index = 0
        // decodeBase stays 1, so decodeRemainder becomes 34 here and 114 on every round.
        val entry = decodeBase + 33
        decodeRemainder = entry % 128
        val entryParity = entry % 2
        // One output character is produced per data character, so the result has the same length
        // as data.
        while (state.index < dataLength) {
            val round = decodeBase + 113
            decodeRemainder = round % 128
            val roundParity = round % 2
            val tableIndex: Int
            val keyIndex: Int
            try {
                // This call and the one below each take the shared state and return an index: the
                // first into the table copy, the second into the key copy.
                var method = MethodCache.lookup(1954374505)
                if (method == null) {
                    val methodMask = (Gravity.getAbsoluteGravity(0, 0) + 41584).toChar()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    method = MethodCache.load(
                        methodMask,
                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 39,
                        5 - TextUtils.indexOf("", "", 0, 0),
                        1198961024,
                        false,
                        "",
                        arrayOf<Class<*>?>(Any::class.java)
                    )
                }
                tableIndex = (method as Method).invoke(null, state) as Int
                var nextMethod = MethodCache.lookup(852409275)
                if (nextMethod == null) {
                    val methodMask = View.MeasureSpec.getSize(0).toChar()
                    val methodOffset = View.MeasureSpec.getMode(0) + 82
                    val methodLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5
                    val base: Byte = 0
                    val offset = (base + 3).toByte()
                    nextMethod = MethodCache.load(
                        methodMask,
                        methodOffset,
                        methodLength,
                        29714770,
                        false,
                        decodeName(base.toInt(), offset.toShort(), (offset - 3).toByte().toInt()),
                        arrayOf<Class<*>?>(Any::class.java)
                    )
                }
                keyIndex = (nextMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the original
                // exception.
                throw e.cause ?: e
            }
            // The key character at index modulo 4, multiplied by 32718, is passed with the current
            // table character to a call that also receives state; state.value is read after these
            // calls.
            val product = keyCopy[state.index % 4].code * 32718
            val tableChar = tableCopy[tableIndex]
            try {
                var method = MethodCache.lookup(-1895476707)
                if (method == null) {
                    val base: Byte = 0
                    val offset = (base + 2).toByte()
                    method = MethodCache.load(
                        Drawable.resolveOpacity(0, 0).toChar(),
                        94 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        Color.argb(0, 0, 0, 0) + 5,
                        -1139900172,
                        false,
                        decodeName(base.toInt(), offset.toShort(), (offset - 2).toByte().toInt()),
                        arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, state, product, tableChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val keyProduct = keyCopy[keyIndex].code * 32718
            val tableValue = tableCopy[tableIndex]
            val mixed: Char
            try {
                var method = MethodCache.lookup(-2005756997)
                if (method == null) {
                    val uptime = SystemClock.elapsedRealtime()
                    val base: Byte = 0
                    val offset = base
                    method = MethodCache.load(
                        (38523 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 198,
                        4 - MotionEvent.axisFromString(""),
                        -1149681326,
                        false,
                        decodeName(base.toInt(), offset.toShort(), offset.toInt()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                // The mixed character is written back into the table below, so later rounds read a
                // changed table.
                mixed = (method as Method).invoke(null, keyProduct, tableValue.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            tableCopy[keyIndex] = mixed
            // The key slot is replaced with state.value, and that new key character is what gets
            // XORed with the data character next.
            keyCopy[keyIndex] = state.value
            val position = state.index
            val dataChar = data[state.index]
            // Each output character is the updated key character XOR the data character XOR each
            // of the three keys XORed with XOR_MASK, the int and char keys first narrowed to their
            // own widths; the final value is cut to 16 bits.
            result[position] = ((keyCopy[keyIndex].code xor dataChar.code).toLong()
                    xor (xorKeyLong xor XOR_MASK)
                    xor (xorKeyInt.toLong() xor XOR_MASK).toInt().toLong()
                    xor (xorKeyChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        // Callers read element 0 of out and cast it to String.
        out[0] = String(result)
    }

    /**
     * Advances the counters, e.g. from stateFailed 48: stateSuspended ends at 67 and stateFailed
     * at 74, then emits an ActionButton with a full-width modifier, the literal arguments true, 3
     * and 3, and a label resolved with stringResource so that it follows the current
     * configuration.
     */
    @Composable
    internal fun LazyItemScope.descriptionItem() {
        val zero = 2 % 2
        TextUtils.indexOf("", '0')
        CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val failed = stateFailed
        val first = failed + 13
        stateSuspended = first % 128
        val firstParity = first % 2
        val second = failed + 19
        stateSuspended = second % 128
        val secondParity = second % 2
        val third = stateSuspended + 7
        stateFailed = third % 128
        val thirdParity = third % 2
        ActionButton(
            stringResource(R.string.loc_text_1246),
            Modifier.fillMaxWidth(),
            true,
            3,
            3
        )
    }

    @Composable
    internal fun LazyItemScope.highlightedItem() {
        val zero = 2 % 2
        // Stores (stateFailed + 77) modulo 128 in stateSuspended; stateFailed is left as it is.
        val next = stateFailed + 77
        stateSuspended = next % 128
        val parity = next % 2
        View.MeasureSpec.makeMeasureSpec(0, 0)
        Process.getGidForName("")
        VerticalSpacer(24.dp)
        // clip comes before background so the fill follows the 6dp rounded corners, and padding
        // comes after background so the 16dp inset lies inside the tinted area.
        val modifier: Modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(DravonixColor.G10)
            .padding(16.dp)
        AudioTrack.getMinVolume()
        View.MeasureSpec.getSize(0)
        val builder = AnnotatedString.Builder()
        val resourceId = R.string.loc_globaljoin_10
        val argumentSeed = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1120335317
        val argumentMask = (20547 - TextUtils.indexOf("", "", 0)).toChar()
        val argument = arrayOfNulls<Any>(1)
        // Decoding runs again on every recomposition of this item; intern returns the canonical
        // instance of the resulting string.
        decodeString(argumentSeed, charArrayOf(), charArrayOf(), argumentMask, charArrayOf('\ua7f0'), argument)
        // The decoded string is the single format argument of the localized resource, and the
        // formatted text is appended as the unstyled base text.
        builder.append(stringResource(resourceId, (argument[0] as String).intern()))
        val style = SpanStyle(color = DravonixColor.Primary01)
        val highlightSeed = 1120335317 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val highlightMask = (20547 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
        val highlight = arrayOfNulls<Any>(1)
        decodeString(highlightSeed, charArrayOf(), charArrayOf(), highlightMask, charArrayOf('\ua7f0'), highlight)
        // Passes the builder, the Primary01 span style and the second decoded string to addStyle
        // before the annotated text is built.
        addStyle(builder, style, (highlight[0] as String).intern())
        val total: AnnotatedString = builder.toAnnotatedString()
        DravonixText(total, DravonixFont.b3r13, DravonixColor.G80, modifier)
        VerticalSpacer(24.dp)
    }

    /**
     * Sets the three keys that decodeString combines with XOR_MASK; calling it again just stores
     * the same values.
     */
    internal fun initXorKeys() {
        xorKeyLong = -655924523089303522L
        xorKeyInt = -784348877
        xorKeyChar = '\uc933'
    }

    // Builds a short name from keyBytes; each byte becomes the char with the same low eight bits
    private fun decodeName(start: Int, seed: Short, count: Int): String {
        // length is count * 3 + 1, and every caller passes count 0, so length is 1 and the loop
        // returns after writing one byte equal to seed + 103, before keyBytes is indexed.
        var cursor = 3 - start * 3
        val bytes: ByteArray? = keyBytes
        val length = count * 3 + 1
        var current = seed + 103
        val decoded = ByteArray(length)
        var position: Int
        // keyBytes is initialized to a non-null array, so the else branch is taken and current
        // keeps seed + 103.
        if (bytes == null) {
            current = -current + length
            position = 0
        } else {
            position = 0
        }
        while (true) {
            val nextPosition = position + 1
            decoded[position] = current.toByte()
            cursor++
            if (nextPosition == length) {
                // Masking with 0xff turns each signed byte into a character code from 0 to 255.
                return String(CharArray(length) { (decoded[it].toInt() and 0xff).toChar() })
            }
            current = -bytes!![cursor] + current
            position = nextPosition
        }
    }
}
