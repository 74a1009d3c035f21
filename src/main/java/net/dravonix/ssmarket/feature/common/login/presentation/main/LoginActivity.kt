/*
 * Supplies two Kotlin function-reference objects for the login screen: one sets a String property
 * through a bound KMutableProperty0, the other runs LoginActivity.runLoginAction on a bound
 * LoginActivity. Each class passes its reference name and JVM signature to FunctionReferenceImpl,
 * and its companion rebuilds both strings at construction with a private decryptBlock.
 * decryptBlock looks up helper methods through MethodResolver by id, resolving one only when the
 * cache lookup returns null, and invokes them reflectively. Companion counters are shared by every
 * instance of a class and are updated on each call without synchronization. Their parity decides
 * which branches run.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.main

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import decoder.CharDecoder
import decoder.DecodeState2
import x.MethodResolver
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.KMutableProperty0

// Bound reference to the setter of a String property; its name and signature are decoded at construction.
internal class LoginActivityPropertySetter(bound: Any?) :
    FunctionReferenceImpl(1, bound, KMutableProperty0::class.java, decodeName(), decodeSignature(), 0),
    (String) -> Unit {

    /**
     * Sets the value through the bound property. callCounterB is only read here, so second has the
     * opposite parity to callCounterB. While callCounterB is odd, as invoke keeps it, the check
     * below does not throw.
     */
    fun setValue(value: String) {
        val first = callCounterB + 7
        callCounterA = first % 128
        @Suppress("UNCHECKED_CAST")
        (receiver as KMutableProperty0<String>).set(value)
        val second = callCounterB + 125
        callCounterA = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Entry point for the (String) -> Unit call. When callCounterB is odd, first is even, so
     * parity is 0. setValue then leaves callCounterA even, so second is odd and callCounterB stays
     * odd. Example from the start values: B = 1 gives first 56, setValue sets A = 126, then second
     * is 215 and B becomes 87.
     */
    override fun invoke(value: String): Unit {
        val first = callCounterB + 55
        callCounterA = first % 128
        val parity = first % 2
        setValue(value)
        val unit = Unit
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        val second = callCounterA + 89
        callCounterB = second % 128
        if (second % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return unit
    }

    companion object {
        /**
         * Short-width table read on the path where the byte table is absent.
         */
        private var shortTable: ShortArray? = null
        private val tagTable: ByteArray? = byteArrayOf()
        private const val TAG_SEED = 96
        /**
         * decodeCounterA is always set from decodeCounterB plus an odd number, and decodeCounterB
         * from decodeCounterA plus an odd number or from a value of its own parity. So
         * decodeCounterB keeps its starting odd parity.
         */
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        /**
         * Shared by setValue and invoke; only their parity affects which branches run.
         */
        private var callCounterA: Int = 0
        private var callCounterB: Int = 1
        /**
         * Seeds that are unmasked or handed to the resolved helpers to produce the length, the
         * start position and the first char.
         */
        private var offsetSeed: Int = -443484768
        private var keySeed: Int = 1548595736
        private var argSeed: Int = -1529483443
        private var cipherBytes: ByteArray? = byteArrayOf()

        /**
         * Builds the reference name. Each argument to decryptBlock is a fixed constant adjusted by
         * a platform call on zero or empty input. The result is interned, so equal names share one
         * instance.
         */
        private fun decodeName(): String {
            val seed = 124232543 - View.getDefaultSize(0, 0)
            val xorKey = ExpandableListView.getPackedPositionGroup(0L).toByte()
            val offset = KeyEvent.getDeadChar(0, 0) + 1176680455
            val addend = (TextUtils.indexOf("", "") + 38).toShort()
            val lengthSeed = (KeyEvent.getMaxKeyCode() shr 16) - 66
            val out = arrayOfNulls<Any?>(1)
            decryptBlock(seed, xorKey, offset, addend, lengthSeed, out)
            return (out[0] as String).intern()
        }

        /**
         * Same scheme as decodeName with its own constants. The sign of complexToFloat(0) is
         * mapped to -1, 0 or 1 to form xorKey.
         */
        private fun decodeSignature(): String {
            val seed = TextUtils.lastIndexOf("", '0', 0) + 124232544
            val complex = TypedValue.complexToFloat(0)
            val xorKey = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toByte()
            val offset = Gravity.getAbsoluteGravity(0, 0) + 1176680458
            val addend = (AndroidCharacter.getMirror('0').code - 127).toShort()
            val lengthSeed = -67 - TextUtils.lastIndexOf("", '0', 0, 0)
            val out = arrayOfNulls<Any?>(1)
            decryptBlock(seed, xorKey, offset, addend, lengthSeed, out)
            return (out[0] as String).intern()
        }

        // Decodes one obfuscated string into out[0].
        private fun decryptBlock(seed: Int, xorKey: Byte, offset: Int, addend: Short, lengthSeed: Int, out: Array<Any?>) {
            // state carries pos, idx, prev and ch between this method and the resolved helper.
            val state = DecodeState2()
            val builder = StringBuilder()
            val key = keySeed
            // The text length comes from a resolved two-int helper given lengthSeed and keySeed.
            // resolve runs only when the cached lookup by id returns null.
            var length: Int = try {
                var method = MethodResolver.cached(-1136356887)
                if (method == null) {
                    val kind = MotionEvent.axisFromString("") + 6
                    val marker = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                    val slot = 94 - View.MeasureSpec.getSize(0)
                    val tagStart: Byte = 1
                    val tagRest = (tagStart - 1).toByte()
                    method = MethodResolver.resolve(
                        kind, marker, slot, -1754746935, false,
                        decodeTag(tagStart.toInt(), tagRest.toShort(), tagRest.toShort()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, lengthSeed, key) as Int
            } catch (e: Throwable) {
                // A reflective call wraps the helper's own exception in InvocationTargetException.
                // Rethrowing the cause gives callers the original exception, and the wrapper
                // itself is rethrown when there is no cause.
                throw e.cause ?: e
            }
            // A length of -1 means the real length is stored in the cipher table. flag also shifts
            // the start position by one further down.
            val flag = if (length == -1) 1 else 0
            if (flag != 0) {
                val first = decodeCounterB + 113
                decodeCounterA = first % 128
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    // Each byte goes through a resolved one-int helper into a fresh array, and
                    // cipherBytes itself is left unchanged.
                    for (index in 0 until size) {
                        val step = decodeCounterA + 111
                        decodeCounterB = step % 128
                        val raw = bytes[index]
                        val value: Byte = try {
                            var method = MethodResolver.cached(1069232784)
                            if (method == null) {
                                method = MethodResolver.resolve(
                                    5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    (View.resolveSizeAndState(0, 0, 0) + 63745).toChar(),
                                    10 - (ViewConfiguration.getFadingEdgeLength() shr 16), 345443504, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val second = decodeCounterB + 47
                    decodeCounterA = second % 128
                    val table = cipherBytes
                    val offsetKey = offsetSeed
                    // The helper maps offset and offsetSeed to the table slot that holds the
                    // length.
                    val index: Int = try {
                        var method = MethodResolver.cached(-1136356887)
                        if (method == null) {
                            val kind = 5 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val marker = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                            val slot = Color.alpha(0) + 94
                            val tagStart: Byte = 1
                            val tagRest = (tagStart - 1).toByte()
                            method = MethodResolver.resolve(
                                kind, marker, slot, -1754746935, false,
                                decodeTag(tagStart.toInt(), tagRest.toShort(), tagRest.toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte and keySeed are each unmasked with the same Long constant.
                    // toInt keeps only the low 32 bits, and the sum is narrowed to a byte, so the
                    // length falls in -128..127.
                    length = ((table!![index].toLong() xor 0x408965615c4db259L).toInt().toByte().toInt()
                            + (keySeed.toLong() xor 0x408965615c4db259L).toInt()).toByte().toInt()
                    val third = decodeCounterB + 115
                    decodeCounterA = third % 128
                } else {
                    length = ((shortTable!![offset + (offsetSeed.toLong() xor 0x408965615c4db259L).toInt()].toLong()
                            xor 0x408965615c4db259L).toInt().toShort().toInt()
                            + (keySeed.toLong() xor 0x408965615c4db259L).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length appends nothing, and out[0] gets whatever builder holds.
            if (length > 0) {
                val first = decodeCounterB + 57
                decodeCounterA = first % 128
                // Chars are read backwards from pos. pos starts at offset plus length minus two,
                // shifted by the unmasked offsetSeed and by flag.
                state.pos = offset + length - 2 + (offsetSeed.toLong() xor 0x408965615c4db259L).toInt() + flag
                val argKey = argSeed
                // A resolved helper produces the first char from state, seed, argSeed and builder
                // and leaves it in state.ch. That char is then appended to the returned
                // StringBuilder.
                val result: Any? = try {
                    var method = MethodResolver.cached(1446693840)
                    if (method == null) {
                        val kind = 5 - (Process.myPid() shr 22)
                        val marker = (TextUtils.indexOf("", '0') + 1).toChar()
                        val slot = TextUtils.lastIndexOf("", '0', 0, 0) + 281
                        val tagStart: Byte = 0
                        val tagRest = tagStart
                        method = MethodResolver.resolve(
                            kind, marker, slot, 2098656752, false,
                            decodeTag(tagStart.toInt(), tagRest.toShort(), tagRest.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, seed, argKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.ch)
                // prev holds the last char emitted; every later char is built relative to it.
                state.prev = state.ch.code
                var bytes = cipherBytes
                if (bytes != null) {
                    val second = decodeCounterB + 41
                    decodeCounterA = second % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    val third = decodeCounterA + 107
                    decodeCounterB = third % 128
                    for (index in 0 until size) {
                        // Below, only whether this copy exists matters: useBytes chooses between
                        // the byte and short tables, and the loop itself reads cipherBytes.
                        decoded[index] = (bytes[index].toLong() xor 0x408965615c4db259L).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = if (bytes != null) 1 else 0
                state.idx = 1
                // Chars 1 to length-1: each one is prev plus a keyed table value at pos, with pos
                // moving down by one. The text is therefore stored as differences between
                // neighbouring chars.
                while (state.idx < length) {
                    val step = decodeCounterB + 19
                    var counter = step % 128
                    decodeCounterA = counter
                    if (useBytes != 0) {
                        counter += 33
                        decodeCounterB = counter % 128
                        val next: Int
                        // counter has the same parity as decodeCounterB had before this step, and
                        // decodeCounterB stays odd. So the second branch builds the chars: the
                        // entry is unmasked, added to addend, narrowed to a byte, XORed with
                        // xorKey and added to prev.
                        if (counter % 2 == 0) {
                            val table = cipherBytes
                            val position = state.pos
                            state.pos = position % 1
                            val current = (table!![position] + 4650359559071576665L).toInt().toByte()
                            next = state.prev % ((current * addend).toByte().toInt() xor xorKey.toInt())
                        } else {
                            val current = (cipherBytes!![state.pos--].toLong() xor 0x408965615c4db259L).toInt().toByte()
                            next = state.prev + ((current + addend).toByte().toInt() xor xorKey.toInt())
                        }
                        state.ch = next.toChar()
                    } else {
                        // Short-table form of the same step, narrowed to a short instead of a
                        // byte.
                        val current = (shortTable!![state.pos--].toLong() xor 0x408965615c4db259L).toInt().toShort()
                        state.ch = (state.prev + ((current + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                        val tail = decodeCounterB + 89
                        decodeCounterA = tail % 128
                    }
                    builder.append(state.ch)
                    state.prev = state.ch.code
                    state.idx++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Builds the tag string passed to MethodResolver.resolve. Its length is 1 - 2*countSeed.
         * With countSeed 0, as in each call here, the loop stores one byte, base plus 103, and
         * returns before reading the table. Longer tags add table entries to the running value,
         * and a null tagTable replaces the start value with position + last.
         */
        private fun decodeTag(base: Int, countSeed: Short, startSeed: Short): String {
            val doubled = countSeed * 2
            val table = tagTable
            var position = 3 - startSeed * 3
            var value = base + 103
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (table == null) {
                index = 0
                value = position + last
            } else {
                index = 0
            }
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                val step = table!![position]
                index++
                value += step
            }
        }
    }
}

// Bound reference to an action of LoginActivity; its name and signature are decoded at construction.
internal class LoginActivityActionReference(bound: Any?) :
    FunctionReferenceImpl(0, bound, LoginActivity::class.java, decodeName(), decodeSignature(), 0),
    () -> Unit {

    /**
     * When callCounterA is even, as the start value 0 and every call keep it, neither check throws
     * and runLoginAction runs once per call. Example: A = 0 gives first 83 and B = 77 in
     * performAction. Then second is 138, which sets A to 10.
     */
    override fun invoke(): Unit {
        val first = callCounterA + 83
        callCounterB = first % 128
        val parity = first % 2
        performAction()
        if (parity == 0) {
            throw NullPointerException()
        }
        val unit = Unit
        val second = callCounterB + 61
        callCounterA = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * Calls the static LoginActivity.runLoginAction on the bound receiver. The cast throws
     * ClassCastException if the receiver is not a LoginActivity.
     */
    fun performAction() {
        val first = callCounterA + 77
        callCounterB = first % 128
        val parity = first % 2
        val activity = receiver as LoginActivity
        if (parity == 0) {
            LoginActivity.runLoginAction(activity)
            throw NullPointerException()
        }
        LoginActivity.runLoginAction(activity)
    }

    companion object {
        private val tagTable: ByteArray? = byteArrayOf()
        private const val TAG_SEED = 129
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var callCounterA: Int = 0
        private var callCounterB: Int = 1
        /**
         * Mixed with a constant before prepare, and passed unchanged to each per-char helper call.
         */
        private var decodeKey: Long = 7013604771554400432L

        /**
         * Builds the reference name from an encoded buffer. count is a fixed value adjusted by a
         * platform call and is forwarded to CharDecoder.prepare.
         */
        private fun decodeName(): String {
            val encoded = charArrayOf()
            val count = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1
            val out = arrayOfNulls<Any?>(1)
            decryptBlock(encoded, count, out)
            return (out[0] as String).intern()
        }

        private fun decodeSignature(): String {
            val encoded = charArrayOf()
            val count = -TextUtils.lastIndexOf("", '0')
            val out = arrayOfNulls<Any?>(1)
            decryptBlock(encoded, count, out)
            return (out[0] as String).intern()
        }

        // Decodes one obfuscated string into out[0]; the first four chars of the buffer are key material.
        private fun decryptBlock(encoded: CharArray, count: Int, out: Array<Any?>) {
            val state = CharDecoder()
            val chars = CharDecoder.prepare(decodeKey xor 0x662468fad0734cadL, encoded, count)
            // Key chars 0-3 are reused cyclically through position % 4 for every later char.
            state.position = 4
            val first = decodeCounterB + 5
            decodeCounterA = first % 128
            // The loop body does not change state.position itself. The loop advances through the
            // second resolved helper, which receives state.
            while (state.position < chars.size) {
                val step = decodeCounterA + 11
                decodeCounterB = step % 128
                state.keyIndex = state.position - 4
                val target = state.position
                // Each encrypted char is XORed with key char position % 4. The result, its index
                // past the key and decodeKey go to a three-long helper that returns the plain
                // char. Example: position 9 uses key char 1 and keyIndex 5.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val keyIndex = state.keyIndex.toLong()
                val key = decodeKey
                val value: Char = try {
                    var method = MethodResolver.cached(-1006438881)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                            (16697 - View.MeasureSpec.getMode(0)).toChar(),
                            44 - TextUtils.lastIndexOf("", '0', 0, 0), -282146753, false, "",
                            arrayOf<Class<*>>(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, mixed, keyIndex, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The plain char overwrites the encrypted one in place, so after the loop the
                // buffer holds the decoded text after the key.
                chars[target] = value
                try {
                    var method = MethodResolver.cached(2009142705)
                    if (method == null) {
                        val kind = (ViewConfiguration.getWindowTouchSlop() shr 8) + 5
                        val cpuTime = Process.getElapsedCpuTime()
                        val marker = (56927 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar()
                        val slot = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 133
                        val tagStart: Byte = 0
                        val tagRest = tagStart
                        method = MethodResolver.resolve(
                            kind, marker, slot, 1559047057, false,
                            decodeTag(tagStart, tagRest.toShort(), tagRest),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars; a buffer of exactly four chars gives an empty result.
            val result = String(chars, 4, chars.size - 4)
            val last = decodeCounterB + 45
            decodeCounterA = last % 128
            out[0] = result
        }

        /**
         * Same layout as the first class's decodeTag, with a start value of 3*base + 108.
         * countSeed 0, as passed here, gives a single char, and the table is not read.
         */
        private fun decodeTag(startSeed: Byte, base: Short, countSeed: Byte): String {
            var position = 3 - startSeed * 3
            val table = tagTable
            val doubled = countSeed * 2
            var value = base * 3 + 108
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (table == null) {
                index = 0
                value += last
            } else {
                index = 0
            }
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                index++
                value += table!![position]
            }
        }
    }
}
