/*
 * Renders one row of a lazy list as a BottomSheetOption. The Compose runtime calls invoke with the
 * item scope and index, and drawItem looks up options[index], marks it selected when it equals
 * selectedOption, and passes a remembered callback built from onSelect and that option. drawItem
 * follows the Compose skipping protocol: it checks which arguments changed and skips the whole
 * group when it may. While a trace runs, the section name comes from decryptString, which remaps
 * the companion's character table through reflectively found methods and then decodes pairs of
 * characters against that table as a grid. The companion counters are shared by every instance and
 * change on each call.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import net.dravonix.designsystem.component.BottomSheetOption

/**
 * Used as an item-content lambda taking scope, index, composer and the changed bit mask; options,
 * selectedOption and onSelect are read-only, so a different selection needs an instance built with
 * new values.
 */
class OptionItemContent(
    private val options: List<String>,
    private val selectedOption: String,
    private val onSelect: (String) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val guardValue = Companion.guardB
        // Each counter step adds a constant and reduces mod 128, so guardA and guardB stay in
        // 0..127.
        val guardStep = guardValue + 65
        Companion.guardA = guardStep % 128
        val remainder = 2 % 2
        // Traced from guardB 1: guardA becomes 66, drawItem sets guardB to 55 and, when it asks
        // the composer about index, guardA to 56, so nextGuardStep below is 83 in that case or 93
        // otherwise.
        drawItem(scope, index, composer, changed)
        val nextGuardValue = Companion.guardA
        val nextGuardStep = nextGuardValue + 27
        Companion.guardB = nextGuardStep % 128
        // Control-flow guard: an even counter ends in a NullPointerException
        if (nextGuardStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun drawItem(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val pid = Process.myPid()
        val threadTime = SystemClock.currentThreadTimeMillis()
        val guardValue = Companion.guardA
        val guardStep = guardValue + 117
        Companion.guardB = guardStep % 128
        val guardParity = guardStep % 2
        val scopeDirty: Int
        // Bits 6 carry the scope's change state from the caller; when both are clear the state is
        // unknown, so composer.changed decides, and 4 (changed) or 2 (same) is merged into the
        // mask.
        if ((changed and 6) == 0) {
            val scopeChanged = composer.changed(scope)
            val scopeFlag = if (scopeChanged) 4 else 2
            scopeDirty = changed or scopeFlag
        } else {
            scopeDirty = changed
        }
        val dirty: Int
        // Same scheme for index in bits 48: 32 when it changed, 16 when not; for example changed 0
        // with an unchanged scope and a new index gives dirty 2 or 32, which is 34.
        if ((changed and 48) == 0) {
            val indexChanged = composer.changed(index)
            val indexFlag = if (indexChanged) 32 else 16
            val indexGuardValue = Companion.guardB
            val indexGuardStep = indexGuardValue + 1
            Companion.guardA = indexGuardStep % 128
            val indexGuardParity = indexGuardStep % 2
            dirty = scopeDirty or indexFlag
        } else {
            dirty = scopeDirty
        }
        // The body runs unless dirty masked by 147 equals 146, a value that includes the "same"
        // flags 2 and 16 for scope and index; dirty and 1 is the force flag. For example dirty 34
        // masks to 2, not 146, so the row is drawn.
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                // decryptString returns its string through this one-slot array, read back right
                // after the call.
                val traceKeyHolder = arrayOfNulls<Any>(1)
                decryptString(
                    67 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    CharArray(0),
                    (ViewConfiguration.getZoomControlsTimeout()
                        .let { timeout ->
                            val sign = if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1
                            // The sign of the timeout is -1, 0 or 1, so the offset byte passed is
                            // 92, 93 or 94.
                            93 + sign
                        }).toByte(),
                    traceKeyHolder
                )
                val traceKey = traceKeyHolder[0] as String
                // The decoded name is interned before it is used as the trace section name, with
                // dirty passed as the change mask.
                traceEventStart(802480018, dirty, -1, traceKey.intern())
            }
            // index must lie within options, or this throws before any group is opened.
            val option = options[index]
            // Opens a replaceable group that endReplaceGroup closes below; the two must stay
            // paired on this path, and the skip branch never opens one.
            composer.startReplaceGroup(-1870553642)
            val n = ViewConfiguration.getMinimumFlingVelocity()
            var opacity =
                TypedValue.complexToFloat(0)
            // Compared by string content, so duplicate entries equal to selectedOption all show as
            // selected.
            var isSelected = option == selectedOption
            val resolvedColor = Drawable.resolveOpacity(0, 0)
            val timeMillis = SystemClock.currentThreadTimeMillis()
            // Both changed calls and then rememberedValue read composer slots in a fixed order on
            // every pass; dropping or reordering one would misalign later slot reads.
            val callbackChanged = composer.changed(onSelect)
            val optionChanged = composer.changed(option)
            val rememberedValue = composer.rememberedValue()
            val empty = Composer.Empty
            var callback: Any? = rememberedValue
            // The callback is rebuilt when onSelect or option changed, or when the slot holds
            // Composer.Empty on first composition; otherwise the stored instance is reused, so the
            // option receives the same lambda across recompositions.
            if (callbackChanged or optionChanged || rememberedValue === empty) {
                callback = CallbackWithArgument(onSelect, option)
                composer.updateRememberedValue(callback)
            }
            // The remembered slot is typed Any?, so the callback is cast back to a no-argument
            // function here.
            BottomSheetOption(
                option,
                callback as () -> Unit,
                isSelected,
                composer,
                0,
                0
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Neither argument needs redrawing, so the composer keeps the previous output of this
            // group.
            composer.skipToGroupEnd()
        }
    }

    companion object {
        private val EMPTY_BYTES = byteArrayOf()
        private val xorSeed = 218
        /**
         * Shared counters stepped by decryptString; each update reduces mod 128, keeping them in
         * 0..127.
         */
        private var sequenceA = 0
        private var sequenceB = 1
        /**
         * Shared counters stepped by invoke and drawItem in the order traced above invoke's
         * drawItem call.
         */
        private var guardA = 0
        private var guardB = 1
        /**
         * Character table for decryptString; each run maps it char by char into a fresh array and
         * reads that array as a grid indexed row * rowLength + column.
         */
        private var decodedChars = CharArray(0)
        /**
         * Passed through the same reflected method as the table; the resulting char code becomes
         * rowLength, the grid width.
         */
        private var keyChar = 4210.toChar()

        // Decodes the encoded characters and stores the resulting string in out[0]
        private fun decryptString(length: Int, encoded: CharArray, offset: Byte, out: Array<Any?>) {
            val remainder = 2 % 2
            // The work runs in four steps: remap the table, derive rowLength from keyChar, decode
            // encoded pair by pair into resultChars, then XOR every char. decryptState carries
            // index and the current pair between the loop and the reflected calls, which receive
            // it as arguments.
            val decryptState = CipherState()
            val tempCharArray = decodedChars
            var table = tempCharArray
            val resultChar = try {
                if (table != null) {
                    val size = table.size
                    val newChars = CharArray(size)
                    var i = 0
                    while (i < size) {
                        val char = table[i]
                        // A cached Method is looked up by key; only when that gives null is
                        // findMethod called with arguments computed at runtime. The method is then
                        // invoked with a null receiver and the char code, so it must be static.
                        val cachedMethod = ReflectionCache.getCached(38851467)
                        val proxiedMethod = (cachedMethod ?: ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 32616).let { seedChar ->
                            val secondParam = TextUtils.getCapsMode("", 0, 0) + 128
                            val jumpsize = 5 - (KeyEvent.getMaxKeyCode() shr 16)
                            val b1 = 0.toByte()
                            val b2 = b1
                            ReflectionCache.findMethod(
                                seedChar.toChar(),
                                secondParam,
                                jumpsize,
                                828047714, false,
                                decodeString(b1, b2.toShort(), (b2 + 3).toByte()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }) as Method
                        // Each entry is replaced in place order, so the mapped table keeps the
                        // original size and positions.
                        val mapped = proxiedMethod.invoke(null, char.code)
                        newChars[i] = mapped as Char
                        i++
                    }
                    table = newChars
                }
                run {
                    val char = keyChar
                    val cachedMethod = ReflectionCache.getCached(38851467)
                    val proxiedMethod = (cachedMethod ?: (32615 - TextUtils.indexOf("", '0', 0)).let { seedChar ->
                        val secondParam = 128 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val jumpsize = 5 - View.resolveSizeAndState(0, 0, 0)
                        val b1 = 0.toByte()
                        val b2 = b1
                        ReflectionCache.findMethod(
                            seedChar.toChar(),
                            secondParam,
                            jumpsize,
                            828047714, false,
                            decodeString(b1, b2.toShort(), (b2 + 3).toByte()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }) as Method
                    val keyResult = proxiedMethod.invoke(null, char.code)
                    keyResult as Char
                }
            } catch (th: Throwable) {
                // Reflective invoke wraps thrown exceptions, so the cause is rethrown when present
                // to surface the underlying error.
                throw th.cause ?: th
            }
            // The mapped key char's code is the row length used in every grid index below.
            val rowLength = resultChar.code
            val resultChars = CharArray(length)
            var resultIndex = length
            // For an odd length the last char is decoded alone by subtracting offset, and pairing
            // stops before it; with length 5, index 4 is done here and pairs cover 0-1 and 2-3.
            if (length % 2 != 0) {
                val sequenceValue = Companion.sequenceA
                val sequenceStep = sequenceValue + 39
                Companion.sequenceB = sequenceStep % 128
                val sequenceParity = sequenceStep % 2
                val lastIndex = length - 1
                resultIndex = lastIndex
                resultChars[lastIndex] =
                    (encoded[lastIndex].code - offset).toChar()
            }
            // Pairs are decoded only when at least two chars remain; a length of 1 yields just the
            // tail char and a length of 0 yields an empty string.
            if (resultIndex > 1) {
                val sequenceValue = Companion.sequenceB
                val sequenceStep = sequenceValue + 9
                Companion.sequenceA = sequenceStep % 128
                val sequenceParity = sequenceStep % 2
                decryptState.index = 0
                try {
                    while (true) {
                        // index advances by 2 and resultIndex is even here, so index + 1 always
                        // stays below resultIndex.
                        if (decryptState.index < resultIndex) {
                            val loopValue = Companion.sequenceA
                            val loopStep = loopValue + 11
                            Companion.sequenceB = loopStep % 128
                            val loopParity = loopStep % 2
                            decryptState.charA = encoded[decryptState.index]
                            decryptState.charB = encoded[decryptState.index + 1]
                            // A pair of equal chars skips the table and is decoded by subtracting
                            // offset from each.
                            if (decryptState.charA == decryptState.charB) {
                                resultChars[decryptState.index] =
                                    (decryptState.charA.code - offset).toChar()
                                resultChars[decryptState.index + 1] =
                                    (decryptState.charB.code - offset).toChar()
                            } else {
                                val cachedMethod = ReflectionCache.getCached(-1224004776)
                                val proxiedMethod = (cachedMethod ?: Color.red(0).let { seedChar ->
                                    val secondParam = 215 -
                                        (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                    val scrollFriction =
                                        ViewConfiguration.getScrollFriction()
                                    val jumpsize =
                                        6 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                                    val b1 = 0.toByte()
                                    val b2 = b1
                                    ReflectionCache.findMethod(seedChar.toChar(), secondParam, jumpsize, -2080310863, false, decodeString(b1, b2.toShort(), b2), arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java))
                                }) as Method
                                // The reflected call receives decryptState and rowLength; its int
                                // result, compared with colA, chooses among three ways of reading
                                // two table cells.
                                val intResult = proxiedMethod.invoke(null, decryptState, decryptState, rowLength, decryptState, decryptState, rowLength, decryptState, decryptState, rowLength, decryptState, decryptState, rowLength, decryptState) as Int
                                if (intResult == decryptState.colA) {
                                    val columnCachedMethod = ReflectionCache.getCached(-863649263)
                                    val columnMethod = (columnCachedMethod ?: View.resolveSize(0, 0).let { seedChar ->
                                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                        val secondParam = 254 + (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                        val jumpsize = 5 + (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                        val b1 = 0.toByte()
                                        val b2 = b1
                                        ReflectionCache.findMethod(seedChar.toChar(), secondParam, jumpsize, -7466760, false, decodeString(b1, b2.toShort(), (b2 + 1).toByte()), arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java))
                                    }) as Method
                                    val index1 = columnMethod.invoke(null, decryptState, decryptState, rowLength, rowLength, decryptState, decryptState, rowLength, rowLength, decryptState, rowLength, decryptState) as Int
                                    // Grid position is row * rowLength + column; with rowLength 5,
                                    // rowB 2 and colA 3 this reads table[13].
                                    val index2 = decryptState.rowB * rowLength + decryptState.colA
                                    resultChars[decryptState.index] = table[index1]
                                    resultChars[decryptState.index + 1] = table[index2]
                                    val columnValue = Companion.sequenceB
                                    val columnStep = columnValue + 33
                                    Companion.sequenceA = columnStep % 128
                                    val columnParity = columnStep % 2
                                } else if (decryptState.rowA == decryptState.rowB) {
                                    // Both columns move one to the left with wraparound; adding
                                    // rowLength before subtracting keeps the value non-negative,
                                    // so with rowLength 5 column 0 becomes (0 + 5 - 1) % 5 = 4.
                                    decryptState.colB = (decryptState.colB + rowLength - 1) % rowLength
                                    decryptState.colA = (decryptState.colA + rowLength - 1) % rowLength
                                    val index1 = decryptState.rowA * rowLength + decryptState.colB
                                    val index2 = decryptState.rowB * rowLength + decryptState.colA
                                    resultChars[decryptState.index] = table[index1]
                                    resultChars[decryptState.index + 1] = table[index2]
                                } else {
                                    // Otherwise each char of the pair is read at its own row and
                                    // column unchanged.
                                    val index1 = decryptState.rowA * rowLength + decryptState.colA
                                    val index2 = decryptState.rowB * rowLength + decryptState.colB
                                    resultChars[decryptState.index] = table[index1]
                                    resultChars[decryptState.index + 1] = table[index2]
                                }
                            }
                            decryptState.index += 2
                        } else {
                            break
                        }
                    }
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            var charIndex = 0
            while (charIndex < length) {
                // The XOR runs over every position, including the odd tail and equal pairs, as the
                // final step before the string is built.
                resultChars[charIndex] = (resultChars[charIndex].code xor 13722).toChar()
                charIndex++
            }
            val str = String(resultChars)
            out[0] = str
        }

        /**
         * Builds length * 2 + 1 bytes: the first is seed + 112, and each later one subtracts the
         * next decodeBytes entry, read from offset * 2 + 4 onward, from the running value.
         */
        private fun decodeString(length: Byte, offset: Short, seed: Byte): String {
            var current = seed + 112
            val lastIndex = length * 2
            val decodeBytes = EMPTY_BYTES
            var position = offset * 2 + 4
            val output = ByteArray(lastIndex + 1)
            var outIndex = -1
            if (decodeBytes == null) {
                val nextPosition = position + 1
                outIndex = -1
                current = -position + current
                position = nextPosition
            }
            while (true) {
                outIndex += 1
                // toByte keeps only the low 8 bits of the running value, so it may wrap past 127
                // or below -128.
                output[outIndex] = current.toByte()
                if (outIndex == lastIndex) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length always
                    // equals the byte count.
                    return String(output, Charsets.ISO_8859_1)
                }
                val delta = decodeBytes[position]
                position += 1
                current = -delta + current
            }
        }
    }
}
