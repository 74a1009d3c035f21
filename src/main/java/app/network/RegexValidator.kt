/*
 * Passes a string on to a callback only when the string is empty or contains a match for a regular
 * expression built at runtime. The pattern comes from decode, which turns packed int blocks into
 * characters through sixteen Feistel rounds. The round function and the key mapping are methods
 * obtained through ReflectionCache. When no match is found, a toast shows a validation message and
 * the callback is skipped. The companion's counters are mutable static state that every decode and
 * validate call updates without locking.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Implements (String) -> Unit, so an instance can be passed wherever a plain string callback is
 * expected; onValid receives the string exactly as given.
 */
internal class RegexValidator(private val onValid: (String) -> Unit) : (String) -> Unit {

    companion object {
        /**
         * Byte source for unpackString, which reads it only when more than one output byte is
         * needed.
         */
        private val emptyBytes = byteArrayOf()

        /**
         * indexA and indexB are advanced by invoke and validate and kept in 0..127 by the % 128
         * after each addition; for example, indexB = 1 gives before = 32 in invoke, so indexA
         * becomes 32.
         */
        private var indexA = 0
        private var indexB = 1

        private val keySeed = 233

        /**
         * Advanced the same way inside decode's loops, each step writing one counter from the
         * other plus a constant, modulo 128.
         */
        private var counterA = 0
        private var counterB = 1

        /**
         * Key table mapped through the reflective int-to-int method in decode; decode needs at
         * least 18 mapped entries, because the final step of every block reads keys[16] and
         * keys[17].
         */
        private var table: IntArray = intArrayOf()

        /**
         * Builds count * 4 + 1 bytes: the first is 122 - seed * 54, and each later byte is the
         * previous one minus the next byte of source, read from offset 4 - start * 4. With count 0
         * only the first byte is written and source is never read; for example, seed 0 yields the
         * single byte 122.
         */
        private fun unpackString(seed: Short, start: Int, count: Short): String {
            val source = emptyBytes
            var position = 4 - start * 4
            val length = count * 4 + 1
            var value = 122 - seed * 54
            val output = ByteArray(length)
            var index: Int
            if (source == null) {
                index = 0
                position++
                value += -length
            } else {
                index = 0
            }
            while (true) {
                output[index] = value.toByte()
                if (++index == length) {
                    // The hibyte constructor turns each byte b into the char ((0 shl 8) or (b and
                    // 0xFF)), so every output char lies in 0..255.
                    return java.lang.String(output, 0).toString()
                }
                val delta = source[position]
                position++
                value += -delta
            }
        }

        // Decodes the packed blocks into a string of outLength characters, stored in out[0].
        // Failures of the reflective calls are rethrown with their cause unwrapped.
        private fun decode(packed: IntArray, outLength: Int, out: Array<Any?>) {
            val parity = 2 % 2
            val cipher = BlockCipher()
            val chars = CharArray(4)
            val result = CharArray(packed.size * 2)
            // First pass: every entry of table is mapped through the reflective method, and the
            // mapped copy's size sets how many keys are used below.
            var firstKeys = table
            if (firstKeys != null) {
                val size = firstKeys.size
                val mapped = IntArray(size)
                var position = 0
                while (position < size) {
                    val key = firstKeys[position]
                    val value: Int = try {
                        // A Method returned by ReflectionCache.lookup is used as is; only when
                        // lookup returns null is resolve called, with arguments partly computed
                        // from platform calls and with the parameter list (Int).
                        var method: Any? = ReflectionCache.lookup(1869716954)
                        if (method == null) {
                            val c = (26618 - TextUtils.indexOf("", "", 0, 0)).toChar()
                            val second = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 260
                            val third = Color.red(0) + 5
                            val b = (keySeed and 7).toByte()
                            val b1 = (b - 1).toByte()
                            method = ReflectionCache.resolve(
                                c, second, third, 1551519539, false,
                                unpackString(b.toShort(), b1.toInt(), b1.toShort()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so unwrapping it gives callers the target's
                        // own exception type.
                        throw e.cause ?: e
                    }
                    mapped[position] = value
                    position++
                    val step = counterA + 33
                    counterB = step % 128
                    val stepParity = step % 2
                }
                firstKeys = mapped
            }
            // keys is sized from the first pass, so the copy below takes exactly that many values
            // from the second pass.
            val length = firstKeys.size
            val keys = IntArray(length)
            // Second pass over the same table; each entry is again mapped through the reflective
            // method into a fresh array.
            var source = table
            if (source != null) {
                val step = counterB + 49
                counterA = step % 128
                val stepParity = step % 2
                val size = source.size
                val mapped = IntArray(size)
                var position = 0
                while (position < size) {
                    val loopStep = counterA + 71
                    counterB = loopStep % 128
                    if (loopStep % 2 == 0) {
                        val key = source[position]
                        val value: Int = try {
                            var method: Any? = ReflectionCache.lookup(1869716954)
                            if (method == null) {
                                val c = (26618 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                                val second = 260 - TextUtils.indexOf("", "", 0, 0)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val third = 6 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                                val b = (keySeed and 7).toByte()
                                val b1 = (b - 1).toByte()
                                method = ReflectionCache.resolve(
                                    c, second, third, 1551519539, false,
                                    unpackString(b.toShort(), b1.toInt(), b1.toShort()),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[position] = value
                        position = position shl 1
                    } else {
                        val key = source[position]
                        val value: Int = try {
                            var method: Any? = ReflectionCache.lookup(1869716954)
                            if (method == null) {
                                val c = (26618 - Drawable.resolveOpacity(0, 0)).toChar()
                                val second = 260 - View.MeasureSpec.makeMeasureSpec(0, 0)
                                val third = Color.red(0) + 5
                                val b = (keySeed and 7).toByte()
                                val b1 = (b - 1).toByte()
                                method = ReflectionCache.resolve(
                                    c, second, third, 1551519539, false,
                                    unpackString(b.toShort(), b1.toInt(), b1.toShort()),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[position] = value
                        position++
                    }
                }
                source = mapped
            }
            // Both passes map the same table, so the second mapped array has at least length
            // entries to copy.
            System.arraycopy(source, 0, keys, 0, length)
            // Each block reads packed[index] and packed[index + 1] and writes four chars from
            // result[index * 2] onward. With index stepping by two over an even-length packed
            // array, the last write lands at packed.size * 2 - 1, inside result.
            cipher.index = 0
            while (cipher.index < packed.size) {
                val blockStep = counterA + 117
                counterB = blockStep % 128
                val blockParity = blockStep % 2
                // Each int is split into its high and low 16 bits; for example, 0x00410042 gives
                // 'A' followed by 'B'.
                chars[0] = (packed[cipher.index] shr 16).toChar()
                chars[1] = packed[cipher.index].toChar()
                chars[2] = (packed[cipher.index + 1] shr 16).toChar()
                chars[3] = packed[cipher.index + 1].toChar()
                // Rebuilds the two 32-bit halves of the block from the four chars; together they
                // equal packed[index] and packed[index + 1].
                cipher.left = (chars[0].code shl 16) + chars[1].code
                cipher.right = (chars[2].code shl 16) + chars[3].code
                // prepareKeys is called on the same keys array before and after each block is
                // processed.
                BlockCipher.prepareKeys(keys)
                val phase = counterB + 65
                counterA = phase % 128
                val phaseParity = phase % 2
                var round = 0
                // Each round XORs the left half with keys[round] and passes the result through
                // BlockCipher.mix. The reflective call then combines that value with the cipher
                // state into the new right half, while the old right half becomes the left.
                while (round < 16) {
                    val roundStep = counterA + 119
                    counterB = roundStep % 128
                    if (roundStep % 2 == 0) {
                        cipher.left = cipher.left xor keys[round]
                        val mixed = BlockCipher.mix(cipher.left)
                        val next: Int = try {
                            val args = arrayOf<Any?>(cipher, mixed, cipher, cipher)
                            var method: Any? = ReflectionCache.lookup(109855307)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    TextUtils.getTrimmedLength("").toChar(),
                                    558 - TextUtils.indexOf("", '0'),
                                    5 - (android.os.Process.myPid() shr 22), 898076834, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cipher.left = cipher.right
                        cipher.right = next
                        round += 51
                        continue
                    }
                    cipher.left = cipher.left xor keys[round]
                    val mixed = BlockCipher.mix(cipher.left)
                    val next: Int = try {
                        val args = arrayOf<Any?>(cipher, mixed, cipher, cipher)
                        var method: Any? = ReflectionCache.lookup(109855307)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val c = (if (packedPositionForGroup < 0L) -1
                            else if (packedPositionForGroup == 0L) 0 else 1).toChar()
                            val second = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 559
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = ReflectionCache.resolve(
                                c, second,
                                5 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = next
                    round++
                }
                // Undoes the swap made by the last round, then XORs the halves with the two output
                // keys, keys[16] and keys[17].
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor keys[16]
                cipher.left = cipher.left xor keys[17]
                val leftOut = cipher.left
                val rightOut = cipher.right
                // ushr gives the high 16 bits without sign extension; toChar on the full int keeps
                // only the low 16 bits.
                chars[0] = (cipher.left ushr 16).toChar()
                chars[1] = cipher.left.toChar()
                chars[2] = (cipher.right ushr 16).toChar()
                chars[3] = cipher.right.toChar()
                BlockCipher.prepareKeys(keys)
                result[cipher.index * 2] = chars[0]
                result[cipher.index * 2 + 1] = chars[1]
                result[cipher.index * 2 + 2] = chars[2]
                result[cipher.index * 2 + 3] = chars[3]
                // A per-block reflective call that receives cipher twice; it runs only after the
                // block's four chars have been stored in result.
                try {
                    val args = arrayOf<Any?>(cipher, cipher)
                    var method: Any? = ReflectionCache.lookup(-1112987834)
                    if (method == null) {
                        val c = (TextUtils.indexOf("", '0') + 1).toChar()
                        val threadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val second = (if (threadTimeMillis < -1L) -1
                        else if (threadTimeMillis == -1L) 0 else 1) + 279
                        val minVolume = AudioTrack.getMinVolume()
                        val third = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5
                        val b: Byte = 0
                        val b1 = b
                        method = ReflectionCache.resolve(
                            c, second, third, -1901922897, false,
                            unpackString(b.toShort(), b1.toInt(), b1.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first outLength chars; an outLength above packed.size * 2 makes this
            // String constructor throw IndexOutOfBoundsException.
            out[0] = String(result, 0, outLength)
        }
    }

    /**
     * Delegates to validate, which alone decides whether onValid runs; the index steps around the
     * call keep indexA within 0..127.
     */
    override fun invoke(p1: String) {
        val parity = 2 % 2
        val before = indexB + 31
        indexA = before % 128
        val beforeParity = before % 2
        validate(p1)
        val after = indexB + 33
        indexA = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Empty input skips the pattern check and goes straight to onValid.
     */
    private fun validate(s: String) {
        val parity = 2 % 2
        val step = indexA + 73
        indexB = step % 128
        val stepParity = step % 2
        val str: CharSequence = s
        if (str.length > 0) {
            val packed = intArrayOf()
            // Length requested from decode for the pattern, computed from a platform value shifted
            // right by 16.
            val length = 30 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val out = arrayOfNulls<Any>(1)
            decode(packed, length, out)
            // intern returns the canonical String instance for the pattern text, but the text is
            // still compiled into a new Regex on every call.
            val pattern = (out[0] as String).intern()
            // containsMatchIn succeeds if any substring matches, so requiring the whole string to
            // match depends on anchors inside the pattern.
            if (!Regex(pattern).containsMatchIn(str)) {
                val failStep = indexB + 61
                indexA = failStep % 128
                if (failStep % 2 != 0) {
                    // On a failed match, the validation_address_detail_2 string is shown through
                    // the shared ToastUtil instance, and onValid is not called.
                    ToastUtil.show(
                        ToastUtil.instance,
                        AppUtils.getString(ResourceIds3.StringIds.validation_address_detail_2)
                    )
                    throw NullPointerException()
                }
                ToastUtil.show(
                    ToastUtil.instance,
                    AppUtils.getString(ResourceIds3.StringIds.validation_address_detail_2)
                )
                return
            }
        }
        // Reached for empty input or input containing a match; onValid gets s unchanged.
        onValid(s)
    }
}
