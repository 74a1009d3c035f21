/*
 * Provides a one-argument function reference bound to a JoinStep3CEOViewModel receiver; it takes a
 * String and hands it, together with the receiver, to JoinStep3CEOViewModel.dispatchCall. The name
 * and signature given to FunctionReferenceImpl are built by decodeName and decodeSignature. Both
 * run decodeString over the companion's encodedChars, which calls helper methods found through
 * ReflectionCache once per character. invoke casts its argument to String, calls dispatch and
 * returns Unit. The companion's counter and state fields belong to the class rather than to an
 * instance, and each call rewrites them modulo 128; their parity chooses which branch runs.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel
import net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.DetailUpdateCoroutine

/**
 * Bound reference to a [JoinStep3CEOViewModel] function taking a String.
 **/
internal class JoinStep3ViewModelDispatch(receiver: Any?) : FunctionReferenceImpl(1, receiver, JoinStep3CEOViewModel::class.java, decodeName(), decodeSignature(), 0), Function1<Any?, Any?> {

    /**
     * Casts the bound receiver to JoinStep3CEOViewModel, so a receiver of another type fails with
     * ClassCastException before anything is dispatched. Both branches pass the same argument
     * layout to dispatchCall: the receiver and the value, packed into one array, plus four values
     * from DetailUpdateCoroutine.nextValue() and two fixed ints.
     */
    fun dispatch(value: String) {
        val i = 2 % 2
        // stateD starts at 0, so on the first call step is 97, stateC becomes 97, and the odd
        // branch is taken.
        val step = stateD + 97
        stateC = step % 128
        if (step % 2 != 0) {
            val args = arrayOf<Any?>(receiver as JoinStep3CEOViewModel, value)
            // key is fetched before the three nextValue() calls in the argument list, which Kotlin
            // evaluates left to right. It is therefore the first of the four values drawn in this
            // call, even though it is passed fourth.
            val key = DetailUpdateCoroutine.nextValue()
            JoinStep3CEOViewModel.dispatchCall(DetailUpdateCoroutine.nextValue(),
                    -494308717, DetailUpdateCoroutine.nextValue(), key,
                    DetailUpdateCoroutine.nextValue(), args, 494308732)
            // Reads the stateC just written above and stores the result in stateD, so dispatch and
            // invoke keep moving the same pair of fields.
            val next = stateC + 63
            stateD = next % 128
            if (next % 2 != 0) {
                val zero = 57 / 0
            }
            return
        }
        // This path is reached when step is even; it builds the same argument array as the branch
        // above.
        val args = arrayOf<Any?>(receiver as JoinStep3CEOViewModel, value)
        val key = DetailUpdateCoroutine.nextValue()
        JoinStep3CEOViewModel.dispatchCall(DetailUpdateCoroutine.nextValue(),
                -494308717, DetailUpdateCoroutine.nextValue(), key,
                DetailUpdateCoroutine.nextValue(), args, 494308732)
        throw NullPointerException()
    }

    /**
     * The cast on the argument means any value other than a String fails before dispatch runs; the
     * result is always Unit, as Function1 for a Unit-returning function expects.
     */
    override fun invoke(p1: Any?): Any? {
        val i = 2 % 2
        // With stateC at its initial 1, step is 16 and stateD becomes 16; the parity computed from
        // it is never read.
        val step = stateC + 15
        stateD = step % 128
        val parity = step % 2
        dispatch(p1 as String)
        val unit = Unit
        // Uses the stateC value that dispatch may have just changed, so the outcome depends on how
        // many calls came before.
        val next = stateC + 81
        stateD = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    private companion object {
        /**
         * counterA and counterB are a pair that decodeString updates in turn, each from the other,
         * modulo 128.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * stateC and stateD are only used by dispatch and invoke; they are shared by every
         * instance because they live in the companion.
         */
        private var stateD = 0
        private var stateC = 1
        /**
         * decodeString reads these characters by index, so the name and signature slices must lie
         * inside this array.
         */
        private var encodedChars = kotlin.CharArray(0)
        /**
         * Passed unchanged as the third argument to the per-character mixing helper in
         * decodeString.
         */
        private var seedValue = 24235873101159308L

        /**
         * @return name decoded from the encoded characters.
         */
        private fun decodeName(): String {
            // getThreadPriority(0) is a nice value; adding 20 keeps it below 64 for the usual
            // range of -20 to 19, so the shift gives 0 and key is character 0.
            val key = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
            // getBitsPerPixel returns -1 for an unknown format such as 0, so offset is 0 and the
            // name starts at the first encoded character.
            val offset = ImageFormat.getBitsPerPixel(0) + 1
            // The trimmed length of an empty string is 0, so the name is 19 characters long:
            // positions 0 to 18.
            val length = TextUtils.getTrimmedLength("") + 19
            val result = arrayOfNulls<Any>(1)
            decodeString(key, offset, length, result)
            // decodeString leaves its output in result[0]; intern() makes equal names share one
            // String instance.
            return (result[0] as String).intern()
        }

        /**
         * @return signature decoded from the encoded characters.
         */
        private fun decodeSignature(): String {
            // lastIndexOf on an empty string returns -1, so key is -1 - (-1), which is character
            // 0, the same key the name uses.
            val key = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
            // makeMeasureSpec(0, 0) is 0, so offset is 19 and the signature starts right after the
            // 19 name characters.
            val offset = 19 - View.MeasureSpec.makeMeasureSpec(0, 0)
            // getMode(0) is 0, so the signature covers 40 characters, positions 19 to 58.
            val length = View.MeasureSpec.getMode(0) + 40
            val result = arrayOfNulls<Any>(1)
            decodeString(key, offset, length, result)
            return (result[0] as String).intern()
        }

        /**
         * Decodes [length] encoded characters starting at [offset] with [key].
         *
         * @param result receives the decoded string at index 0
         */
        private fun decodeString(
            key: Char,
            offset: Int,
            length: Int,
            result: Array<Any?>
        ) {
            // Runs two passes over length positions. The first pass turns each encoded character
            // into a long through three reflected helpers. The second pass narrows each long to a
            // char and joins the chars into the result string.
            val i = 2 % 2
            // The holder carries the loop index. Both loops compare it against length but never
            // change it themselves, so they rely on the helper invoked with (indexHolder,
            // indexHolder) to move it forward.
            val indexHolder = IndexHolder()
            // Holds one long per output character between the two passes.
            val values = LongArray(length)
            indexHolder.index = 0
            while (indexHolder.index < length) {
                // counterB is not changed inside this loop, so step, and with it the chosen
                // branch, stays the same for every character of one call. On the first call
                // counterB is 1, so step is 2 and the else branch runs.
                val step = counterB + 1
                counterA = step % 128
                if (step % 2 != 0) {
                    val position = indexHolder.index
                    // This branch reads the character at offset times position; the else branch
                    // reads it at offset plus position.
                    val encodedChar = encodedChars[offset * position]
                    val firstValue: Long
                    try {
                        val args = arrayOf<Any?>(encodedChar.code)
                        // The helper method is resolved once and then taken from the cache.
                        var method = ReflectionCache.cached(1068011353)
                        if (method == null) {
                            method = ReflectionCache.resolve((ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                    ImageFormat.getBitsPerPixel(0) + 6,
                                    5 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), 212032944, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        }
                        // The helper takes the character code as an int and its result is cast to
                        // Long; a different return type fails with ClassCastException.
                        firstValue = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's own exception in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // original exception; if there is no cause, the caught exception is
                        // rethrown as it is.
                        throw e.cause ?: e
                    }
                    // Widened to Long because the mixing helper's second parameter is a primitive
                    // long.
                    val positionValue = position.toLong()
                    val seed = seedValue
                    val mixedValue: Long
                    try {
                        // Filled from the last slot to the first; the final order is (firstValue,
                        // position, seedValue, key code), matching the parameter list long, long,
                        // long, int.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = seed
                        args[1] = positionValue
                        args[0] = firstValue
                        var method = ReflectionCache.cached(-1811229657)
                        if (method == null) {
                            val first = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                            val second = 532 - View.MeasureSpec.getMode(0)
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = ReflectionCache.resolve(first, second,
                                    4 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                    -1493104946, false, "",
                                    arrayOf<Class<*>>(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                                            Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                        }
                        mixedValue = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each position is written exactly once, in index order, as long as the
                    // advancing helper adds one per step.
                    values[position] = mixedValue
                    // Advances the index held by the holder
                    try {
                        val args = arrayOf<Any?>(indexHolder, indexHolder)
                        var method = ReflectionCache.cached(1756743286)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = ReflectionCache.resolve(
                                    (62664 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1)).toChar(),
                                    10 - KeyEvent.getDeadChar(0, 0), (android.os.Process.myPid() shr 22) + 5, 1539183775,
                                    false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // The else branch mirrors the branch above but reads encodedChars at offset
                    // plus position. For the name that is positions 0 to 18, and for the signature
                    // 19 to 58.
                    val position = indexHolder.index
                    val encodedChar = encodedChars[offset + position]
                    val firstValue: Long
                    try {
                        val args = arrayOf<Any?>(encodedChar.code)
                        var method = ReflectionCache.cached(1068011353)
                        if (method == null) {
                            method = ReflectionCache.resolve(TextUtils.indexOf("", "").toChar(), 5 - KeyEvent.getDeadChar(0, 0),
                                    Color.blue(0) + 5, 212032944, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        }
                        // Same helper key as above (1068011353), so whichever branch resolves it
                        // first, later calls take it from the cache.
                        firstValue = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val positionValue = position.toLong()
                    val seed = seedValue
                    val mixedValue: Long
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = seed
                        args[1] = positionValue
                        args[0] = firstValue
                        // The mixing helper is shared with the other branch through key
                        // -1811229657; only the arguments used to resolve it on a cache miss
                        // differ.
                        var method = ReflectionCache.cached(-1811229657)
                        if (method == null) {
                            val first = KeyEvent.keyCodeFromString("").toChar()
                            val second = 580 - AndroidCharacter.getMirror('0').code
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = ReflectionCache.resolve(first, second,
                                    6 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                    -1493104946, false, "",
                                    arrayOf<Class<*>>(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                                            Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                        }
                        mixedValue = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Stores the mixed value; the string is not built until all length positions
                    // are filled.
                    values[position] = mixedValue
                    try {
                        val args = arrayOf<Any?>(indexHolder, indexHolder)
                        var method = ReflectionCache.cached(1756743286)
                        if (method == null) {
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val minVolume = AudioTrack.getMinVolume()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = ReflectionCache.resolve(
                                    ((if (convertQuartSecToDecDegrees > 0.0) 1
                                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 62663).toChar(),
                                    10 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1),
                                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 5,
                                    1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Second pass: the first loop leaves the index at length, so it must be reset to 0
            // before the chars are copied out.
            val chars = CharArray(length)
            indexHolder.index = 0
            // Updates counterB from counterA, which the first pass set; together with counterA =
            // counterB + 1 this adds 98 to counterB per call, modulo 128.
            val step = counterA + 97
            counterB = step % 128
            val parity = step % 2
            while (indexHolder.index < length) {
                // toInt() then toChar() keeps only the low 16 bits of each long, so larger values
                // wrap into the char range.
                chars[indexHolder.index] = values[indexHolder.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(indexHolder, indexHolder)
                    var method = ReflectionCache.cached(1756743286)
                    if (method == null) {
                        val first = ((KeyEvent.getMaxKeyCode() shr 16) + 62663).toChar()
                        val second = 10 - Color.argb(0, 0, 0, 0)
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = ReflectionCache.resolve(first, second,
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                                + 4, 1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Zero length gives an empty string, because both loops are skipped.
            result[0] = chars.concatToString()
        }
    }
}
