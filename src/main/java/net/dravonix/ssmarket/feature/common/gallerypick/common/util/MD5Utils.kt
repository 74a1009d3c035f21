/*
 * Hashes a string (as UTF-8 bytes) or a byte array with a MessageDigest whose algorithm name is
 * built at run time by decodeStrings. It returns the digest as lowercase hex, left-padded with
 * zeros to 32 characters. decodeStrings takes the char table set up in the object's init, remaps
 * each entry through a reflectively resolved static method, slices it, and passes each char
 * through chained per-position transforms. It then optionally rotates, reverses and shifts the
 * chars. decodeLiteral supplies method-name strings computed from arithmetic over keyBytes.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.util

import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import app.network.IndexHolder
import app.network.ReflectionCache

object MD5Utils {

    /**
     * Read only by decodeLiteral, one entry per output char after the first, starting at index 4 -
     * 3*b because idx is incremented before each read.
     */
    private val keyBytes = byteArrayOf()
    private const val keyLength = 28

    // Counters below are updated but never influence any result.
    private var decodeFlow = 0
    private var decodeSeed = 1
    private var hashFlow = 0
    private var hashSeed = 1
    private var initSeed = 0
    private var initFlow = 1

    /**
     * Source table for decodeStrings, set in init through initChars; the object's init runs before
     * any member is used, so the table is in place before the first hash call.
     */
    private var chars: CharArray? = null

    init {
        initChars()
        val step = initSeed + 71
        initFlow = step % 128
    }

    @Throws(NoSuchAlgorithmException::class)
    fun String.md5HexString(): String {
        val decoded = arrayOfNulls<Any>(1)
        decodeStrings(byteArrayOf(
            1,
            1,
            1
        ), intArrayOf(), true, decoded)
        // getInstance throws NoSuchAlgorithmException when no provider knows the decoded name,
        // which is why the String overload declares it with @Throws.
        val messageDigest = MessageDigest.getInstance((decoded[0] as java.lang.String).intern())
        val digest = messageDigest.digest(toByteArray(Charsets.UTF_8))
        // BigInteger(1, digest) reads the bytes as a positive number, so no minus sign appears,
        // and toString(16) drops leading zero nibbles; a digest starting with byte 0x0A yields
        // "a…" with 31 chars, and padStart restores "0a…".
        val hex = BigInteger(1, digest).toString(16).padStart(32, '0')
        val step = hashSeed + 39
        hashFlow = step % 128
        return hex
    }

    fun ByteArray.md5HexString(): String {
        val decoded = arrayOfNulls<Any>(1)
        decodeStrings(byteArrayOf(
            1,
            1,
            1
        ), intArrayOf(), true, decoded)
        val messageDigest = MessageDigest.getInstance((decoded[0] as java.lang.String).intern())
        val digest = messageDigest.digest(this)
        val hex = BigInteger(1, digest).toString(16).padStart(32, '0')
        val step = hashSeed + 15
        hashFlow = step % 128
        return hex
    }

    // Decodes an obfuscated string literal and stores it in updated[0].
    private fun decodeStrings(
        stringFlags: ByteArray?,
        numLayers: IntArray,
        reverse: Boolean,
        updated: Array<Any?>
    ) {
        // One cursor shared by every loop below; in the flag loop it is advanced only by the
        // reflected method, and the reverse and shift loops reuse it as their index.
        val result = IndexHolder()
        // Layout of numLayers: [0] start offset in the table, [1] char count, [2] shift mode and
        // subtrahend, [3] rotation; it needs at least four entries.
        val offset = numLayers[0]
        val byteCount = numLayers[1]
        val encodingType = numLayers[2]
        val shiftAmount = numLayers[3]
        var table = chars
        // First stage: each table char is passed through a reflected one-int method, and the
        // mapped copy replaces the table used for slicing.
        if (table != null) {
            val length = table.size
            val decodedTable = CharArray(length)
            for (i in 0 until length) {
                val c = table[i]
                val charValue: Char
                try {
                    // The cached method is tried first and resolve runs only when lookup gives
                    // null; invoke with a null receiver means the resolved method is static.
                    var method: Any? = ReflectionCache.lookup(468139777)
                    if (method == null) {
                        val c1 = ExpandableListView.getPackedPositionType(0L).toChar()
                        val i6 = (ViewConfiguration.getTouchSlop() shr 8) + 193
                        val length1 = PointF.length(0.0f, 0.0f)
                        val i7 = 5 - (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1)
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        method = ReflectionCache.resolve(
                            c1, i6, i7, 686616040, false,
                            decodeLiteral(b.toInt(), b1, b1.toShort()),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    charValue = (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so callers see the target method's own
                    // exception; when there is no cause, the caught throwable itself is rethrown.
                    throw e.cause ?: e
                }
                decodedTable[i] = charValue
            }
            val step = decodeSeed + 73
            decodeFlow = step % 128
            table = decodedTable
        }
        var mutable = CharArray(byteCount)
        // arraycopy throws IndexOutOfBoundsException when offset + byteCount exceeds the table's
        // length.
        System.arraycopy(table, offset, mutable, 0, byteCount)
        // Flag 1 selects one method and any other flag value selects the other; both take the
        // current char and the previous output char. Each output therefore depends on the one
        // before, and positions must be processed in order.
        if (stringFlags != null) {
            val decodingTypeArray = CharArray(byteCount)
            result.index = 0
            var prevResult = '\u0000'
            while (result.index < byteCount) {
                if (stringFlags[result.index] == 1.toByte()) {
                    val position = result.index
                    val c = mutable[result.index]
                    val charValue: Char
                    try {
                        var method: Any? = ReflectionCache.lookup(213176364)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                TextUtils.getTrimmedLength("").toChar(),
                                View.resolveSize(0, 0) + 225,
                                TextUtils.indexOf("", '0', 0, 0) + 6,
                                1069482693, false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        charValue = (method as Method).invoke(null, c.code, prevResult.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodingTypeArray[position] = charValue
                } else {
                    val position = result.index
                    val c = mutable[result.index]
                    val charValue: Char
                    try {
                        var method: Any? = ReflectionCache.lookup(-281300307)
                        if (method == null) {
                            val c2 = TextUtils.indexOf("", "", 0, 0).toChar()
                            val i5 = TextUtils.lastIndexOf("", '0', 0, 0) + 78
                            val i6 = 5 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            val b: Byte = 0
                            val b1: Byte = b
                            method = ReflectionCache.resolve(
                                c2, i5, i6, -600809404, false,
                                decodeLiteral(b.toInt(), b1, b1.toShort()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        charValue = (method as Method).invoke(null, c.code, prevResult.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodingTypeArray[position] = charValue
                }
                prevResult = decodingTypeArray[result.index]
                try {
                    var method: Any? = ReflectionCache.lookup(-2065653792)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 26,
                            ExpandableListView.getPackedPositionGroup(0L) + 5,
                            -1209316087, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    // Advances result.index
                    (method as Method).invoke(null, result, result)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            mutable = decodingTypeArray
        }
        // Rotates left by shiftAmount: with byteCount 5 and shift 2, split is 3, so "abcde"
        // becomes "cdeab"; shiftAmount must not exceed byteCount.
        if (shiftAmount > 0) {
            val temp = CharArray(byteCount)
            System.arraycopy(mutable, 0, temp, 0, byteCount)
            val split = byteCount - shiftAmount
            System.arraycopy(temp, 0, mutable, split, shiftAmount)
            System.arraycopy(temp, shiftAmount, mutable, 0, split)
        }
        // mapped[i] takes mutable[n-1-i], so "abc" becomes "cba".
        if (reverse) {
            val step = decodeSeed + 45
            decodeFlow = step % 128
            val mapped = CharArray(byteCount)
            var next = 0
            while (true) {
                result.index = next
                if (result.index >= byteCount) {
                    break
                }
                mapped[result.index] = mutable[byteCount - result.index - 1]
                next = result.index + 1
            }
            mutable = mapped
        }
        // On the branch taken when decodeSeed + 83 is even, each char code is lowered by
        // numLayers[2], which is encodingType itself: 'd' (100) with encodingType 3 becomes 'a'.
        if (encodingType > 0) {
            val step = decodeSeed + 79
            decodeFlow = step % 128
            var next = 0
            while (true) {
                result.index = next
                if (result.index >= byteCount) {
                    break
                }
                val innerStep = decodeSeed + 83
                decodeFlow = innerStep % 128
                if (innerStep % 2 != 0) {
                    mutable[result.index] = (mutable[result.index].code shr numLayers[5]).toChar()
                    next = result.index % 0
                    continue
                }
                mutable[result.index] = (mutable[result.index].code - numLayers[2]).toChar()
                next = result.index + 1
            }
        }
        updated[0] = String(mutable)
    }

    private fun initChars() {
        chars = CharArray(0)
    }

    /**
     * Builds c*2+1 chars. The first code is a*3+107, truncated to a byte, and each later code is
     * the previous one minus the next keyBytes entry. Masking with 0xFF keeps every char in 0–255.
     */
    private fun decodeLiteral(a: Int, b: Byte, c: Short): String {
        var d = a * 3 + 107
        val len = c * 2 + 1
        val keyArray: ByteArray? = keyBytes
        var idx = 3 - b * 3
        val out = ByteArray(len)
        var i = 0
        if (keyArray == null) {
            d = -d + len
        }
        while (true) {
            val nextI = i + 1
            out[i] = d.toByte()
            idx += 1
            // The loop returns right after writing the len-th byte, so with len 1 no keyBytes
            // entry is read.
            if (nextI == len) {
                val charArr = CharArray(len) { j ->
                    (out[j].toInt() and 0xFF).toChar()
                }
                return String(charArr)
            }
            d = -keyArray!![idx] + d
            i = nextI
        }
    }
}
