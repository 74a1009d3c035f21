/*
 * Adapts JoinStep3CEOViewModel.setCeoFlag into a one-argument (Boolean) -> Unit function
 * reference, so a Boolean given to invoke reaches the bound receiver's setCeoFlag. The name and
 * signature text handed to FunctionReferenceImpl are built at class initialisation by
 * decodeString. decodeString runs decodeChars over the companion's encodedChars. decodeChars maps
 * each char through Methods fetched from ReflectionCache, can mix each char with the previous
 * output char, and then rotates, reverses and shifts the slice. Companion counters rotorA, rotorB,
 * readCounter and transactCounter are shared mutable state that every call updates.
 */
package app.network

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel

/**
 * Arity 1 matches the single Boolean parameter. The two decodeString calls supply the reference's
 * name (reverse true) and signature (reverse false), and the trailing 0 is FunctionReferenceImpl's
 * flags argument.
 */
internal class JoinStep3CeoFlagReference(target: Any?) :
    FunctionReferenceImpl(1, target, JoinStep3CEOViewModel::class.java, decodeString(true), decodeString(false),
        0),
    (Boolean) -> Unit {
    /**
     * transactCounter is derived from readCounter here and then overwritten in callReceiver.
     * Starting from 0, readCounter cycles through 0, 32, 64 and 96, so step is odd (67, 99, 131,
     * 163) and the else branch runs.
     */
    override fun invoke(p0: Boolean) {
        val ignored = 2 % 2
        val step = readCounter + 67
        transactCounter = step % 128
        if (step % 2 == 0) {
            callReceiver(p0)
            val trap = 61 / 0
        } else {
            callReceiver(p0)
        }
    }

    /**
     * The cast means a bound target that is not a JoinStep3CEOViewModel throws ClassCastException.
     * Trace from 0: transactCounter becomes 25, and readCounter becomes (25 + 7) % 128 = 32.
     */
    fun callReceiver(p0: Boolean) {
        val ignored = 2 % 2
        val step = readCounter + 25
        transactCounter = step % 128
        (receiver as JoinStep3CEOViewModel).setCeoFlag(p0)
        readCounter = (transactCounter + 7) % 128
    }

    companion object {
        private val keyLength: Int = 200
        /**
         * Byte source that decodeName reads from, one byte per step after the first.
         */
        private val pad: ByteArray = byteArrayOf()
        private var rotorA: Int = 0
        private var rotorB: Int = 1
        private var readCounter: Int = 0
        private var transactCounter: Int = 1
        /**
         * Source chars that decodeChars transforms before taking its slice.
         */
        private var encodedChars: CharArray? = CharArray(0)

        /**
         * decodeChars returns its text through a one-slot array. intern makes equal results share
         * one String instance.
         */
        private fun decodeString(reverse: Boolean): String {
            val objArr: Array<Any?> = arrayOfNulls<Any>(1)
            decodeChars(byteArrayOf(), intArrayOf(), reverse, objArr)
            return (objArr[0] as String).intern()
        }

        // Decodes a slice of encodedChars through reflectively resolved char transforms,
        // then rotates, reverses and shifts it as the parameters ask.
        private fun decodeChars(
            flags: ByteArray?,
            params: IntArray,
            reverse: Boolean,
            out: Array<Any?>,
        ) {
            // holder.index drives the mixing and reverse loops. Inside the mixing loop, only the
            // reflective call at the end of each step can change holder.index, so that call is
            // what advances the loop.
            val holder = IndexHolder2()
            // Layout of params: [0] is the start offset into the decoded chars, [1] the slice
            // length, [2] the amount subtracted from each char, and [3] a left-rotation count.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val count = source.size
                val decoded = CharArray(count)
                var index = 0
                // Each char's code goes to a one-int Method kept in ReflectionCache under a fixed
                // key; on a cache miss the method is resolved from computed arguments.
                while (index < count) {
                    val step = rotorA + 87
                    rotorB = step % 128
                    if (step % 2 == 0) {
                        val encoded = source[index]
                        val value = try {
                            var method = ReflectionCache.lookup(468139777)
                            if (method == null) {
                                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = ReflectionCache.resolve(
                                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                    192 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                    4 - TextUtils.lastIndexOf("", '0'),
                                    686616040, false, decodeName(0, 0, 0),
                                    arrayOf<Class<*>>(Integer.TYPE))
                            }
                            (method as Method).invoke(null, encoded.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps failures in InvocationTargetException, so
                            // rethrowing the cause surfaces the underlying exception.
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        continue
                    }
                    val encoded = source[index]
                    val value = try {
                        var method = ReflectionCache.lookup(468139777)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 194,
                                TextUtils.indexOf("", '0', 0, 0) + 6,
                                686616040, false, decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Integer.TYPE))
                        }
                        (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                    index++
                }
                // The copy on the next line then takes its slice from the transformed chars, not
                // the raw ones.
                source = decoded
            }
            var result = CharArray(length)
            // Throws IndexOutOfBoundsException when start + length exceeds the source size.
            System.arraycopy(source, start, result, 0, length)
            if (flags != null) {
                val mixed = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (true) {
                    if (holder.index >= length) {
                        result = mixed
                        break
                    }
                    val step = rotorB + 69
                    rotorA = step % 128
                    if (flags[holder.index] == 1.toByte()) {
                        val position = holder.index
                        val current = result[holder.index]
                        val value = try {
                            var method = ReflectionCache.lookup(213176364)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                    (android.os.Process.myPid() shr 22) + 225,
                                    4 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    1069482693, false, "",
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = value
                    } else {
                        val position = holder.index
                        val current = result[holder.index]
                        val value = try {
                            var method = ReflectionCache.lookup(-281300307)
                            if (method == null) {
                                val timeout = ViewConfiguration.getZoomControlsTimeout()
                                method = ReflectionCache.resolve(
                                    TextUtils.indexOf("", "", 0).toChar(),
                                    (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 76,
                                    (ViewConfiguration.getTouchSlop() shr 8) + 5,
                                    -600809404, false, decodeName(0, 1, 0),
                                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = value
                    }
                    // Feeding each output forward makes position i depend on the output at
                    // position i - 1.
                    previous = mixed[holder.index]
                    try {
                        var method = ReflectionCache.lookup(-2065653792)
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            method = ReflectionCache.resolve(
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                KeyEvent.keyCodeFromString("") + 25,
                                (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 5,
                                -1209316087, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // This is a left rotation. With length 5 and rotation 2, "abcde" has copy[0..2) placed
            // at result[3..5) and copy[2..5) placed at result[0..3), giving "cdeab".
            if (rotation > 0) {
                val step = rotorA + 27
                rotorB = step % 128
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // result is written backwards into a new array, so "cdeab" becomes "baedc".
            if (reverse) {
                val step = rotorB + 115
                rotorA = step % 128
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = result[length - holder.index - 1]
                    holder.index = holder.index + 1
                }
                val nextStep = rotorA + 53
                rotorB = nextStep % 128
                result = reversed
            }
            // Each char code is lowered by params[2]; for example, a shift of 1 turns 'b' into
            // 'a'. The start index is 1 when step is odd, as with rotorB 0, where step is 59, and
            // in that case position 0 keeps its value.
            if (shift > 0) {
                val step = rotorB + 59
                rotorA = step % 128
                holder.index = if (step % 2 != 0) 1 else 0
                while (holder.index < length) {
                    result[holder.index] = (result[holder.index].code - params[2]).toChar()
                    holder.index = holder.index + 1
                }
            }
            // decodeString reads the finished text from this slot.
            out[0] = String(result)
        }

        // Builds a name from the bytes of pad, one byte per step.
        private fun decodeName(offsetSeed: Short, valueSeed: Int, lengthSeed: Short): String {
            val source = pad
            var value = 110 - valueSeed * 3
            val last = lengthSeed * 3
            var sourceIndex = 3 - offsetSeed * 3
            val bytes = ByteArray(last + 1)
            var index = 0
            if (source == null) {
                value = -value + last
            }
            while (true) {
                sourceIndex++
                bytes[index] = value.toByte()
                if (index == last) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 makes each
                    // char equal to its byte's unsigned value.
                    return java.lang.String(bytes, 0).toString()
                }
                val next = source[sourceIndex]
                index++
                value = -next + value
            }
        }
    }
}
