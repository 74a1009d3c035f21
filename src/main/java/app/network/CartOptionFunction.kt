/*
 * Adapts a method of SomeCartOptionBottomSheetViewModel to a two-argument function value: invoke
 * casts the bound receiver to that view model and passes a Long and a String on to
 * onOptionSelected. The method name and signature given to the FunctionReferenceImpl superclass
 * are not literals. The companion rebuilds them while the instance is constructed, through
 * decodeFirst and decodeSecond, which both run decodeString over the companion's static byte or
 * short tables and helpers looked up through ReflectionCache. decodeString and invoke both update
 * the companion's counters, which every instance shares.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.cart.presentation.bottomsheet.SomeCartOptionBottomSheetViewModel

// Bound reference to a (Long, String) method of SomeCartOptionBottomSheetViewModel.
internal class CartOptionFunction(receiver: Any?) :
    Function2<Long, String, Unit>,
    FunctionReferenceImpl(
        2,
        receiver,
        SomeCartOptionBottomSheetViewModel::class.java,
        decodeFirst(),
        decodeSecond(),
        0
    ) {
    /**
     * Holds the tables, seeds and counters that every instance and every decode call share;
     * nothing here is per instance.
     */
    companion object Companion {

        /**
         * Source array that buildString walks; every caller here passes lengthKey 0, so
         * buildString returns after one byte and never indexes it.
         */
        private val emptyBytes: ByteArray = byteArrayOf()
        /**
         * Fallback table read only when dataBytes is null; it is dereferenced with !!, so it must
         * be set on that path.
         */
        private var dataShorts: ShortArray? = null
        private val keyLength: Int = 43

        /**
         * Passed with baseIndex to the position helper, and its value XORed with the mask is also
         * added into table indices.
         */
        private val seedRead: Int = -1913221808
        private val seedInterface: Int = -1813243815
        private val seedBinder: Int = -830256439

        /**
         * Both counter pairs are only ever set to a value modulo 128, so after the first update
         * they stay within 0..127.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var flagA: Int = 0
        private var flagB: Int = 1

        /**
         * Primary table; while it is non-null every entry is read as a byte XORed with the mask,
         * otherwise decodeString falls back to dataShorts.
         */
        private var dataBytes: ByteArray? = byteArrayOf()

        // Decodes a string from the static tables and stores it in out[0].
        private fun decodeString(
            xorKey: Byte,
            countKey: Int,
            offsetKey: Int,
            addend: Short,
            baseIndex: Int,
            out: Array<Any?>
        ) {
            // Carries index, count, current and previous character between the helper call and the
            // loop below.
            val decodeState3 = DecodeState3()
            var byteValue: Int
            val sb = StringBuilder()
            val seedBinderLocal = seedBinder

            // Maps countKey and seedBinder to the string length; a result of -1 means the length
            // must instead be read from a table.
            byteValue = try {
                // The helper is looked up by id and resolved only when that lookup returns null.
                var method = ReflectionCache.cachedMethod(-1118253316)
                if (method == null) {
                    val zero = 0.toByte()
                    method = ReflectionCache.resolveMethod(
                        (38522 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        198 - TextUtils.indexOf("", "", 0, 0),
                        Gravity.getAbsoluteGravity(0, 0) + 5,
                        -1907155947,
                        false,
                        buildString(zero, zero.toInt(), (zero + 1).toShort()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, countKey, seedBinderLocal) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException; rethrowing
                // the cause surfaces the helper's own exception.
                throw e.cause ?: e
            }

            // Remembered because it is added to the start index later, shifting the fallback
            // path's first read up by one.
            val flag = if (byteValue == -1) 1 else 0
            if (flag != 0) {
                val step = counterA + 69
                counterB = step % 128
                var bytes = dataBytes
                if (bytes != null) {
                    counterA = (counterB + 95) % 128
                    val decoded = ByteArray(bytes.size)
                    // Writes transformed bytes into a new array, so dataBytes itself is never
                    // modified here.
                    for (i in bytes.indices) {
                        val value = try {
                            var method = ReflectionCache.cachedMethod(983226167)
                            if (method == null) {
                                method = ReflectionCache.resolveMethod(
                                    TextUtils.getOffsetAfter("", 0).toChar(),
                                    559 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    TextUtils.getOffsetBefore("", 0) + 5,
                                    160499166,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, bytes[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = dataBytes
                    val seedReadLocal = seedRead
                    // Reuses the length helper, this time mapping baseIndex and seedRead to the
                    // table position of the length entry.
                    val position = try {
                        var method = ReflectionCache.cachedMethod(-1118253316)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val zero = 0.toByte()
                            method = ReflectionCache.resolveMethod(
                                (TextUtils.indexOf("", "", 0) + 38522).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 198,
                                5 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                -1907155947,
                                false,
                                buildString(zero, zero.toInt(), (zero + 1).toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, baseIndex, seedReadLocal) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry is unmasked and truncated to a byte; adding the unmasked
                    // seedBinder and truncating again keeps the length within -128..127.
                    val b = (source!![position].toLong() xor 0x9dfbff10ce834aebuL.toLong()).toByte()
                    val byte = (seedBinder.toLong() xor 0x9dfbff10ce834aebuL.toLong()).toInt()
                    byteValue = b.plus(byte).toByte().toInt()
                } else {
                    // Same length rule on the short table, indexed by baseIndex plus the unmasked
                    // seedRead.
                    val s = (dataShorts!![baseIndex + (seedRead.toLong() xor 0x9dfbff10ce834aebuL.toLong()).toInt()]
                        .toLong() xor 0x9dfbff10ce834aebuL.toLong()).toShort()
                    val int = (seedBinder.toLong() xor 0x9dfbff10ce834aebuL.toLong()).toInt()
                    byteValue = s.plus(int).toShort().toInt()
                }
            }

            // A length of zero or less skips decoding entirely, so out[0] receives an empty
            // string.
            val flag2 = byteValue > 0
            if (flag2) {
                // Start index for the backward walk; the fallback flag adds one.
                decodeState3.index =
                    baseIndex + byteValue - 2 + (seedRead.toLong() xor 0x9dfbff10ce834aebuL.toLong()).toInt() + flag
                val seedInterfaceLocal = seedInterface
                // The first character appended is whatever decodeState3.current holds once this
                // helper, given offsetKey, seedInterface and the builder, returns.
                val appended = try {
                    var method = ReflectionCache.cachedMethod(472781643)
                    if (method == null) {
                        val zero = 0.toByte()
                        method = ReflectionCache.resolveMethod(
                            (48805 - Process.getGidForName("")).toChar(),
                            240 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            MotionEvent.axisFromString("") + 6,
                            791003554,
                            false,
                            buildString(zero, zero.toInt(), zero.toShort()),
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, decodeState3, offsetKey, seedInterfaceLocal, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(decodeState3.current)
                // Each later character is built from the one before it, so previous must be set
                // before the loop.
                decodeState3.previous = decodeState3.current
                var localArray = dataBytes
                if (localArray != null) {
                    val step = counterA + 111
                    counterB = step % 128
                    // Masked copy whose only role is its nullness, which flag3 records to choose
                    // the byte or short table.
                    val arr = ByteArray(localArray.size)
                    for (i in localArray.indices) {
                        arr[i] = (localArray[i].toLong() xor 0x9dfbff10ce834aebuL.toLong()).toByte()
                    }
                    localArray = arr
                }
                val flag3 = localArray != null
                // Starts at 1 because one character is already appended, so the loop adds
                // byteValue - 1 more; for a length of 3, the helper supplies one and the loop two.
                decodeState3.count = 1
                while (decodeState3.count < byteValue) {
                    if (flag3) {
                        // Post-decrement: this entry is read, then the index moves one lower, so
                        // the table is consumed backwards.
                        val b1 = (dataBytes!![decodeState3.index--].toLong() xor 0x9dfbff10ce834aebuL.toLong()).toByte()
                        // Character = previous code + ((entry + addend, wrapped to a byte) xor
                        // xorKey); for example, previous 100, entry 5, addend 0 and xorKey 0 give
                        // 105.
                        decodeState3.current =
                            (decodeState3.previous.code + ((b1 + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                        val step = counterA + 125
                        counterB = step % 128
                    } else {
                        val s1 = (dataShorts!![decodeState3.index--].toLong() xor 0x9dfbff10ce834aebuL.toLong()).toShort()
                        decodeState3.current =
                            (decodeState3.previous.code + ((s1 + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    sb.append(decodeState3.current)
                    decodeState3.previous = decodeState3.current
                    decodeState3.count++
                }
            }
            // Always written, even when nothing was decoded.
            out[0] = sb.toString()
        }

        /**
         * Fills an array of 1 - 4 * lengthKey bytes, so lengthKey must be 0 or negative; with 0 it
         * writes one byte derived from valueKey and returns. Later bytes would add entries of arr
         * to a running sum, and ISO_8859_1 maps each byte to exactly one character.
         */
        private fun buildString(start: Byte, lengthKey: Int, valueKey: Short): String {
            val arr: ByteArray = emptyBytes
            val scaled = lengthKey * 4
            var sourceIndex = 3 - start * 2
            var s = 109 - valueKey * 5
            val bArr2 = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (arr == null) {
                position = 0
                s = sourceIndex + s
            } else {
                position = 0
            }
            while (true) {
                bArr2[position] = s.toByte()
                sourceIndex++
                if (position == last) {
                    return String(bArr2, Charsets.ISO_8859_1)
                }
                position++
                s = arr[sourceIndex] + s
            }
        }

        /**
         * Supplies the name argument of FunctionReferenceImpl; its arguments come from platform
         * calls on empty or zero input combined with constants, and intern returns the pooled
         * instance of the result.
         */
        private fun decodeFirst(): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(
                (+TextUtils.getOffsetBefore("", 0)).toByte(),
                ((-(35) - (ViewConfiguration.getMaximumFlingVelocity() shr 16))),
                ((-(1567576638) - TextUtils.lastIndexOf("", '0', 0, 0))),
                (((ViewConfiguration.getScrollDefaultDelay() shr 16)).toShort()),
                ((Color.argb(0, 0, 0, 0) - (1131792315))),
                out
            )
            return (out[0] as String).intern()
        }

        /**
         * Supplies the signature argument; currentThreadTimeMillis is non-negative, so
         * compareTo(-1L) gives 1 and the xorKey argument is 0.
         */
        private fun decodeSecond(): String {
            val out = arrayOfNulls<Any>(1)
            val threadTime = SystemClock.currentThreadTimeMillis()
            val maxVolume = AudioTrack.getMaxVolume()
            decodeString(
                (threadTime.compareTo(-1L) - 1).toByte(),
                ((-(34) - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1))),
                ((-(1567576637) - (ViewConfiguration.getDoubleTapTimeout() shr 16))),
                (((KeyEvent.keyCodeFromString("").toShort()))),
                ((-(1131792299) - TextUtils.getCapsMode("", 0, 0))),
                out
            )
            return (out[0] as String).intern()
        }

    }


    /**
     * Steps flagA and flagB modulo 128 around the call and then throws NullPointerException when
     * innerExit is odd or outer is even, so whether a call returns depends on the counters left by
     * earlier calls; starting from flagA 0 gives outer 31 and innerExit 110, so it returns and
     * leaves flagA at 56.
     */
    override fun invoke(p1: Long, p2: String): Unit {
        val x = 2 % 2
        val outer = flagA + 31
        flagB = outer % 128
        val inner = flagB + 93
        flagA = inner % 128
        (receiver as SomeCartOptionBottomSheetViewModel).onOptionSelected(p1, p2)
        val innerExit = flagB + 79
        flagA = innerExit % 128
        if (innerExit % 2 != 0) {
            throw NullPointerException()
        }
        if (outer % 2 == 0) {
            throw NullPointerException()
        }
        flagA = (flagB + 25) % 128
    }
}
