/*
 * Keyword2 is a parcelable list item that holds an integer code and a word, and it is built on
 * ListViewType(10002). Its equals, hashCode, describeContents, writeToParcel and toString each
 * update the shared companion counters counterA and counterB on every call. The parity of those
 * counters picks which branch runs, so results can depend on earlier calls as well as on the two
 * fields. toString builds its text from three pieces produced by decodeText, which transforms
 * characters through methods resolved by reflection via ReflectionCache, using the companion key.
 */
package app.network

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * The primary constructor is the only one shown, and both fields are private vals, so equality,
 * hashing, parceling and printing all read the same two fixed values.
 */
class Keyword2 constructor(private val code:Int, private val word:String) : ListViewType(10002),
    Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Keyword2> = object : Parcelable.Creator<Keyword2> {
            override fun createFromParcel(parcel: Parcel): Keyword2 {
                // Reads the int before the string, the same order writeToParcel writes them; the
                // !! throws NullPointerException if the parcel holds a null string at that spot.
                return Keyword2(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Keyword2?> {
                // Returns an all-null array of the requested size for the framework to fill.
                return arrayOfNulls(size)
            }
        }

        private val encodedChars:ByteArray = byteArrayOf()

        private val modulus:Int = 213

        /**
         * key starts at 0 and is set by initKey from the companion initializer; decodeText passes
         * it as the second argument to the reflected character transform.
         */
        private var key:Int = 0

        // Counters below only steer the opaque branches of this class.
        private var indexSeed:Int = 0

        private var indexStep:Int = 1

        private var counterA:Int = 0

        private var counterB:Int = 1

        private var counterC:Int = 0

        private var counterD:Int = 1

        /**
         * Runs once, when the companion is first used, so key is already set before toString can
         * reach decodeText.
         */
        init {
            initKey()
            val step: Int = counterC + 109
            counterD = step % 128
            if (step % 2 == 0) {

                throw NullPointerException()
            }
        }



        /**
         * Builds a byte array of length 1 - 3*count and decodes it as ISO-8859-1. The first byte
         * is 99 - 2*second. Each later byte adds the next encodedChars entry to the running value,
         * starting at index first + 5, so the bytes form a prefix sum. With count 0 the array has
         * one byte, and the loop returns right after storing it without reading encodedChars.
         */
        private fun decryptString(first: Short, second: Short, count: Int): String {
            val bs = encodedChars
            var i1 = first + 4
            val i2 = count * 3
            var i3 = 99 - second * 2
            val bs1 = ByteArray(1 - i2)
            val i4 = 0 - i2
            var i5: Int
            if (bs == null) {
                i5 = 0
                i3 = i1 + i4
            } else {
                i5 = 0
            }
            while (true) {
                i1++
                bs1[i5] = i3.toByte()
                val i6 = i5 + 1
                // i4 is -3*count, and the loop ends when the write index reaches it; for count 0
                // that happens on the first pass.
                if (i5 == i4) {
                    return String(bs1, Charsets.ISO_8859_1)
                }
                val b = bs[i1]
                i5 = i6
                i3 = b + i3
            }
        }

        private fun initKey(){
              key = 30751650
        }

        // Adds offset to each char, transforms it with the key through a reflectively
        // resolved method, then optionally rotates by shift and reverses the result.
        private fun decodeText(shift:Int,offset:Int,reverse:Boolean,length:Int, encoded: CharArray, result: Array<Any?>) {
            val zero: Int = 2 % 2
            // state holds the loop index, the current char and the shift, so the reflected helpers
            // can read and change them.
            val state = DecodeState4()
            var decoded = CharArray(length)
            state.index = 0
            val entryStep: Int = indexStep + 113
            indexSeed= entryStep % 128
            val entryParity: Int = entryStep % 2
            // Nothing in this loop body increments state.index directly, so any progress comes
            // from the second reflective call, which gets state as both of its arguments.
            while (state.index < length) {
                state.current = encoded[state.index]
                // offset is added to the char code before the key-based transform; for example,
                // offset 155 turns code 10 into 165.
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val ch = decoded[position]
                val charValue: Char = try {
                    // lookup returns a cached Method for this id, and only on a miss is resolve
                    // called with arguments computed from platform calls; either way the result is
                    // cast to Method.
                    val method = (ReflectionCache.lookup(1004919567) ?: run {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        ReflectionCache.resolve(
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                            6 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                            5 - TextUtils.getCapsMode("", 0, 0),
                            149817830, false, "", arrayOf<Class<*>>(
                                Int::class.java,
                                Int::class.java
                            )
                        )
                    }) as Method
                    method.invoke(null, ch.code, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the wrapped cause, so callers see the exception thrown inside the
                    // invoked method and not the reflection wrapper around it.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    val method = (ReflectionCache.lookup(-890660369) ?: run {
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        ReflectionCache.resolve(
                            KeyEvent.keyCodeFromString("").toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 158,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                            -102610170, false, decryptString(b.toShort(), b1.toShort(), b1.toInt()), arrayOf<Class<*>>(
                                Any::class.java,
                                Any::class.java
                            )
                        )
                    }) as Method
                    method.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab", because
            // cs[0..2) goes to the end and cs[2..5) goes to the front. shift must not exceed
            // length, or arraycopy throws IndexOutOfBoundsException.
            if (shift > 0) {
                state.shift = shift
                val cs: CharArray = CharArray(length)
                System.arraycopy(decoded, 0, cs, 0, length)
                System.arraycopy(cs, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(cs, state.shift, decoded, 0, length - state.shift)
            }
            // Reversal runs after the rotation, so the order of the two steps matters: the rotated
            // "cdeab" comes out as "baedc".
            if (reverse) {
                val reverseStep: Int = indexStep + 19
                indexSeed = reverseStep % 128
                val reverseParity: Int = reverseStep % 2
                val re = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val loopStep: Int = indexSeed + 97
                    indexStep=loopStep % 128
                    if (loopStep % 2 == 0) {
                        re[state.index] =
                            decoded[(length ushr state.index) / 0]
                        try {
                            val method = (ReflectionCache.lookup(-890660369) ?: run {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val b: Byte = -1
                                val b1 = (b + 1).toByte()
                                ReflectionCache.resolve(
                                    View.resolveSizeAndState(0, 0, 0).toChar(),
                                    158 - (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1),
                                    5 - (KeyEvent.getMaxKeyCode() shr 16),
                                    -102610170, false, decryptString(b.toShort(), b1.toShort(), b1.toInt()), arrayOf<Class<*>>(
                                        Any::class.java,
                                        Any::class.java
                                    )
                                )
                            }) as Method
                            method.invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // In this branch each output slot mirrors its input, so with length 5,
                        // index 0 reads position 4.
                        re[state.index] =
                            decoded[length - state.index - 1]
                        try {
                            val method = (ReflectionCache.lookup(-890660369) ?: run {
                                val b: Byte = -1
                                val b1 = (b + 1).toByte()
                                ReflectionCache.resolve(
                                    View.MeasureSpec.getMode(0).toChar(),
                                    View.combineMeasuredStates(0, 0) + 158,
                                    View.resolveSizeAndState(0, 0, 0) + 5,
                                    -102610170, false, decryptString(b.toShort(), b1.toShort(), b1.toInt()), arrayOf<Class<*>>(
                                        Any::class.java,
                                        Any::class.java
                                    )
                                )
                            }) as Method
                            method.invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // decoded is replaced by the reversed array, not copied into, so the final string
                // is built from re.
                decoded = re
            }
            // The string goes out through a one-element array because decodeText returns Unit;
            // callers read result[0] and cast it to String.
            result[0] = String(decoded)
        }

    }

    /**
     * Returns 0, so no file-descriptor flag is reported for the parcel; the counter steps only
     * change the shared state that later calls branch on.
     */
    override fun describeContents(): Int {
        val zero: Int = 2 % 2
        val firstStep:Int= counterB + 31
        counterA = firstStep % 128
        val firstParity:Int = firstStep % 2
        val secondStep:Int= counterA + 39
        counterB = secondStep % 128
        val secondParity:Int = secondStep % 2
        return 0
    }

    /**
     * Identity and type checks return a parity-based result rather than a fixed one. For another
     * Keyword2, a different code gives false, and the same code with an equal word gives true.
     * Only the same code with a different word falls through to the parity of counterB + 39.
     */
    override fun equals(other: Any?): Boolean {
        val zero:Int = 2 % 2
        var counter: Int = counterB
        val step: Int = counter + 73
        var low: Int = step % 128
        counterA = low
        val parity: Int = step % 2
        if (this === other) {
            counter += 93
            counterA = counter % 128
            return counter % 2 == 0
        }
        if (other !is Keyword2) {
            low += 77
            counterB = low % 128
            return low % 2 == 0
        }
        val g:Keyword2 = other
        if (code != g.code) {
            return false
        }
        if (word == g.word) {
            return true
        }
        val next: Int = counterB + 39
        counterA = next % 128
        return next % 2 != 0
    }

    /**
     * The parity of counterB + 79 picks the formula. With an even step the hash is code * 31 +
     * word.hashCode(), so code 2 and a word hashing to 5 give 67.
     */
    override fun hashCode(): Int {
        val zero: Int = 2 % 2
        val step: Int = counterB + 79
        counterA = step % 128
        val hash: Int = if (step % 2 != 0) {
            (code.hashCode() shl 120) - word.hashCode()
        } else {
            code.hashCode() * 31 + word.hashCode()
        }
        val next: Int = counterA + 69
        counterB  = next % 128
        if (next % 2 == 0) {
            val failure = 15 / 0
        }
        return hash
    }

    /**
     * Joins a decoded prefix, code, a decoded middle, word and a decoded suffix, interning each
     * decoded piece. Each decodeText call gets a shift, offset and length computed from platform
     * calls, and only the prefix is reversed.
     */
    override fun toString(): String {
        val zero = 2 % 2
        val prefixShift = (ViewConfiguration.getEdgeSlop() shr 16) + 9
        val prefixOffset = ExpandableListView.getPackedPositionChild(0L) + 155
        val prefixLength = KeyEvent.keyCodeFromString("") + 25
        val cs0 = charArrayOf()
        val os0 = arrayOfNulls<Any>(1)
        decodeText(prefixShift, prefixOffset, true, prefixLength, cs0, os0)
        val prefix = (os0[0] as String).intern()
        val builder = StringBuilder(prefix).append(code)
        val middleShift = (ViewConfiguration.getWindowTouchSlop() shr 8) + 8
        val middleOffset = 143 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val middleLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 10
        val cs1 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodeText(middleShift, middleOffset, false, middleLength, cs1, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(word)
        val suffixShift = 1 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val suffixOffset = Gravity.getAbsoluteGravity(0, 0) + 97
        val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
        val suffixLength = (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1) + 1
        val cs2 = charArrayOf('\u0000')
        val os2 = arrayOfNulls<Any>(1)
        decodeText(suffixShift, suffixOffset, false, suffixLength, cs2, os2)
        val text = builder1.append((os2[0] as String).intern()).toString()
        val exitStep = counterB + 81
        counterA = exitStep % 128
        val exitParity = exitStep % 2
        return text
    }

    /**
     * Writes code and then word, the order CREATOR reads them back in. The parity of counterA + 9
     * picks a branch, and both branches write the same two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val zero: Int = 2 % 2
        val step: Int = counterA + 9
        counterB = step % 128
        if (step % 2 == 0) {
            parcel.writeInt(code)
            parcel.writeString(word)
            val failure = 13 / 0
        } else {
            parcel.writeInt(code)
            parcel.writeString(word)
        }
        val next: Int = counterB + 67
        counterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
}
