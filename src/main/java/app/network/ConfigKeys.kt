/*
 * Supplies the name strings for TypeSelector: the four name overrides each return one of four
 * lazily built strings, and each string comes from decodeKey given a target length. decodeKey
 * calls decodeWords, which builds a key schedule from keyWords through a reflectively loaded
 * converter. It then undoes a 16-round, two-word Feistel block cipher over an encoded int array,
 * turning each block into four characters and trimming the text to the requested length. keyWords
 * has to be set by initKeyWords before any decode runs, and the init block does that when the
 * object loads.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Being an object, it has one instance per process, so the counters and keyWords below are shared
 * by every caller and are set up on first access.
 */
object ConfigKeys : TypeSelector {
    /**
     * This stays null until initKeyWords runs, and decodeWords dereferences it with !!. Decoding
     * before the init block has run would therefore end in a NullPointerException.
     */
    private var keyWords: IntArray? = null
    /**
     * These are the byte deltas that decodeText reads: each output byte after the first is the
     * previous byte plus the next entry here.
     */
    private val textBytes = byteArrayOf()
    private val textSeed = 243
    /**
     * decodeWords advances these counters and keeps them in 0..127 with % 128.
     */
    private var cursorA = 0
    private var cursorB = 1
    /**
     * Each name method writes next % 128 into one of these counters, so both stay in 0..127, and
     * the methods read the values the others left behind.
     */
    private var stateFlagC = 0
    private var stateFlagD = 1
    /**
     * Only the init block writes these counters.
     */
    private var stateFlagA = 0
    private var stateFlagB = 1

    // Each name is decoded when first asked for, not when the object loads, so a base URL given by
    // the ssm.baseUrl property (TypeSelector.baseUrl) asks for none.
    private val primaryKeyValue: String by lazy { decodeKey(28 - (ViewConfiguration.getWindowTouchSlop() shr 8)) }
    /**
     * Kotlin's default lazy is synchronized, so each of these four values is decoded at most once,
     * and threads that read it at the same time for the first time all get the same string.
     */
    private val secondaryKeyValue: String by lazy { decodeKey((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 32) }
    private val tertiaryKeyValue: String by lazy { decodeKey(TextUtils.getOffsetBefore("", 0) + 34) }
    private val quaternaryKeyValue: String by lazy { decodeKey(31 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)) }

    /**
     * Gives decodeWords an empty one-slot array and reads back the String that decodeWords stores
     * in out[0]. intern() returns the canonical instance, so equal names from different calls are
     * the same object.
     */
    private fun decodeKey(length: Int): String {
        val out = arrayOfNulls<Any>(1)
        decodeWords(intArrayOf(), length, out)
        return (out[0] as String).intern()
    }

    /**
     * This runs when the object is first accessed, which is before any lazy name can be computed,
     * so keyWords is non-null by the time decodeWords reads it.
     */
    init {
        initKeyWords()

        val next = stateFlagA + 35
        stateFlagB = next % 128
        val parity = next % 2
    }

    /**
     * Returns the TypeSelector default and advances stateFlagC from stateFlagD.
     */
    override fun selectName(): String {
        val remainder = 2 % 2
        val next = stateFlagD + 73
        stateFlagC = next % 128
        val parity = next % 2
        val result = super.selectName()
        if (parity != 0) {
            val crash = 8 / 0
        }
        return result
    }

    /**
     * Reading primaryKeyValue here starts its one-time decode; later calls return the cached
     * string.
     */
    override fun nameDefault(): String {
        val remainder = 2 % 2
        val next = stateFlagC + 101
        stateFlagD = next % 128
        val updated = stateFlagD
        val parity = next % 2
        val result = primaryKeyValue
        val after = updated + 109
        stateFlagC = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Returns the second lazy name, which is decoded on the first call that reaches this read.
     */
    override fun nameForModeOne(): String {
        val remainder = 2 % 2
        val next = stateFlagD + 125
        stateFlagC = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return secondaryKeyValue
    }

    /**
     * Returns the third lazy name; stateFlagD ends up holding the value derived last from
     * stateFlagC.
     */
    override fun nameForModeTwo(): String {
        val remainder = 2 % 2
        var counter = stateFlagC
        val next = counter + 57
        stateFlagD = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val result = tertiaryKeyValue
        counter += 97
        stateFlagD = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Returns the fourth lazy name and leaves stateFlagD at (stateFlagC + 101) % 128.
     */
    override fun nameForModeThree(): String {
        val remainder = 2 % 2
        val counter = stateFlagC
        val next = counter + 91
        stateFlagD = next % 128
        val parity = next % 2
        val result = quaternaryKeyValue
        val after = counter + 101
        stateFlagD = after % 128
        val afterParity = after % 2
        return result
    }

    /**
     * Produces length characters from encoded. Each pair of ints is one cipher block that yields
     * four 16-bit chars, so res holds encoded.size * 2 chars and out[0] keeps only the first
     * length of them. encoded.size must be even, because each block also reads blockIndex + 1.
     * length may not exceed encoded.size * 2, or the String constructor throws.
     */
    private fun decodeWords(encoded: IntArray, length: Int, out: Array<Any?>) {
        val remainder = 2 % 2
        val state = BlockCipher()
        val buf = CharArray(4)
        val res = CharArray(encoded.size * 2)
        // keys starts as keyWords and, when that is set, is replaced by a copy mapped word by word
        // through the converter cached under id 1869716954. Only the size of keys is used later.
        var keys = keyWords

        // Key words are first passed through the reflective converter
        if (keys != null) {
            val next = cursorB + 65
            cursorA = next % 128
            val parity = next % 2
            val count = keys.size
            val converted = IntArray(count)
            var pos = 0
            while (pos < count) {
                val step = cursorA + 101
                cursorB = step % 128
                if (step % 2 == 0) {
                    val word = keys[pos]
                    val value = try {
                        val args = arrayOf<Any?>(word)
                        // MethodCache.find returns null while no method is cached for this id. In
                        // that case load is called with values built from platform calls and a
                        // decodeText string, and the parameter list states that the target takes
                        // one int.
                        var method = MethodCache.find(1869716954)
                        if (method == null) {
                            val marker = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 26618).toChar()
                            val start = 260 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val span = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4
                            val low = (-1).toByte()
                            val high = (low + 1).toByte()
                            method = MethodCache.load(
                                marker, start, span, 1551519539, false,
                                decodeText(low, high.toInt(), (high + 1).toByte()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // original exception, and e itself is rethrown when there is no cause.
                        throw e.cause ?: e
                    }
                    converted[pos] = value
                    pos--
                    continue
                }
                val word = keys[pos]
                val value = try {
                    val args = arrayOf<Any?>(word)
                    var method = MethodCache.find(1869716954)
                    if (method == null) {
                        val marker = (26618 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                        val start = 260 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val span = 5 - TextUtils.getCapsMode("", 0, 0)
                        val low = (-1).toByte()
                        val high = (low + 1).toByte()
                        method = MethodCache.load(
                            marker, start, span, 1551519539, false,
                            decodeText(low, high.toInt(), (high + 1).toByte()),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                converted[pos] = value
                pos++
            }
            keys = converted
        }

        // keyCount comes from the converted keys, but the schedule is filled from a second,
        // separate pass over keyWords through the same converter. Both arrays therefore have the
        // same length.
        val keyCount = keys!!.size
        val schedule = IntArray(keyCount)
        var source = keyWords
        if (source != null) {
            val count = source.size
            val converted = IntArray(count)
            for (pos in 0 until count) {
                val next = cursorA + 85
                cursorB = next % 128
                val parity = next % 2
                val word = source[pos]
                val value = try {
                    val args = arrayOf<Any?>(word)
                    var method = MethodCache.find(1869716954)
                    if (method == null) {
                        val marker = (26618 - TextUtils.indexOf("", "", 0)).toChar()
                        val start = ExpandableListView.getPackedPositionGroup(0L) + 260
                        val span = 5 - ExpandableListView.getPackedPositionType(0L)
                        val low = (-1).toByte()
                        val high = (low + 1).toByte()
                        method = MethodCache.load(
                            marker, start, span, 1551519539, false,
                            decodeText(low, high.toInt(), (high + 1).toByte()),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                converted[pos] = value
            }
            source = converted
        }
        // Copies keyCount words. The schedule needs at least 18 entries, because the rounds read
        // indices 0..15 and the final step reads 16 and 17.
        System.arraycopy(source, 0, schedule, 0, keyCount)

        // Decrypt each block of two words
        state.blockIndex = 0
        while (state.blockIndex < encoded.size) {
            val next = cursorB + 49
            cursorA = next % 128
            val parity = next % 2
            // toChar() keeps the low 16 bits, so each int is split into its high and low halves
            // and then put back together unchanged. For 0x00010002, buf gets 0x0001 and 0x0002,
            // and left becomes 0x00010002 again.
            buf[0] = (encoded[state.blockIndex] shr 16).toChar()
            buf[1] = encoded[state.blockIndex].toChar()
            buf[2] = (encoded[state.blockIndex + 1] shr 16).toChar()
            buf[3] = encoded[state.blockIndex + 1].toChar()
            state.left = (buf[0].code shl 16) + buf[1].code
            state.right = (buf[2].code shl 16) + buf[3].code
            // reverseKeys runs here and again after the rounds, so each block applies it twice to
            // the shared schedule.
            BlockCipher.reverseKeys(schedule)
            // In each round the key word is xored into left, left goes through roundFunction, and
            // the helper cached under id 109855307 combines the result with the state into a new
            // right. The old right then becomes left.
            for (round in 0 until 16) {
                state.left = state.left xor schedule[round]
                val mixed = BlockCipher.roundFunction(state.left)
                val value = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = state
                    args[2] = state
                    args[1] = mixed
                    args[0] = state
                    var method = MethodCache.find(109855307)
                    if (method == null) {
                        method = MethodCache.load(
                            Color.blue(0).toChar(), (ViewConfiguration.getTapTimeout() shr 16) + 559,
                            5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), 898076834, false,
                            "", arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = value
            }
            // This exchange undoes the swap made in the last round, and schedule words 16 and 17
            // are then xored into right and left as the closing step.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor schedule[16]
            state.left = state.left xor schedule[17]
            val leftCopy = state.left
            val rightCopy = state.right
            buf[0] = (state.left ushr 16).toChar()
            buf[1] = state.left.toChar()
            buf[2] = (state.right ushr 16).toChar()
            buf[3] = state.right.toChar()
            BlockCipher.reverseKeys(schedule)
            // The block at int index blockIndex lands in res[blockIndex * 2] to res[blockIndex * 2
            // + 3]. For blockIndex 4 that is chars 8 to 11, which matches the four chars that two
            // ints hold.
            res[state.blockIndex * 2] = buf[0]
            res[state.blockIndex * 2 + 1] = buf[1]
            res[state.blockIndex * 2 + 2] = buf[2]
            res[state.blockIndex * 2 + 3] = buf[3]
            // Nothing else in this loop changes state.blockIndex, so the loop can only move on to
            // the next block, and finish, through this reflected call, which receives the state.
            try {
                val args = arrayOf<Any?>(state, state)
                var method = MethodCache.find(-1112987834)
                if (method == null) {
                    val marker = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                    val start = 280 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val span = TextUtils.getOffsetAfter("", 0) + 5
                    val low = (-1).toByte()
                    val high = (low + 1).toByte()
                    method = MethodCache.load(
                        marker, start, span, -1901922897, false,
                        decodeText(low, high.toInt(), high),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Drops the chars beyond length. For length 28 and 16 encoded ints, 32 chars are built and
        // the last 4 are discarded.
        out[0] = String(res, 0, length)
    }

    /**
     * Replaces keyWords with a new array each time it is called. It is internal, so code in the
     * same module can run it again after the init block has.
     */
    internal fun initKeyWords() {
        keyWords = intArrayOf()
    }

    /**
     * Builds 1 - count * 3 bytes. The first byte is 122 - seed * 54, each later byte adds the next
     * textBytes entry starting at index base + 5, and the loop ends after writing position -count
     * * 3. Every call site passes count 0, so one byte is written and the method returns before
     * textBytes is read. The bytes are read as ISO-8859-1, one char per byte.
     */
    private fun decodeText(base: Byte, count: Int, seed: Byte): String {
        var index = base + 4
        val source = textBytes
        var value = 122 - seed * 54
        val scaled = count * 3
        val result = ByteArray(1 - scaled)
        val last = 0 - scaled
        var pos: Int
        if (source == null) {
            value = last + value
            pos = 0
        } else {
            pos = 0
        }
        while (true) {
            result[pos] = value.toByte()
            val next = pos + 1
            if (pos == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            index++
            value += source[index]
            pos = next
        }
    }
}
