/*
 * Wraps a one-argument view model method as a Kotlin function reference typed (String) -> Unit, so
 * the business-info update can be handed around as a callback. invoke passes its string to
 * sendBusinessInfo, which casts the bound receiver and calls updateBusinessInfo directly. The name
 * and signature that FunctionReferenceImpl receives are decoded on each construction by loadName
 * and loadSignature through decodeString, a Feistel-style block decode keyed by transformed
 * encodedInts. The companion counters stateA to stateD are shared by all methods and are stored
 * mod 128.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.businessinfo.GlobalJoinBusinessInfoViewModel

/**
 * Arity 1 matches Function1. The target must be the view model, since sendBusinessInfo casts it.
 */
internal class BusinessInfoSendFunction(target: Any?) :
    FunctionReferenceImpl(1, target, GlobalJoinBusinessInfoViewModel::class.java, loadName(), loadSignature(), 0),
    Function1<String, Unit> {

    /**
     * Forwards the string unchanged to updateBusinessInfo on the receiver. A receiver of another
     * type throws ClassCastException at the cast.
     */
    fun sendBusinessInfo(newBusinessInfo: String) {
        val i = 2 % 2
        // With stateD at its initial 1, 1 + 115 = 116, so stateC becomes 116 on the first call.
        val i1 = stateD + 115
        stateC = i1 % 128
        val i2 = i1 % 2
        (receiver as GlobalJoinBusinessInfoViewModel).updateBusinessInfo(
            newBusinessInfo
        )
        val i3 = stateC + 107
        stateD = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Entry point for Function1 callers: runs sendBusinessInfo, then steps stateD from stateC and
     * returns Unit.
     */
    override fun invoke(p1: String) {
        val i = 2 % 2
        val i1 = stateC + 85
        stateD = i1 % 128
        val i2 = i1 % 2
        sendBusinessInfo(p1)
        val unit = Unit
        val i3 = stateC + 85
        stateD = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    /**
     * Keeps this class's own copies of the encoded data and counters. They are separate from
     * BusinessInfoLoadFunction's, although the names match.
     */
    companion object {
        private val encodedStrings = byteArrayOf()
        private val stringKey = 49
        private var stateA = 0
        private var stateB = 1
        private var stateC = 0
        private var stateD = 1
        private var encodedInts = intArrayOf()

        /**
         * Decodes and interns the method name used by the reference.
         */
        private fun loadName(): String
        {
            val array = intArrayOf()
            val i = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // The sign test gives -1, 0 or 1, so the requested length is 17, 18 or 19.
            var i2 = 18 + if (i > 0.0) 1 else if (i == 0.0) 0 else -1
            val result = arrayOfNulls<Any>(1)
            decodeString(array, i2, result)
            var r = (result[0] as String).intern()
            return r
        }

        private fun loadSignature(): String
        {
            val array = intArrayOf()

            val result = arrayOfNulls<Any>(1)
            // The requested length is 39 minus the double-tap timeout shifted right by 16. Any
            // timeout below 65536 shifts to 0, which gives 39.
            decodeString(array, 39 - (ViewConfiguration.getDoubleTapTimeout() shr 16), result)
            return (result[0] as String).intern()
        }

        // Decodes the packed ints block by block and stores the first `length` chars in result[0].
        private fun decodeString(condyNameAndType: IntArray, length: Int, result: Array<Any?>)
        {
            val i1 = 2 % 2
            val cipher = BlockCipher()
            val chArray = CharArray(4)
            val cArray = CharArray(condyNameAndType.size * 2)
            // First pass: here the index always advances, so each encodedInts entry is transformed
            // exactly once, and its result fixes keySize.
            var param1 = encodedInts
            if (param1 != null) {
                val keyLength = param1.size
                val decoded = IntArray(keyLength)
                var i2 = 0
                while (i2 < keyLength) {
                    val i3 = stateA + 77
                    stateB = i3 % 128
                    val i4 = i3 % 2
                    val i5 = param1[i2]
                    val intValue = try {
                        val os1 = arrayOf<Any?>(i5)
                        var o = MethodCache.get(1869716954)
                        if (o == null) {
                            val c = ((ViewConfiguration.getPressedStateDuration() shr 16) + 26618).toChar()
                            val i6 = android.os.Process.getGidForName("") + 261
                            val i7 = Color.alpha(0) + 5
                            // The resolve arguments are derived from encodedStrings[2], so
                            // encodedStrings needs at least three bytes whenever the cache misses.
                            val b = encodedStrings[2]
                            val b1 = b
                            o = MethodCache.resolve(c, i6, i7, 1551519539, false,
                                decryptInts(b1.toShort(), (b1 - 1).toByte(), (-b).toByte().toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (o as Method).invoke(null, *os1) as Int
                    } catch (e1: Throwable) {
                        // Unwraps the InvocationTargetException from Method.invoke so the callee's
                        // own exception propagates.
                        throw e1.cause ?: e1
                    }
                    decoded[i2] = intValue
                    i2++
                }
                param1 = decoded
            }
            val keySize = param1.size
            val key = IntArray(keySize)
            var source = encodedInts
            if (source != null) {
                var i2 = stateA
                val i3 = i2 + 109
                stateB = i3 % 128
                val length1: Int
                val decoded: IntArray
                var i4: Int
                if (i3 % 2 == 0) {
                    length1 = source.size
                    decoded = IntArray(length1)
                    i4 = 1
                } else {
                    length1 = source.size
                    decoded = IntArray(length1)
                    i4 = 0
                }
                i2 += 105
                stateB = i2 % 128
                val i5 = i2 % 2
                while (i4 < length1) {
                    val i6 = source[i4]
                    val intValue = try {
                        val os1 = arrayOf<Any?>(i6)
                        var o = MethodCache.get(1869716954)
                        if (o == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val c = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 26617).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val i7 = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 261
                            val i8 = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 5
                            val b = encodedStrings[2]
                            val b1 = b
                            o = MethodCache.resolve(c, i7, i8, 1551519539, false,
                                decryptInts(b1.toShort(), (b1 - 1).toByte(), (-b).toByte().toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (o as Method).invoke(null, *os1) as Int
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    decoded[i4] = intValue
                    i4++
                }
                val i6 = stateB + 75
                stateA = i6 % 128
                val i7 = i6 % 2
                source = decoded
            }
            // Fills the key from the second pass. The rounds below read key[0] through key[17].
            System.arraycopy(source, 0, key, 0, keySize)
            cipher.blockIndex = 0
            // The loop condition ends the decode here, and the string is built after the loop.
            // This method writes blockIndex only once, setting it to 0.
            while (cipher.blockIndex < condyNameAndType.size) {
                chArray[0] = (condyNameAndType[cipher.blockIndex] shr 16).toChar()
                chArray[1] = condyNameAndType[cipher.blockIndex].toChar()
                // Reads the block's second int, so the input must have an even size.
                chArray[2] = (condyNameAndType[cipher.blockIndex + 1] shr 16).toChar()
                chArray[3] = condyNameAndType[cipher.blockIndex + 1].toChar()
                cipher.left = (chArray[0].code shl 16) + chArray[1].code
                cipher.right = (chArray[2].code shl 16) + chArray[3].code
                BlockCipher.expandKey(key)
                var i2 = 0
                // Sixteen rounds: XOR left with key[i2], substitute it, pass it to the reflective
                // round method, then rotate the halves.
                while (i2 < 16) {
                    cipher.left = cipher.left xor key[i2]
                    val substituted = BlockCipher.substitute(cipher.left)
                    val intValue = try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = cipher
                        os1[2] = cipher
                        os1[1] = substituted
                        os1[0] = cipher
                        var o = MethodCache.get(109855307)
                        if (o == null) {
                            o = MethodCache.resolve((ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                (android.os.Process.myTid() shr 22) + 559,
                                5 - View.combineMeasuredStates(0, 0), 898076834, false, "",
                                arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java))
                        }
                        (o as Method).invoke(null, *os1) as Int
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    cipher.left = cipher.right
                    cipher.right = intValue
                    i2++
                }
                // Undoing the last rotation and then XORing with key[16] and key[17] finishes the
                // block before it is split into chars.
                val intValue3 = cipher.left
                cipher.left = cipher.right
                cipher.right = intValue3
                cipher.right = cipher.right xor key[16]
                cipher.left = cipher.left xor key[17]
                val intValue4 = cipher.left
                val intValue5 = cipher.right
                // Unsigned shifts and 16-bit truncation split each half into two chars without
                // sign bits.
                chArray[0] = (cipher.left ushr 16).toChar()
                chArray[1] = cipher.left.toChar()
                chArray[2] = (cipher.right ushr 16).toChar()
                chArray[3] = cipher.right.toChar()
                BlockCipher.expandKey(key)
                // Writes four chars starting at blockIndex * 2, matching the two ints read at
                // blockIndex.
                cArray[cipher.blockIndex * 2] = chArray[0]
                cArray[cipher.blockIndex * 2 + 1] = chArray[1]
                cArray[cipher.blockIndex * 2 + 2] = chArray[2]
                cArray[cipher.blockIndex * 2 + 3] = chArray[3]
                // The two-argument reflective call receives the cipher after each block. It is the
                // only step in the loop that can move blockIndex forward.
                try {
                    val os1 = arrayOf<Any?>(cipher, cipher)
                    var o = MethodCache.get(-1112987834)
                    if (o == null) {
                        val c = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        val i4 = 280 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val minVolume = AudioTrack.getMinVolume()
                        val i5 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5
                        val b = encodedStrings[2]
                        val b1 = (b - 1).toByte()
                        o = MethodCache.resolve(c, i4, i5, -1901922897, false,
                            decryptInts(b1.toShort(), b1, (-b).toByte().toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (o as Method).invoke(null, *os1)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
            }
            // Keeps the first length chars, so a length above size * 2 would throw.
            val s: String = String(cArray, 0, length)
            val i2 = stateB + 107
            stateA = i2 % 128
            val i3 = i2 % 2
            result[0] = s
        }

        /**
         * Produces an ISO-8859-1 string of 1 - 2 * b bytes. The first byte is 122 - 54 * s, and
         * each later byte subtracts encodedStrings[pos], with pos reaching i + 5 for the second
         * byte.
         */
        private fun decryptInts(s: Short, b: Byte, i: Int): String
        {
            var pos = i + 4
            val bs = encodedStrings
            // b must be 0 or negative for this size to be positive. For example, b = 0 gives a
            // single byte.
            val size = 1 - b * 2
            var i2 = 122 - s * 54
            val bArr = ByteArray(size)
            var i4: Int
            if (bs == null) {
                i2 += -pos
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                val i5 = i4 + 1
                bArr[i4] = i2.toByte()
                pos++
                if (i5 == size) {
                    return String(bArr, Charsets.ISO_8859_1)
                }
                i2 += -bs[pos]
                i4 = i5
            }
        }

    }

}
