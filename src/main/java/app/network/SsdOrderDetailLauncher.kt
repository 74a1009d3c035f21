/*
 * Opens the SSD order detail screen with the items list and member id as intent extras whose keys
 * come from decryptString at runtime. decryptString builds a key schedule from keyTable through a
 * reflective per-entry transform. It then runs a 16-round Feistel loop over packed input ints, two
 * ints per block, and cuts the resulting chars to a requested length. decodeLiteral supplies names
 * for the reflectively loaded methods from encodedBytes. init fills keyTable before any decoding,
 * and shared counters are stepped modulo 128 along the way.
 */
package app.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object SsdOrderDetailLauncher {
    @JvmStatic
    fun launch(activity: Activity, items: ArrayList<SsdOrderItem>, memberId: Int) {
        // On the first call indexB is 1, so i1 is 46, indexA becomes 46 and the else branch runs.
        // Either branch starts the activity and then plays the enter animation.
        val i1 = indexB + 45
        indexA = i1 % 128
        if (i1 % 2 != 0) {
            activity.startActivity(buildIntent(activity, items, memberId))
            ActivityAnimation.activityAnimateEnter(activity)
            throw ArithmeticException("/ by zero")
        } else {
            activity.startActivity(buildIntent(activity, items, memberId))
            ActivityAnimation.activityAnimateEnter(activity)
        }
    }

    private fun buildIntent(activity: Activity, items: ArrayList<SsdOrderItem>, memberId: Int): Intent {
        val intent = Intent(
            activity as Context,
            ClassResolver.resolve("net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailActivityForSSD")
        )
        val itemsKey = arrayOfNulls<Any>(1)
        // The second argument is how many chars of the decoded output are kept.
        // View.MeasureSpec.getSize(0) is 0, so this length is 9.
        decryptString(intArrayOf(), View.MeasureSpec.getSize(0) + 9, itemsKey)
        // ArrayList goes through the Serializable putExtra overload, so the receiver must read it
        // with getSerializableExtra under the same key.
        intent.putExtra((itemsKey[0] as String).intern(), items)
        val memberIdKey = arrayOfNulls<Any>(1)
        // The member id key is decoded the same way, with its length taken from a platform call
        // plus 9.
        decryptString(intArrayOf(), Process.getGidForName("") + 9, memberIdKey)
        intent.putExtra((memberIdKey[0] as String).intern(), memberId)
        val i3 = indexA + 93
        indexB = i3 % 128
        return intent
    }
    // --- decoder ---
    private var indexA = 0; private var indexB = 1; private var indexC = 0; private var indexD = 1
    private var counterA = 0; private var counterB = 1
    /**
     * Raw key table. It is null until initKeyTable runs, and decryptString dereferences it with
     * !!, so it must be set first.
     */
    private var keyTable: IntArray? = null
    private val stringSeed = 238
    private val encodedBytes: ByteArray = byteArrayOf()

    /**
     * Fills keyTable once, on first access to the object, before buildIntent can decode anything.
     */
    init {
        initKeyTable()
        val i = indexC + 27
        indexD = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    internal fun initKeyTable() {
        keyTable = intArrayOf()
    }

    // Decodes an obfuscated string of the given length into out[0]
    private fun decryptString(padded: IntArray, length: Int, out: Array<Any?>) {
        // block holds the two 32-bit halves and the read index that the reflective helpers share.
        // valuePair is scratch space for splitting ints into 16-bit chars.
        val block = CipherBlock()
        val valuePair = CharArray(4)
        // Each padded int yields two chars, so output holds padded.size * 2 chars before trimming
        // to length.
        val output = CharArray(padded.size * 2)

        var keys = keyTable
        // This first pass passes each keyTable entry through a reflectively loaded Int to Int
        // method and is used here only to fix keyCount. When counterB + 11 is odd the loop starts
        // at 1 and transformed[0] stays 0. With counterB at 1, i2 is 12, so the loop starts at 0.
        if (keys != null) {
            val i2 = counterB + 11
            counterA = i2 % 128
            val size: Int
            val transformed: IntArray
            var k: Int
            if (i2 % 2 != 0) {
                size = keys.size
                transformed = IntArray(size)
                k = 1
            } else {
                size = keys.size
                transformed = IntArray(size)
                k = 0
            }
            while (k < size) {
                val i4 = counterB + 121
                counterA = i4 % 128
                val entry = keys[k]
                val value = try {
                    var method = MethodCache.lookup(1869716954)
                    if (method == null) {
                        val c = (TextUtils.lastIndexOf("", '0', 0, 0) + 26619).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val i7 = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 261
                        val i8 = 5 - View.MeasureSpec.getMode(0)
                        val b: Byte = 0
                        method = MethodCache.load(
                            c, i7, i8, 1551519539, false,
                            decodeLiteral(b, b.toShort(), b),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, entry) as Int
                } catch (e: Throwable) {
                    // The original error is rethrown from the reflection wrapper when there is
                    // one.
                    throw e.cause ?: e
                }
                transformed[k] = value
                k++
            }
            keys = transformed
        }

        // keys is either keyTable or a copy of the same length, so keyCount equals keyTable.size
        // in both cases.
        val keyCount = keys!!.size
        val schedule = IntArray(keyCount)
        var source = keyTable
        // This second transform of keyTable always starts at index 0. Its first keyCount entries
        // become the schedule used by the rounds.
        if (source != null) {
            val sourceSize = source.size
            val transformed = IntArray(sourceSize)
            var k = 0
            while (k < sourceSize) {
                val i3 = counterB + 103
                counterA = i3 % 128
                val entry = source[k]
                val value = try {
                    var method = MethodCache.lookup(1869716954)
                    if (method == null) {
                        val c = (26618 - Color.red(0)).toChar()
                        val i6 = 260 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val i7 = TextUtils.indexOf("", "") + 5
                        val b: Byte = 0
                        method = MethodCache.load(
                            c, i6, i7, 1551519539, false,
                            decodeLiteral(b, b.toShort(), b),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, entry) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformed[k] = value
                k++
                val i6 = counterB + 61
                counterA = i6 % 128
            }
            source = transformed
        }

        // schedule[0..15] feed the rounds and schedule[16] and schedule[17] the final XOR, so the
        // table needs at least 18 entries.
        System.arraycopy(source, 0, schedule, 0, keyCount)
        block.index = 0

        // This method never increments block.index, so the loop ends only when the reflective call
        // after each block moves it past padded.size. Each block reads index and index + 1.
        while (block.index < padded.size) {
            // Each input int is split into its high and low 16 bits and then rejoined. For
            // 0x12345678 the parts are 0x1234 and 0x5678, and left becomes 0x12345678 again.
            valuePair[0] = (padded[block.index] shr 16).toChar()
            valuePair[1] = padded[block.index].toChar()
            valuePair[2] = (padded[block.index + 1] shr 16).toChar()
            valuePair[3] = padded[block.index + 1].toChar()
            block.left = (valuePair[0].code shl 16) + valuePair[1].code
            block.right = (valuePair[2].code shl 16) + valuePair[3].code
            // processKeys is called on the same schedule array before and after each block, so
            // each block sees the schedule as the previous call left it.
            CipherBlock.processKeys(schedule)

            // In each of the sixteen rounds, left is XORed with the round key and scrambled. The
            // reflective call combines it into a new value, right moves to left, and that value
            // becomes right.
            for (round in 0 until 16) {
                block.left = block.left xor schedule[round]
                val scrambled = CipherBlock.scramble(block.left)
                val result = try {
                    var method = MethodCache.lookup(109855307)
                    if (method == null) {
                        method = MethodCache.load(
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                            559 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            KeyEvent.getDeadChar(0, 0) + 5, 898076834, false, "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, block, scrambled, block, block) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block.left = block.right
                block.right = result
            }

            // The last round's swap is undone, and then right and left are XORed with schedule[16]
            // and schedule[17].
            val temp = block.left
            block.left = block.right
            block.right = temp
            block.right = block.right xor schedule[16]
            block.left = block.left xor schedule[17]

            // ushr keeps the high half unsigned before the char conversion.
            valuePair[0] = (block.left ushr 16).toChar()
            valuePair[1] = block.left.toChar()
            valuePair[2] = (block.right ushr 16).toChar()
            valuePair[3] = block.right.toChar()
            CipherBlock.processKeys(schedule)

            // Four chars are written from block.index * 2. If block.index advances by two per
            // block, these writes fill output without gaps or overlap.
            output[block.index * 2] = valuePair[0]
            output[block.index * 2 + 1] = valuePair[1]
            output[block.index * 2 + 2] = valuePair[2]
            output[block.index * 2 + 3] = valuePair[3]

            try {
                var method = MethodCache.lookup(-1112987834)
                if (method == null) {
                    val c = (48 - AndroidCharacter.getMirror('0').code).toChar()
                    val i2 = 280 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val i3 = 5 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    val b: Byte = 1
                    val b1 = (b - 1).toByte()
                    method = MethodCache.load(
                        c, i2, i3, -1901922897, false,
                        decodeLiteral(b, b1.toShort(), b1),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, block, block)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val i2 = counterB + 93
            counterA = i2 % 128
        }

        // Only the first length chars are kept, which drops padding from the last block. length
        // must not exceed padded.size * 2, or the String constructor throws.
        val decoded = String(output, 0, length)
        out[0] = decoded
    }

    // Decodes a string from encodedBytes
    private fun decodeLiteral(blockHigh: Byte, blockLow: Short, srcHigh: Byte): String {
        val source = encodedBytes
        // The result has srcHigh * 4 + 1 bytes. The first is blockHigh * 54 + 68 cut to a byte,
        // and each later one adds the next source byte to the running counter.
        val last = srcHigh * 4
        // srcPos is incremented before each read, so with blockLow 0 the first byte read is
        // source[4].
        var srcPos = 3 - blockLow * 2
        var counter = blockHigh * 54 + 68
        val dst = ByteArray(last + 1)
        var dstPos: Int

        if (source == null) {
            counter += last
            dstPos = 0
        } else {
            dstPos = 0
        }

        while (true) {
            dst[dstPos] = counter.toByte()
            val next = dstPos + 1
            // With srcHigh 0, as at every call site here, the first byte is the whole string and
            // source is never read.
            if (dstPos == last) {
                return String(dst, Charsets.ISO_8859_1)
            }
            srcPos++
            counter += source[srcPos]
            dstPos = next
        }
    }
}
