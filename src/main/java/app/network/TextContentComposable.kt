/*
 * Emits the content of a constraint-based layout: on each composition that is not skipped it
 * resets the layout scope, creates two references, constrains a title and a subtitle to them, and
 * renders both through the design system's text composable. The strings come from decodeString,
 * which runs 16 mixing rounds per pair of chars through a method resolved by reflection via
 * MethodCache; a method name comes from decodeChunk, which rebuilds bytes from a table. The
 * counters in the companion object are updated on every call, so that state is shared by all
 * instances. Writing recomposeMarker and comparing helpersHashCode before and after the body link
 * each composition to state held outside this class.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import java.lang.reflect.Method
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

class TextContentComposable(
    private val recomposeMarker: MutableState<Unit>,
    private val layoutScope: ConstraintLayoutScope,
    private val sideEffect: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // outputIndex becomes (outputStep + 73) mod 128; with outputStep at its initial 1 the sum
        // is 74, so parity is 0.
        val counter = outputStep + 73
        outputIndex = counter % 128
        val parity = counter % 2
        content(composer, changed)
        // Throws an ArithmeticException when the counter is odd.
        if (parity != 0) {
            67 / 0
        }
    }

    /**
     * The unchecked casts turn remembered slot values back into ConstrainScope blocks.
     */
    @Suppress("UNCHECKED_CAST")
    fun content(composer: Composer, changedFlags: Int) {
        val counter = outputStep + 79
        outputIndex = counter % 128
        ViewConfiguration.getTouchSlop()
        // A value of 2 in the low two bits of the changed flags means the caller reported no
        // change; together with composer.skipping, the whole group is skipped and nothing below
        // runs.
        if ((changedFlags and 3) == 2 && composer.skipping) {
            val skipCounter = outputStep + 121
            outputIndex = skipCounter % 128
            // With outputStep at 1, skipCounter is 122, which is even, so the branch taken is the
            // plain skipToGroupEnd below.
            if (skipCounter % 2 != 0) {
                composer.skipToGroupEnd()
                93 / 0
                return
            }
            composer.skipToGroupEnd()
            return
        }
        // The trace event name is produced by decodeString and interned; traceEventEnd at the
        // bottom closes the event under the same condition.
        if (isTraceInProgress()) {
            val cs = charArrayOf()
            val i = View.MeasureSpec.makeMeasureSpec(0, 0) + 88
            val os = arrayOfNulls<Any>(1)
            decodeString(cs, i, os)
            traceEventStart(1200550679, changedFlags, -1, (os[0] as String).intern())
        }
        recomposeMarker.value = Unit
        // The hash is read before reset so that it can be compared after the body; a different
        // value schedules sideEffect.
        val helpersHashCode = layoutScope.helpersHashCode
        layoutScope.reset()
        val scope = layoutScope
        // The replace group with a fixed key wraps the remembered constraint blocks and both text
        // calls, and it is closed before the hash comparison.
        composer.startReplaceGroup(839193298)
        View.resolveSize(0, 0)
        // Only the first two references are used: one for the title and one for the subtitle.
        val references = scope.createRefs()
        val titleRef = references.component1()
        val subtitleRef = references.component2()
        val titleBase: Modifier = Modifier
        Color.alpha(0)
        // The title block captures nothing, so it is stored once. On the first composition the
        // slot is Composer.Empty and the shared DefaultConstraintLambda instance is saved; later
        // compositions read it back.
        var titleBlock = composer.rememberedValue()
        if (titleBlock == Composer.Empty) {
            titleBlock = DefaultConstraintLambda.INSTANCE
            composer.updateRememberedValue(titleBlock)
        }
        val titleModifier = with(scope) {
            titleBase.constrainAs(titleRef, titleBlock as ConstrainScope.() -> Unit)
        }
        val b24 = DravonixFont.h2sb24
        val g100 = DravonixColor.g100
        val cs = charArrayOf()
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        // The sign term maps the packed position to -1, 0 or 1, so the length passed to
        // decodeString is 19, 20 or 21.
        val i = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 20
        val os = arrayOfNulls<Any>(1)
        decodeString(cs, i, os)
        DravonixText((os[0] as String).intern(), b24, titleModifier, g100)
        val g1002 = DravonixColor.g100
        val b4r12 = DravonixFont.b4r12
        val subtitleBase: Modifier = Modifier
        TextUtils.lastIndexOf("", '0')
        // The subtitle block captures titleRef, so it is rebuilt when composer.changed reports a
        // different reference or the slot is still empty; otherwise the remembered
        // EndBottomConstraints is reused.
        val changed = composer.changed(titleRef)
        var subtitleBlock = composer.rememberedValue()
        if (changed || subtitleBlock == Composer.Empty) {
            subtitleBlock = EndBottomConstraints(titleRef)
            composer.updateRememberedValue(subtitleBlock)
        }
        val subtitleModifier = with(scope) {
            subtitleBase.constrainAs(subtitleRef, subtitleBlock as ConstrainScope.() -> Unit)
        }
        val cs1 = charArrayOf()
        // For a fade duration below 65536 the shift gives 0, so the length is 3.
        val i2 = 3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val os1 = arrayOfNulls<Any>(1)
        decodeString(cs1, i2, os1)
        DravonixText((os1[0] as String).intern(), b4r12, subtitleModifier, g1002)
        composer.endReplaceGroup()
        if (layoutScope.helpersHashCode != helpersHashCode) {
            // SideEffect runs the callback after the composition is applied, and only in
            // compositions where the hash changed.
            SideEffect(sideEffect)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * These fields are shared by every instance and every call.
     */
    companion object {
        /**
         * This table is read by decodeChunk and for the method-name lookup in decodeString.
         */
        private val encodedBytes: ByteArray = ByteArray(0)
        private val encodedLength: Int = 5
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 1
        private var outputIndex: Int = 0
        private var outputStep: Int = 1
        /**
         * keyOne and keyThree are XORed with a fixed 64-bit constant and truncated to a char
         * before they join the shifted halves; keyTwo and keyFour are passed directly to the
         * reflected round method.
         */
        private var keyOne: Char = '\u86cc'
        private var keyTwo: Char = '\u661b'
        private var keyThree: Char = '\u8ee5'
        private var keyFour: Char = '\u7cd8'

        // Decodes char pairs in 16 reflectively resolved rounds and stores the first `length` chars in out[0].
        private fun decodeString(chars: CharArray, length: Int, out: Array<Any?>) {
            // Nothing in this loop increments decodeState.index directly; it changes only through
            // the reflected call at the end of each pass, which receives decodeState as both
            // arguments.
            val decodeState = DecodeState()
            val decoded = CharArray(chars.size)
            decodeState.index = 0
            val pair = CharArray(2)
            while (decodeState.index < chars.size) {
                val stepCounter = decodeStep + 71
                decodeCounter = stepCounter % 128
                // sum restarts at 58224 for each pair and drops by 40503 after every round, for
                // example 58224, then 17721, then -22782.
                var sum = 58224
                if (stepCounter % 2 != 0) {
                    pair[0] = chars[decodeState.index]
                    pair[1] = chars[decodeState.index % 0]
                } else {
                    // Each pass takes the current char and the next one as the left and right
                    // halves.
                    pair[0] = chars[decodeState.index]
                    pair[1] = chars[decodeState.index + 1]
                }
                // Each round replaces the right half with a value built from the left half, then
                // replaces the left half with a value built from the new right half.
                for (round in 0 until 16) {
                    val roundCounter = decodeCounter + 33
                    decodeStep = roundCounter % 128
                    val right = pair[1]
                    val left = pair[0]
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (keyThree.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    // The reflected method receives the right half, leftMix, this shift and
                    // keyFour as four ints and returns a char.
                    val leftShift = left.code ushr 5
                    val firstKey = keyFour
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, leftMix, leftShift, firstKey.code)
                        // Both half-rounds share cache key -962983028, so the method is resolved
                        // with its four int parameter types only on the first miss and is reused
                        // after that.
                        var method: Any? = MethodCache.lookup(-962983028)
                        if (method == null) {
                            val first = (7540 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = MethodCache.resolve(
                                first,
                                67 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                4 - TextUtils.lastIndexOf("", '0', 0),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown when there is one.
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val previousLeft = pair[0]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (keyOne.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val secondKey = keyTwo
                    val newLeft = try {
                        val args = arrayOf<Any?>(previousLeft.code, rightMix, rightShift, secondKey.code)
                        var method: Any? = MethodCache.lookup(-962983028)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (7540 - View.MeasureSpec.getSize(0)).toChar(),
                                67 - Drawable.resolveOpacity(0, 0),
                                5 - TextUtils.indexOf("", "", 0, 0),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                }
                // After 16 rounds the halves are written back to the positions they were read
                // from.
                decoded[decodeState.index] = pair[0]
                decoded[decodeState.index + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(decodeState, decodeState)
                    var method: Any? = MethodCache.lookup(-895938823)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        // This is the sign of the scroll friction minus one, so a positive
                        // friction gives 0.
                        val first = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
                        val second = 244 - ExpandableListView.getPackedPositionChild(0L)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val third = 6 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        val nameByte = encodedBytes[1]
                        method = MethodCache.resolve(
                            first,
                            second,
                            third,
                            -107815920,
                            false,
                            decodeChunk(nameByte.toInt(), (nameByte - 1).toByte().toShort(), nameByte.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the buffer become the result, so length must not
            // exceed chars.size.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds count*3+1 bytes. The first byte is seed*3+120, and each later byte is the
         * previous one minus the table entry at the advancing position; reads start at offset+5,
         * so an offset of 2 reads from index 7 onward.
         */
        private fun decodeChunk(seed: Int, offset: Short, count: Short): String {
            val buffer: ByteArray? = encodedBytes
            val last = count * 3
            var position = offset + 4
            var value = seed * 3 + 120
            val output = ByteArray(last + 1)
            var index = -1
            if (buffer == null) {
                value = position + -last
            }
            while (true) {
                index++
                position++
                output[index] = value.toByte()
                if (index == last) {
                    // Every byte becomes one char with a zero high byte.
                    return String(output, Charsets.ISO_8859_1)
                }
                value += -buffer!![position]
            }
        }
    }
}
