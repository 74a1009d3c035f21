/*
 * Supplies two composable slots for a lazy list's empty state: a full-width action button labelled
 * from a string resource, and a body that draws a rounded, tinted panel of annotated text. The
 * body builds its text by running short char arrays through the block routine in the companion.
 * The decoded text is then used as a string-resource format argument and passed to addStyle. Every
 * decode pass needs the four key chars set by the companion's init block, and it resolves its
 * helpers reflectively through ReflectionCache, reusing a cached Method by id when one exists. The
 * two lambdas at the end wrap LazyItemSlotLambda and LazyItemSlotLambda2 as composable lambdas for
 * list item slots.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import java.lang.reflect.Method

import kotlin.math.sign

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.addStyle

class EmptyStateContent2 {

    companion object {

        private val blockSize = 32

        @JvmField
        val instance = EmptyStateContent2()

        /**
         * The four key chars stay at zero until initKeys runs, and decodeString reads them in
         * every round, so any decode before initialisation would mix in zeros.
         */
        private var keyA: Char = '\u0000'
        private var keyB: Char = '\u0000'
        private var keyC: Char = '\u0000'
        private var keyD: Char = '\u0000'

        private val decodeTable = byteArrayOf()

        /**
         * Runs on first access to the companion, before any composable here can call decodeString,
         * so the keys are always set by the time they are read.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            keyD = '\ufa24'
            keyA = '\u41ac'
            keyB = '\u80a7'
            keyC = '\ufef7'
        }

        /**
         * Builds length*3+1 bytes, starting at start*3+120 and subtracting successive table
         * entries from index 4-offset*2 onward. The bytes are decoded as ISO-8859-1, so each byte
         * becomes exactly one char.
         */
        private fun decodeBytes(
            length: Byte,
            start: Short,
            offset: Short
        ): String {
            val table = decodeTable
            var value = (start * 3) + 120
            val last = length * 3
            var index = 4 - (offset * 2)
            val result = ByteArray(last + 1)
            if (table == null) {
                value = last - index
                index++
            }
            // With length 0, last is 0, so the loop writes one byte and returns on its first pass
            // without reading the table.
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // Position and index advance together, so byte n of the result subtracts the table
                // entry n-1 places after the starting index.
                val next = table[index]
                position++
                index++
                value -= next
            }
        }

        // Decodes [names] two chars at a time; each block runs 16 rounds through reflectively resolved methods.
        private fun decodeString(
            names: CharArray,
            key: Int,
            out: Array<Any?>,
        ) {
            // The loop condition depends on state.value, and only the reflective call at the end
            // of each block can change it, so that call must move the cursor forward for the loop
            // to finish.
            val state = DecodeState()
            val outBuffer = CharArray(names.size)
            state.value = 0
            // Each block reads the chars at value and value+1, so names must have an even length.
            val blockBuffer = CharArray(2)
            while (state.value < names.size) {
                blockBuffer[0] = names[state.value]
                blockBuffer[1] = names[state.value + 1]
                // The accumulator falls by 40503 per round in Int arithmetic: 58224, then 17721,
                // then -22782 after two rounds.
                var accumulator = 58224
                var round = 0
                while (round < 16) {
                    val tail = blockBuffer[1]
                    val head = blockBuffer[0]
                    // The key part keeps only the low 16 bits of keyB XOR the constant, because
                    // toChar truncates before .code widens it back to Int.
                    val headMix =
                        (head.code + accumulator) xor
                            ((head.code shl 4) + (keyB.code.toLong() xor 0xAA02804BC172A5FEuL.toLong()).toInt().toChar().code)
                    val headShift = head.code ushr 5
                    val newTail =
                        try {
                            // The same id is used in both halves, so whichever half resolves first
                            // fills the cache for the other and for later blocks.
                            var method = ReflectionCache.lookup(-962983028)
                            if (method == null) {
                                method =
                                    ReflectionCache.resolve(
                                        (7540 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                        View.resolveSize(0, 0) + 67,
                                        TypedValue.complexToFloat(0).sign.toInt() + 5,
                                        -174991003,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(
                                            Int::class.java,
                                            Int::class.java,
                                            Int::class.java,
                                            Int::class.java,
                                        ),
                                    )
                            }
                            (method as Method).invoke(
                                null,
                                tail.code,
                                headMix,
                                headShift,
                                keyC.code,
                            ) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps the helper's exception in an
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // helper's own error.
                            throw e.cause ?: e
                        }
                    // The tail is replaced before the second half runs, and phaseMix is computed
                    // from that new tail, so swapping the two halves would change every output
                    // char.
                    blockBuffer[1] = newTail
                    val current = blockBuffer[0]
                    val phaseMix =
                        (newTail.code + accumulator) xor
                            ((newTail.code shl 4) + (keyD.code.toLong() xor 0xAA02804BC172A5FEuL.toLong()).toInt().toChar().code)
                    val phaseShift = newTail.code ushr 5
                    val newHead =
                        try {
                            var method = ReflectionCache.lookup(-962983028)
                            if (method == null) {
                                method =
                                    ReflectionCache.resolve(
                                        (SystemClock.elapsedRealtime().sign + 7539).toChar(),
                                        Color.green(0) + 67,
                                        5 - ExpandableListView.getPackedPositionForGroup(0).sign,
                                        -174991003,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(
                                            Int::class.java,
                                            Int::class.java,
                                            Int::class.java,
                                            Int::class.java,
                                        ),
                                    )
                            }
                            (method as Method).invoke(
                                null,
                                current.code,
                                phaseMix,
                                phaseShift,
                                keyA.code,
                            ) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    // Each round updates the tail, then the head, and then lowers the accumulator,
                    // so the next round's mixing sees both new values.
                    blockBuffer[0] = newHead
                    accumulator -= 40503
                    round++
                }
                // After 16 rounds the pair goes back to the same positions it was read from, so
                // the output keeps the input's layout.
                outBuffer[state.value] = blockBuffer[0]
                outBuffer[state.value + 1] = blockBuffer[1]
                try {
                    // This is a separate cached method from the per-round one, resolved once on a
                    // cache miss and then invoked with the same state object for both arguments.
                    var method = ReflectionCache.lookup(-895938823)
                    if (method == null) {
                        method =
                            ReflectionCache.resolve(
                                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                ViewConfiguration.getZoomControlsTimeout().sign + 244,
                                TypedValue.complexToFloat(0).sign.toInt() + 5,
                                -107815920,
                                false,
                                decodeBytes(0, 0, 0),
                                arrayOf<Class<*>>(
                                    Any::class.java,
                                    Any::class.java,
                                ),
                            )
                    }
                    (method as Method).invoke(
                        null,
                        state,
                        state,
                    )
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first key chars are kept, so key must lie between 0 and names.size or the
            // String constructor throws.
            out[0] = String(outBuffer, 0, key)
        }

        @JvmStatic
        @Composable
        fun EmptyStateText(
            scope: LazyItemScope,
        ) {
            val modifier = Modifier.fillMaxWidth()
            // The label comes from a string resource, and the trailing true, 2 and 3 are passed
            // straight to ActionButton.
            ActionButton(
                stringResource(ResourceIds2.Strings.loc_text_3121),
                modifier,
                true,
                2,
                3,
            )
        }

        @JvmStatic
        @Composable
        fun EmptyStateBody(
            scope: LazyItemScope,
        ) {
            VerticalSpacer(24.dp)
            // Clip comes before background so the fill follows the rounded corners, and padding
            // comes after it so the inset sits inside the coloured area.
            val modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .background(DravonixColor.g10)
                    .padding(16.dp)
            val text =
                buildAnnotatedString {
                    // The one-element array serves as an out parameter, because decodeString
                    // returns nothing and writes its result into slot 0.
                    val formatSlot = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf('\u74c2', '\u11cc'),
                        TextUtils.indexOf("", "", 0, 0) + 1,
                        formatSlot,
                    )
                    // The decoded text fills the resource's format argument; intern returns the
                    // canonical instance of an equal string.
                    append(
                        stringResource(
                            ResourceIds2.Strings.loc_globaljoin_10,
                            (formatSlot[0] as String).intern(),
                        ),
                    )
                    val style = SpanStyle(DravonixColor.primary01)
                    val slot = arrayOfNulls<Any>(1)
                    // This pass decodes the same two chars as the first one but with a different
                    // length argument, which is taken from the platform's meta-state mask.
                    decodeString(
                        charArrayOf('\u74c2', '\u11cc'),
                        -KeyEvent.getModifierMetaStateMask().toByte(),
                        slot,
                    )
                    // addStyle receives the span style and the second decoded string inside the
                    // same builder that holds the appended resource text.
                    addStyle(style, (slot[0] as String).intern())
                }
            // The annotated text is drawn with the b3r13 font and g80 colour inside the padded,
            // rounded panel, with 24dp spacers above and below.
            DravonixText(
                text,
                DravonixFont.b3r13,
                DravonixColor.g80,
                modifier,
            )
            VerticalSpacer(24.dp)
        }

        /**
         * The lambda is built with a fixed key and the tracking flag off. It is cast to the
         * (LazyItemScope, Composer, Int) shape that list item content takes.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        val textLambda: Function3<LazyItemScope, Composer, Int, Unit> =
            composableLambdaInstance(
                1376559441,
                false,
                LazyItemSlotLambda(),
            ) as Function3<LazyItemScope, Composer, Int, Unit>

        /**
         * Same wrapping as textLambda but with its own key and LazyItemSlotLambda2, so the two
         * slots never share a composable group.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        val bodyLambda: Function3<LazyItemScope, Composer, Int, Unit> =
            composableLambdaInstance(
                861887432,
                false,
                LazyItemSlotLambda2(),
            ) as Function3<LazyItemScope, Composer, Int, Unit>
    }
}
