/*
 * Supplies two Compose lazy-list item bodies: one shows a full-width enabled ActionButton labelled
 * from a string resource, followed by a 24 dp spacer; the other shows full-width DravonixText,
 * followed by a 12 dp spacer. The second init block wraps the item content classes into composable
 * lambdas and stores them in holder fields, and the two static getters hand those lambdas to
 * callers. Most methods also update integer counters kept modulo 128. A private routine builds
 * strings character by character through reflectively loaded methods, then optionally rotates and
 * reverses them. Property initializers and init blocks run in text order, so transactKey is set
 * before the holders are assigned.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

object InfoContent {

    @JvmStatic
    fun getInfoTextLambda(): Function3<LazyItemScope, Composer, Int, Unit> {
        val step = contentCounter + 67
        var toggle = step % 128
        contentToggle = toggle
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val lambda = infoTextHolder
        toggle += 5
        contentCounter = toggle % 128
        return lambda
    }

    @JvmStatic
    fun getSecondaryInfoLambda(): Function3<LazyItemScope, Composer, Int, Unit> {
        val counter = contentCounter
        contentToggle = (counter + 79) % 128
        val lambda = secondaryHolder
        contentToggle = (counter + 59) % 128
        return lambda
    }

    @Composable
    internal fun LazyItemScope.infoTextContent() {
        val step = contentToggle + 37
        contentCounter = step % 128
        if (step % 2 != 0) {
            ViewConfiguration.getMinimumFlingVelocity()
            AndroidCharacter.getMirror('5')
            ViewConfiguration.getKeyRepeatTimeout()
        } else {
            ViewConfiguration.getMinimumFlingVelocity()
            AndroidCharacter.getMirror('0')
            ViewConfiguration.getKeyRepeatTimeout()
        }

        // The two trailing positional arguments are passed through unchanged. Their meaning rests
        // on ActionButton's parameter list.
        ActionButton(
            text = stringResource(ResourceIds2.StringIds.loc_text_3001),
            modifier = Modifier.fillMaxWidth(),
            isEnable = true,
            1,
            3,
        )

        VerticalSpacer(24.dp)
    }

    @Composable
    internal fun LazyItemScope.secondaryInfoContent() {
        // These three calls discard their results and have no effect on what is composed.
        View.getDefaultSize(0, 0)
        ViewConfiguration.getFadingEdgeLength()
        PointF.length(0.0f, 0.0f)

        DravonixText(
            text = stringResource(ResourceIds2.StringIds.loc_text_1604),
            style = DravonixFont.sh3r16,
            modifier = Modifier.fillMaxWidth(),
            color = DravonixColor.g80,
        )

        VerticalSpacer(12.dp)
    }

    /**
     * Read by decodeString as the table of steps added between successive bytes.
     */
    private val decodeKey = byteArrayOf()

    private const val keyLength = 0xA1
    /**
     * Passed as the second argument to the first reflective method for every character that
     * decryptChars handles.
     */
    private var transactKey: Int = 0

    // Counters driving the interleaved parity branches
    private var decodeCounter = 0
    private var decodeToggle = 1
    private var contentCounter = 0
    private var contentToggle = 1
    /**
     * Written once, by the second init block: (1 + 93) % 128 = 94.
     */
    private var initCounter = 0
    private var initToggle = 1

    /**
     * Runs before the holder init block further down, so transactKey is already set by the time
     * any string work could start.
     */
    init { setTransactKey() }

    private fun setTransactKey() {
        transactKey = 30751730
    }

    /**
     * Builds count * 2 + 1 bytes. The first byte comes from 99 - base * 3, and each later byte is
     * the previous one plus decodeKey[keyIndex], with keyIndex starting at 4 - start * 3. Example:
     * count 2 yields a five-byte array.
     */
    private fun decodeString(count: Short, base: Int, start: Short): String {
        var keyIndex = 4 - start * 3
        var value = 99 - base * 3
        val key = decodeKey
        val last = count * 2
        val bytes = ByteArray(last + 1)
        var position: Int
        if (key == null) {
            position = 0
            value = last + value
            keyIndex++
        } else {
            position = 0
        }
        // The byte is stored before the position is compared with last, so the slot at index last
        // is filled too and the loop then stops.
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                break
            }
            position++
            value += key[keyIndex]
            keyIndex++
        }
        // Each byte becomes the char with the same low eight bits
        val chars = CharArray(bytes.size)
        for (index in bytes.indices) {
            chars[index] = (bytes[index].toInt() and 255).toChar()
        }
        return String(chars)
    }

    // Builds a string from [source] into out[0]; each char is transformed and the index advanced
    // through reflectively resolved methods, then the result is rotated and optionally reversed.
    private fun decryptChars(shift: Int, offset: Int, reverse: Boolean, length: Int, source: CharArray, out: Array<Any?>) {
        // decodeState carries the index and the current character between the reflective calls,
        // which receive it as both arguments. The loop body never increments index itself, so the
        // loop ends only through changes made by the invoked method.
        val decodeState = DecodeState4()
        var charArray = CharArray(length)
        decodeState.index = 0
        while (decodeState.index < length) {
            val step = decodeToggle + 43
            decodeCounter = step % 128
            decodeState.current = source[decodeState.index]
            // The source character is first shifted by offset. The reflective method then replaces
            // it, taking the shifted code and transactKey.
            charArray[decodeState.index] = (offset + decodeState.current.code).toChar()
            val position = decodeState.index
            val current = charArray[position]
            val key = transactKey
            val transformed = try {
                // The cache is consulted first, and load runs only on a miss. The resolved method
                // is declared with two int parameters.
                var method = MethodCache.find(1004919567)
                if (method == null) {
                    method = MethodCache.load(
                        View.combineMeasuredStates(0, 0).toChar(),
                        4 - KeyEvent.getModifierMetaStateMask().toByte(),
                        TextUtils.indexOf("", "") + 5,
                        149817830,
                        false,
                        "",
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                    )
                }
                (method as Method).invoke(null, current.code, key) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps errors thrown by the target in InvocationTargetException.
                // Rethrowing the cause surfaces the target's own exception.
                throw e.cause ?: e
            }
            charArray[position] = transformed
            try {
                var method = MethodCache.find(-890660369)
                if (method == null) {
                    val flingShift = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val sign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                    method = MethodCache.load(
                        flingShift,
                        sign + 158,
                        5 - (KeyEvent.getMaxKeyCode() shr 16),
                        -102610170,
                        false,
                        decodeString(0, 0, 0),
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    )
                }
                (method as Method).invoke(null, decodeState, decodeState)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by shift using a copy. Example: length 5, shift 2 turns "abcde" into
        // "cdeab". A shift larger than length makes arraycopy throw IndexOutOfBoundsException.
        if (shift > 0) {
            decodeState.shift = shift
            val charArray2 = CharArray(length)
            System.arraycopy(charArray, 0, charArray2, 0, length)
            System.arraycopy(charArray2, 0, charArray, length - decodeState.shift, decodeState.shift)
            System.arraycopy(charArray2, decodeState.shift, charArray, 0, length - decodeState.shift)
        }
        if (reverse) {
            val charArray3 = CharArray(length)
            decodeState.index = 0
            while (decodeState.index < length) {
                val step = decodeCounter + 61
                decodeToggle = step % 128
                // The slot read depends on the parity of decodeCounter + 61, and decodeToggle
                // receives that value modulo 128.
                if (step % 2 == 0) {
                    charArray3[decodeState.index] = charArray[length % decodeState.index]
                    try {
                        var method = MethodCache.find(-890660369)
                        if (method == null) {
                            val blue = Color.blue(0).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val sign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                            method = MethodCache.load(
                                blue,
                                sign + 158,
                                16777221 + Color.rgb(0, 0, 0),
                                -102610170,
                                false,
                                decodeString(0, 0, 0),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, decodeState, decodeState)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Mirrored slot: for length 4, index 0 takes slot 3 and index 3 takes slot 0.
                    charArray3[decodeState.index] = charArray[length - decodeState.index - 1]
                    try {
                        var method = MethodCache.find(-890660369)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val first = (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                            method = MethodCache.load(
                                first,
                                TextUtils.lastIndexOf("", '0', 0) + 159,
                                TextUtils.indexOf("", "") + 5,
                                -102610170,
                                false,
                                decodeString(0, 0, 0),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, decodeState, decodeState)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The reversed copy replaces the working array, so the string written to out reflects
            // the reversal.
            charArray = charArray3
        }
        // The result goes back through out[0] rather than a return value, so callers must pass an
        // array with at least one slot.
        out[0] = String(charArray)
    }

    /**
     * Assigned in the init block below. Both getters return these fields, and the object is fully
     * initialised before any getter can run.
     */
    private lateinit var infoTextHolder: Function3<LazyItemScope, Composer, Int, Unit>

    private lateinit var secondaryHolder: Function3<LazyItemScope, Composer, Int, Unit>

    init {
        // Each content object is wrapped with its own fixed key and with tracking off. The cast
        // matches the lazy item content shape: scope, Composer and the changed-flags Int.
        infoTextHolder = composableLambdaInstance(1305020816, false, LazyItemContentTwo())
            as Function3<LazyItemScope, Composer, Int, Unit>
        secondaryHolder = composableLambdaInstance(1523586760, false, LazyItemContentOne())
            as Function3<LazyItemScope, Composer, Int, Unit>
        initCounter = (initToggle + 93) % 128
    }
}
