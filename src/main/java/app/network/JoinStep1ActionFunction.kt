/*
 * Acts as a bound one-argument function reference to a JoinStep1ViewModel: invoke casts its
 * argument to AddressInfo, and forward hands it to handleAddressInfo on the receiver. The
 * reference's name and signature strings are built on every construction by nameFirst and
 * nameSecond through decryptString. decryptString runs characters through methods found via
 * MethodCache, then slices, mixes pairwise, rotates, reverses and subtracts them, while decodeName
 * supplies names for the lookups. The companion counters are shared by all instances and updated
 * without locking.
 */
package app.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step1.JoinStep1ViewModel

/**
 * Arity 1 with receiver o, so forward reads o back through receiver.
 */
internal class JoinStep1ActionFunction(o: Any?) : FunctionReferenceImpl(
    1,
    o,
    JoinStep1ViewModel::class.java,
    nameFirst(),
    nameSecond(),
    0
), Function1<Any?, Any> {
    companion object {
        /**
         * Offset table for decodeName; it is read only when a name needs more than one byte, and
         * no caller here asks for that.
         */
        private val emptyBytes = byteArrayOf()
        private val seed = 126
        /**
         * stateA and stateB are advanced mod 128, staying in 0..127; the only value that steers
         * anything is the parity of stateA + 15, which picks the rotation form.
         */
        private var stateA = 0
        private var stateB = 1
        /**
         * counterB is never assigned in this class, so it stays 1 and every step derived from it
         * is fixed.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * Key characters fed to the first stage; because the array is empty, that stage maps
         * nothing and leaves an empty array.
         */
        private var keyChars: CharArray? = charArrayOf()

        @JvmStatic
        private fun nameFirst(): String {
            val args = arrayOf<Any?>(null)
            decryptString(byteArrayOf((0).toByte(), (1).toByte(), (1).toByte(), (1).toByte(), (0).toByte(), (1).toByte(), (1).toByte(), (1).toByte(), (1).toByte(), (1).toByte(), (0).toByte()), intArrayOf(), true, args)
            return (args[0] as String).intern()
        }

        @JvmStatic
        private fun nameSecond(): String {
            val args = arrayOf<Any?>(null)
            decryptString(byteArrayOf(), intArrayOf(), false, args)
            return (args[0] as String).intern()
        }

        // [keyChars] 를 복원한 뒤 잘라내고, 섞고, 회전/역순/감산을 거쳐 os[0] 에 담음
        @JvmStatic
        private fun decryptString(bs: ByteArray?, ints: IntArray, z: Boolean, os: Array<Any?>) {
            val d = 2 % 2
            val holder = IndexHolder2()
            // ints must hold at least four entries: start and length pick the slice, delta is
            // subtracted from each char, and shift rotates the slice.
            val start = ints[0]
            val length = ints[1]
            val delta = ints[2]
            val shift = ints[3]
            var cs = keyChars
            // Holds the error from a failed reflective step; breaking out of block@ skips the
            // result and rethrows it after the loop.
            lateinit var failure: Throwable
            block@ do {
                if (cs != null) {
                    val size = cs.size
                    val decoded = CharArray(size)
                    var position = 0
                    while (position < size) {
                        val c = cs[position]
                        val charValue: Char = try {
                            val args = arrayOf<Any?>(c.code)
                            // Each method is taken from MethodCache by id and resolved from its
                            // key values only when the cache returns null.
                            var method = MethodCache.lookup(468139777)
                            if (method == null) {
                                val key = TextUtils.getOffsetBefore("", 0).toChar()
                                val from = ImageFormat.getBitsPerPixel(0) + 194
                                val count = 5 - KeyEvent.keyCodeFromString("")
                                val b: Byte = 0
                                val b1: Byte = b
                                method = MethodCache.resolve(
                                    key, from, count, 686616040, false,
                                    decodeName(b, b1, b1.toShort()),
                                    arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (t: Throwable) {
                            failure = t
                            break@block
                        }
                        decoded[position] = charValue
                        position++
                        val step = stateA + 31
                        stateB = step % 128
                        val parity = step % 2
                    }
                    cs = decoded
                }
                // Copies length chars from index start; System.arraycopy throws if start + length
                // exceeds the prepared array.
                var chars = CharArray(length)
                System.arraycopy(cs, start, chars, 0, length)
                if (bs != null) {
                    val result = CharArray(length)
                    // holder.index is the cursor shared with the reflective advance call below, so
                    // it is reset before the mixing loop.
                    holder.index = 0
                    var previous = '\u0000'
                    while (true) {
                        if (holder.index >= length) {
                            chars = result
                            break
                        }
                        val step = stateB + 59
                        stateA = step % 128
                        val parity = step % 2
                        // A flag byte of 1 picks one two-int mixer and any other value picks
                        // another; each receives the current char code first and the previous
                        // output char second.
                        if (bs[holder.index] == 1.toByte()) {
                            val position = holder.index
                            val current = chars[holder.index]
                            val charValue: Char = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = MethodCache.lookup(213176364)
                                if (method == null) {
                                    method = MethodCache.resolve(
                                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                        (ViewConfiguration.getTapTimeout() shr 16) + 225, 5 - Color.green(0),
                                        1069482693, false, "", arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (t: Throwable) {
                                // Rethrows the cause of a wrapping InvocationTargetException so
                                // callers see the mixer's own exception.
                                val cause = t.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw t
                            }
                            result[position] = charValue
                        } else {
                            val position = holder.index
                            val current = chars[holder.index]
                            val charValue: Char = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = MethodCache.lookup(-281300307)
                                if (method == null) {
                                    val key = View.MeasureSpec.getMode(0).toChar()
                                    val minVolume = AudioTrack.getMinVolume()
                                    val from = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 77
                                    val minVolumeAgain = AudioTrack.getMinVolume()
                                    val count = (if (minVolumeAgain > 0.0f) 1 else if (minVolumeAgain == 0.0f) 0 else -1) + 5
                                    val b: Byte = 1
                                    val b1 = (b - 1).toByte()
                                    method = MethodCache.resolve(
                                        key, from, count, -600809404, false,
                                        decodeName(b, b1, b1.toShort()),
                                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (t: Throwable) {
                                failure = t
                                break@block
                            }
                            result[position] = charValue
                        }
                        // Feeds each output char into the next step, so every result depends on
                        // all earlier ones; the first step sees char code 0.
                        previous = result[holder.index]
                        // Nothing else in this loop changes holder.index, so the loop advances
                        // only through this call, which receives the holder as both arguments.
                        try {
                            val args = arrayOf<Any?>(holder, holder)
                            var method = MethodCache.lookup(-2065653792)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                    25 - KeyEvent.getDeadChar(0, 0), 5 - Color.green(0), -1209316087, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            failure = t
                            break@block
                        }
                    }
                }
                // The parity of stateA + 15 decides which of the two copy sequences rotates the
                // slice.
                if (shift > 0) {
                    val step = stateA + 15
                    stateB = step % 128
                    if (step % 2 == 0) {
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 1, length)
                        System.arraycopy(copy, 1, chars, length % shift, shift)
                        System.arraycopy(copy, shift, chars, 1, length + shift)
                    } else {
                        // Left rotation by shift: for length 5, shift 2 and "abcde", split is 3,
                        // "ab" moves to index 3 and "cde" to index 0, giving "cdeab".
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        val split = length - shift
                        System.arraycopy(copy, 0, chars, split, shift)
                        System.arraycopy(copy, shift, chars, 0, split)
                    }
                }
                // Reverses the slice when z is true, e.g. "abc" becomes "cba"; nameFirst passes
                // true and nameSecond false.
                if (z) {
                    val step = stateB + 47
                    stateA = step % 128
                    val parity = step % 2
                    val reversed = CharArray(length)
                    var next = 0
                    while (true) {
                        holder.index = next
                        if (holder.index >= length) {
                            break
                        }
                        reversed[holder.index] = chars[length - holder.index - 1]
                        next = holder.index + 1
                    }
                    chars = reversed
                }
                // Subtracts delta from every char code, e.g. 'd' with delta 3 becomes 'a'; a delta
                // of zero or below skips this stage.
                if (delta > 0) {
                    var next = 0
                    while (true) {
                        holder.index = next
                        if (holder.index >= length) {
                            break
                        }
                        chars[holder.index] = chars[holder.index] - ints[2]
                        next = holder.index + 1
                    }
                }
                os[0] = String(chars)
                return
            } while (false)
            // Prefers the cause, so an InvocationTargetException from Method.invoke surfaces as
            // the exception raised inside the invoked method.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        /**
         * Builds a Latin-1 name of b1*2 + 1 bytes: the first is 110 - 3*b, and each later byte
         * adds the next emptyBytes entry, starting from index s*2 + 4. Both callers pass b1 = 0,
         * so one byte comes back before the table is read; b = 1 gives 107.
         */
        @JvmStatic
        private fun decodeName(b: Byte, b1: Byte, s: Short): String {
            val bs = emptyBytes
            val last = b1 * 2
            var index = s * 2 + 4
            var value = 110 - b * 3
            val out = ByteArray(last + 1)
            var position: Int
            if (bs == null) {
                val previous = index
                index++
                value += previous
                position = 0
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                val next = position + 1
                // The check runs after the write, so last = 0 still yields one byte.
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val current = bs[index]
                index++
                value += current
                position = next
            }
        }
    }

    /**
     * Casts the argument to AddressInfo, so any other type raises ClassCastException, and returns
     * Unit once forward returns.
     */
    override fun invoke(p1: Any?): Any {
        val d = 2 % 2
        // With counterB fixed at 1, step is 58 and counterA becomes 58 on every call.
        val step = counterB + 57
        counterA = step % 128
        val parity = step % 2
        forward(p1 as AddressInfo)
        val unit = Unit
        if (parity != 0) {
            val trap = 6 / 0
        }
        val next = counterB + 41
        counterA = next % 128
        val parityNext = next % 2
        return unit
    }

    /**
     * Passes info to handleAddressInfo on the bound receiver, which must be a JoinStep1ViewModel;
     * with counterB at 1 the step is 82, so the even path is taken.
     */
    fun forward(info: AddressInfo) {
        val d = 2 % 2
        val step = counterB + 81
        counterA = step % 128
        if (step % 2 != 0) {
            (receiver as JoinStep1ViewModel).handleAddressInfo(info)
            throw NullPointerException()
        }
        (receiver as JoinStep1ViewModel).handleAddressInfo(info)
    }
}
