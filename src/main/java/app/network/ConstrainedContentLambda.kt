/*
 * Composes the body of an inline constraint layout. It resets the scope, creates two references,
 * constrains a heading and a caption relative to it, and emits each as a DravonixText whose string
 * comes from decode. decode rebuilds each string character by character, driving a CipherState
 * through reflective static methods fetched from MethodCache and mixing the results with the
 * companion's key constants. decodeName builds the name arguments for some of those lookups. When
 * the scope's helper hash differs after composing, onHelpersChanged is scheduled as a side effect.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import java.lang.reflect.Method
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Content of an inline constraint layout: lays out two texts and runs the
 * callback when the helpers of the scope changed.
 */
class ConstrainedContentLambda(
    private val contentState: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // flowCounter and flowShadow live in the companion and are shared by all instances; each
        // update adds a constant and keeps the result in 0..127 by modulo 128, so flowShadow 1
        // gives (1 + 115) % 128 = 116.
        val step = flowShadow + 115
        flowCounter = step % 128
        if (step % 2 != 0) {
            content()
            throw NullPointerException()
        }
        content()
        val next = flowCounter + 123
        flowShadow = next % 128
    }

    /**
     * Order matters here: the helper hash is read before reset and before the children add their
     * constraints, so the comparison at the end shows whether this pass produced different helpers
     * than the last one.
     */
    @Composable
    private fun content() {
        KeyEvent.getDeadChar(0, 0)
        Process.myTid()
        contentState.value = Unit
        val helpersHashCode = scope.helpersHashCode
        // reset clears the recorded constraint tasks and helper state, so the references and
        // helpers of this pass are built from scratch.
        scope.reset()
        ViewConfiguration.getScrollDefaultDelay()
        ExpandableListView.getPackedPositionForChild(0, 0)

        // Destructuring takes the first two references from createRefs, one for the heading and
        // one for the caption.
        val (headingRef, captionRef) = scope.createRefs()
        val modifier: Modifier = Modifier
        SystemClock.currentThreadTimeMillis()
        ViewConfiguration.getScrollFriction()
        // Without keys, remember evaluates this block only on the first composition, so the
        // counter update inside runs once and constrainAs receives the same HeadingConstraints on
        // every recomposition.
        val headingConstraints: (ConstrainScope) -> Unit = remember {
            val remembered = flowCounter + 17
            flowShadow = remembered % 128
            HeadingConstraints
        }
        val headingModifier = with(scope) { modifier.constrainAs(headingRef, headingConstraints) }
        val headingStyle = DravonixFont.h2sb24
        val headingColor = DravonixColor.g100
        val length = PointF.length(0.0f, 0.0f)
        // Maps the sign of the length to 1, 0 or -1; PointF.length(0, 0) is 0, so headingShift is
        // 0.
        val headingShift = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
        // decode returns nothing, so its string comes back through this one-slot array and is cast
        // to String below.
        val headingText = arrayOfNulls<Any>(1)
        decode(
            headingShift,
            charArrayOf(),
            charArrayOf(),
            (21232 - TextUtils.indexOf("", "", 0)).toChar(),
            charArrayOf(),
            headingText
        )
        DravonixText((headingText[0] as String).intern(), headingStyle, headingModifier, headingColor)

        val captionColor = DravonixColor.g100
        val captionStyle = DravonixFont.b4r12
        val captionBase: Modifier = Modifier
        ExpandableListView.getPackedPositionChild(0L)
        ViewConfiguration.getLongPressTimeout()
        // Keyed on headingRef, the caption's ConstrainEndAndBottom is rebuilt only when the
        // heading reference changes, so the caption stays tied to the current heading.
        val captionConstraints: (ConstrainScope) -> Unit = remember(headingRef) {
            ConstrainEndAndBottom(headingRef)
        }
        val captionModifier = with(scope) { captionBase.constrainAs(captionRef, captionConstraints) }
        val captionShift = ExpandableListView.getPackedPositionGroup(0L) + 858382393
        val captionText = arrayOfNulls<Any>(1)
        decode(
            captionShift,
            charArrayOf(),
            charArrayOf(),
            (1250 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
            charArrayOf(),
            captionText
        )
        DravonixText((captionText[0] as String).intern(), captionStyle, captionModifier, captionColor)

        // Because reset cleared the helper state, a different hash means this pass built different
        // helpers; SideEffect then runs onHelpersChanged after the composition is applied, not
        // during it.
        if (scope.helpersHashCode != helpersHashCode) {
            val changedStep = flowCounter + 105
            flowShadow = changedStep % 128
            SideEffect(onHelpersChanged)
        }
        val endStep = flowCounter + 61
        flowShadow = endStep % 128
        if (endStep % 2 == 0) {
            // Throws ArithmeticException on this path.
            19 / 0
        }
    }

    companion object {
        private val NAME_TABLE = byteArrayOf()
        private const val TABLE_SEED = 199
        /**
         * decodeCounter and decodeShadow are touched only in decode, and flowCounter and
         * flowShadow only in invoke and content; all are static, so every instance and every call
         * advances the same values.
         */
        private var decodeCounter = 0
        private var decodeShadow = 1
        private var flowCounter = 0
        private var flowShadow = 1
        /**
         * These three constants are each XORed with XOR_MASK when a character is decoded and are
         * used nowhere else.
         */
        private val KEY_LONG = -8822227027110147789L
        private val KEY_INT = 478883561
        private val KEY_CHAR = '\uc933'

        // 0x85912742d13fc933 as a signed long.
        private const val XOR_MASK = -0x7A6ED8BD2EC036CDL

        /**
         * Decodes an obfuscated string and stores it in out[0].
         */
        @JvmStatic
        private fun decode(
            shift: Int,
            keySource: CharArray,
            stateSource: CharArray,
            seed: Char,
            encoded: CharArray,
            out: Array<Any?>
        ) {
            // Works on copies of keySource and stateSource, so the caller's arrays are left
            // unchanged; the seed is XORed into key[0] and shift is added to state[2] before the
            // loop.
            val cipherState = CipherState()
            val keyLength = keySource.size
            val key = CharArray(keyLength)
            val stateLength = stateSource.size
            val state = CharArray(stateLength)
            System.arraycopy(keySource, 0, key, 0, keyLength)
            System.arraycopy(stateSource, 0, state, 0, stateLength)
            key[0] = (key[0].code xor seed.code).toChar()
            state[2] = (state[2].code + shift).toChar()
            val encodedLength = encoded.size
            val decoded = CharArray(encodedLength)
            cipherState.position = 0
            // Runs one iteration per encoded character; cipherState carries the position into
            // every reflective call, and the position advances only at the end of the iteration.
            while (cipherState.position < encodedLength) {
                val step = decodeShadow + 29
                decodeCounter = step % 128
                var first = 0
                var second = 0
                try {
                    // Each reflective target is looked up by an integer id; MethodCache.load runs
                    // only when that lookup returns null.
                    var method = MethodCache.cached(1954374505)
                    if (method == null) {
                        method = MethodCache.load(
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 41584).toChar(),
                            40 - Color.green(0),
                            5 - KeyEvent.normalizeMetaState(0),
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    first = (method as Method).invoke(null, cipherState) as Int
                    var nextMethod = MethodCache.cached(852409275)
                    if (nextMethod == null) {
                        val low: Byte = 0
                        val high = (low + 3).toByte()
                        nextMethod = MethodCache.load(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            82 - Color.red(0),
                            4 - TextUtils.lastIndexOf("", '0'),
                            29714770,
                            false,
                            decodeName(low.toInt(), high.toInt(), (high - 3).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    second = (nextMethod as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the target's
                    // own exception; without a cause, the original throwable is rethrown.
                    throw e.cause ?: e
                }
                // position % 4 cycles through the first four key chars, so position 5 uses key[1];
                // the product is at most 65535 * 32718 = 2,144,174,130, which still fits in an
                // Int.
                val mixed = key[cipherState.position % 4].code * 32718
                val previous = state[first]
                try {
                    var method = MethodCache.cached(-1895476707)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val low: Byte = 0
                        val high = (low + 2).toByte()
                        method = MethodCache.load(
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            94 - (Process.myTid() shr 22),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                            -1139900172,
                            false,
                            decodeName(low.toInt(), high.toInt(), (high - 2).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, cipherState, mixed, previous.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = key[second].code * 32718
                val previousSecond = state[first]
                val replacement = try {
                    var method = MethodCache.cached(-2005756997)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val low: Byte = 0
                        val high = low
                        method = MethodCache.load(
                            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 38522).toChar(),
                            197 - MotionEvent.axisFromString(""),
                            4 - MotionEvent.axisFromString(""),
                            -1149681326,
                            false,
                            decodeName(low.toInt(), high.toInt(), high.toInt()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixedSecond, previousSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state[second] takes the value computed from state[first], and key[second] takes
                // whatever cipherState.current holds after the calls above, so later iterations
                // see both updates.
                state[second] = replacement
                key[second] = cipherState.current
                val position = cipherState.position
                val encodedChar = encoded[cipherState.position]
                // Each key constant is XORed with XOR_MASK; toInt cuts the Int term to its low 32
                // bits, toChar cuts the Char term to its low 16 bits, and the whole XOR is finally
                // truncated to a 16-bit Char.
                decoded[position] = (key[second].code.toLong() xor
                        encodedChar.code.toLong() xor
                        (KEY_LONG xor XOR_MASK) xor
                        (KEY_INT.toLong() xor XOR_MASK).toInt().toLong() xor
                        (KEY_CHAR.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                cipherState.position++
            }
            val text = String(decoded)
            val tail = decodeCounter + 117
            decodeShadow = tail % 128
            if (tail % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = text
        }

        /**
         * Builds a short name from the name table.
         */
        @JvmStatic
        private fun decodeName(offset: Int, start: Int, length: Int): String {
            // Emits last + 1 bytes, where last = length * 4. The first byte is start + 103, and
            // each later byte subtracts the next table entry, read from index offset * 4 + 4
            // onward; length 1 gives five bytes.
            val last = length * 4
            var value = start + 103
            val table: ByteArray? = NAME_TABLE
            var index = offset * 4 + 4
            val bytes = ByteArray(last + 1)
            var position: Int
            if (table == null) {
                position = 0
                value += -last
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // last + 1.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value += -table!![index]
                index++
            }
        }
    }
}
