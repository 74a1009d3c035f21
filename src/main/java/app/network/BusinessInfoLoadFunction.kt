/*
 * Wraps a zero-argument view model method, whose result is Unit, as a Kotlin function reference so
 * it can be passed wherever a () -> Unit is expected. On each construction the super call gets a
 * name from loadName and a signature from loadSignature, and both build their text with
 * decodeString. When the reference is called, invoke runs readBusinessInfo, which casts the bound
 * receiver to GlobalJoinBusinessInfoViewModel and passes it to that class's static dispatch along
 * with freshly drawn DispatchToken values. Every method here reads and writes the companion
 * counters stateA to stateD, and each stored value is first reduced mod 128.
 */
package app.network

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.businessinfo.GlobalJoinBusinessInfoViewModel

/**
 * Arity 0 in the super call matches Function0. The target given here becomes the receiver that
 * readBusinessInfo casts, so it must be a GlobalJoinBusinessInfoViewModel or the call fails with
 * ClassCastException.
 */
internal class BusinessInfoLoadFunction(target: Any?) :
    FunctionReferenceImpl(0, target, GlobalJoinBusinessInfoViewModel::class.java, loadName(), loadSignature(), 0),
    Function0<Unit> {
    /**
     * Puts the cast receiver into a one-element argument array and hands it to the view model's
     * static dispatch, together with four DispatchToken values and two int constants.
     */
    fun readBusinessInfo() {
        val i = 2 % 2
        // Counter step: stateC + 19 is reduced mod 128 into stateD, so with stateC still at 0 the
        // new stateD is 19.
        val i1 = stateC + 19
        stateD = i1 % 128
        val i2 = i1 % 2
        val args = arrayOf<Any?>(receiver as GlobalJoinBusinessInfoViewModel)
        // The three tokens are drawn in order key1, key2, key3 before the dispatch line runs.
        val key1 = DispatchToken.next()
        val key2 = DispatchToken.next()
        val key3 = DispatchToken.next()
        // The inline DispatchToken.next() runs after key1 to key3, so the first argument is the
        // fourth token drawn. Reordering these calls would change which value lands in which slot.
        GlobalJoinBusinessInfoViewModel.dispatch(DispatchToken.next(), 91297919, key1, key2, key3, args, -91297914)
        val i3 = stateC + 103
        stateD = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 39 / 0
        }
    }

    /**
     * Implements Function0. The counter step before readBusinessInfo moves stateD, and the step
     * after it moves stateC, so the two counters feed each other across calls.
     */
    override fun invoke() {
        val i = 2 % 2
        val i1 = stateC + 73
        stateD = i1 % 128
        val i2 = i1 % 2
        readBusinessInfo()
        val unit = Unit
        // stateD + 5 is reduced mod 128 into stateC. For example, stateD of 19 gives 24.
        val i3 = stateD + 5
        stateC = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * Holds the data that the decoders read and the four counters shared by every method of this
     * class. The counters start at 0 or 1 and are only ever stored as a value mod 128.
     */
    companion object {
        private val encodedStrings = byteArrayOf()
        private val stringKey = 86
        private var stateA = 0
        private var stateB = 1
        private var stateC = 0
        private var stateD = 1
        private var encodedInts = intArrayOf()

        /**
         * Decodes the reference's method name and interns it, so equal names share one String
         * instance.
         */
        private fun loadName(): String
        {
            val array = intArrayOf()
            val i = ExpandableListView.getPackedPositionForChild(0, 0)
            // The nested if maps the packed position to -1, 0 or 1, so the requested length is 19,
            // 20 or 21.
            var i2 = 20 + if (i < 0L) -1 else if (i == 0L) 0 else 1
            val result = arrayOfNulls<Any>(1)
            decodeString(array, i2, result)
            var r = (result[0] as String).intern()
            return r
        }

        /**
         * Takes the same decode path as loadName. The requested length is 22 minus the
         * TextUtils.indexOf result, and the interned text becomes the signature argument of
         * FunctionReferenceImpl.
         */
        private fun loadSignature(): String
        {
            val array = intArrayOf()
            val i2 = 22 - TextUtils.indexOf("", "", 0)

            val result = arrayOfNulls<Any>(1)
            decodeString(array, i2, result)
            return (result[0] as String).intern()
        }

        // Decodes the packed ints block by block and stores the first `length` chars in result[0].
        private fun decodeString(condyNameAndType: IntArray, length: Int, result: Array<Any?>)
        {
            val i1 = 2 % 2
            // cipher carries the two working halves, left and right, and the block cursor
            // blockIndex through the whole decode.
            val cipher = BlockCipher()
            val chArray = CharArray(4)
            // Each input int yields two chars, so size * 2 chars hold every block. The final
            // String keeps only the first length of them.
            val cArray = CharArray(condyNameAndType.size * 2)
            // First pass: each entry of encodedInts goes through a reflectively resolved static
            // int-to-int method, and the transformed array replaces param1. Its size later fixes
            // the key size.
            var param1 = encodedInts
            if (param1 != null) {
                val i2 = stateB + 23
                stateA = i2 % 128
                val i3 = i2 % 2
                val keyLength = param1.size
                val decoded = IntArray(keyLength)
                var i4 = 0
                while (i4 < keyLength) {
                    val i5 = stateB + 71
                    stateA = i5 % 128
                    if (i5 % 2 != 0) {
                        val i6 = param1[i4]
                        val intValue = try {
                            val os1 = arrayOf<Any?>(i6)
                            // MethodCache.get is asked first, and resolve is called only when get
                            // yields null. The Method found either way is invoked statically, with
                            // a null receiver.
                            var o = MethodCache.get(1869716954)
                            if (o == null) {
                                val c = (View.MeasureSpec.getSize(0) + 26618).toChar()
                                val i7 = KeyEvent.getModifierMetaStateMask().toByte() + 261
                                val i8 = 5 - View.resolveSizeAndState(0, 0, 0)
                                val b: Byte = 1
                                val b1 = (b - 1).toByte()
                                o = MethodCache.resolve(c, i7, i8, 1551519539, false, decryptInts(b, b1.toInt(), b1.toShort()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                            }
                            (o as Method).invoke(null, *os1) as Int
                        } catch (e1: Throwable) {
                            // Method.invoke wraps anything the target throws in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // original error, and the caught Throwable itself is thrown when there
                            // is no cause.
                            throw e1.cause ?: e1
                        }
                        decoded[i4] = intValue
                        continue
                    }
                    val i6 = param1[i4]
                    val intValue = try {
                        val os1 = arrayOf<Any?>(i6)
                        var o = MethodCache.get(1869716954)
                        if (o == null) {
                            val c = (26618 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                            val i7 = (ViewConfiguration.getTouchSlop() shr 8) + 260
                            val i8 = 5 - Gravity.getAbsoluteGravity(0, 0)
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            o = MethodCache.resolve(c, i7, i8, 1551519539, false, decryptInts(b, b1.toInt(), b1.toShort()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (o as Method).invoke(null, *os1) as Int
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    decoded[i4] = intValue
                    i4++
                }
                param1 = decoded
            }
            // key is sized from the first pass and then filled from a second, separately
            // transformed copy of encodedInts.
            val keySize = param1.size
            val key = IntArray(keySize)
            var source = encodedInts
            if (source != null) {
                val length1 = source.size
                val decoded = IntArray(length1)
                var i2 = 0
                while (i2 < length1) {
                    val i3 = stateA + 125
                    stateB = i3 % 128
                    if (i3 % 2 == 0) {
                        val i4 = source[i2]
                        val intValue = try {
                            val os1 = arrayOf<Any?>(i4)
                            var o = MethodCache.get(1869716954)
                            if (o == null) {
                                val c = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 26618).toChar()
                                val i5 = View.combineMeasuredStates(0, 0) + 260
                                val i6 = TextUtils.lastIndexOf("", '0') + 6
                                val b: Byte = 1
                                val b1 = (b - 1).toByte()
                                o = MethodCache.resolve(c, i5, i6, 1551519539, false, decryptInts(b, b1.toInt(), b1.toShort()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                            }
                            (o as Method).invoke(null, *os1) as Int
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        decoded[i2] = intValue
                    } else {
                        val i4 = source[i2]
                        val intValue = try {
                            val os1 = arrayOf<Any?>(i4)
                            var o = MethodCache.get(1869716954)
                            if (o == null) {
                                val c = (26618 - KeyEvent.getDeadChar(0, 0)).toChar()
                                val i5 = 260 - Gravity.getAbsoluteGravity(0, 0)
                                val i6 = 5 - Gravity.getAbsoluteGravity(0, 0)
                                val b: Byte = 1
                                val b1 = (b - 1).toByte()
                                o = MethodCache.resolve(c, i5, i6, 1551519539, false, decryptInts(b, b1.toInt(), b1.toShort()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                            }
                            (o as Method).invoke(null, *os1) as Int
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        decoded[i2] = intValue
                        i2++
                    }
                }
                source = decoded
            }
            // The block loop reads key[0] through key[17], so the copied key must hold at least 18
            // entries.
            System.arraycopy(source, 0, key, 0, keySize)
            cipher.blockIndex = 0
            // The loop exits only through the return once blockIndex reaches the input size. This
            // method writes blockIndex only once, setting it to 0, so any advance comes from the
            // reflective call that is given the cipher after each block.
            while (true) {
                if (cipher.blockIndex >= condyNameAndType.size) {
                    result[0] = String(cArray, 0, length)
                    return
                }
                // A block is the two ints at blockIndex and blockIndex + 1, each split into high
                // and low 16-bit chars. For example, 0x00410042 gives 0x41 and 0x42. An odd-sized
                // input would read past its end on the last block.
                chArray[0] = (condyNameAndType[cipher.blockIndex] shr 16).toChar()
                chArray[1] = condyNameAndType[cipher.blockIndex].toChar()
                chArray[2] = (condyNameAndType[cipher.blockIndex + 1] shr 16).toChar()
                chArray[3] = condyNameAndType[cipher.blockIndex + 1].toChar()
                // Recombining the char pairs rebuilds the two 32-bit values as the left and right
                // halves.
                cipher.left = (chArray[0].code shl 16) + chArray[1].code
                cipher.right = (chArray[2].code shl 16) + chArray[3].code
                BlockCipher.expandKey(key)
                var i2 = 0
                // Sixteen Feistel rounds: left is XORed with key[i2], run through substitute and
                // the reflective four-argument method, and then the halves rotate so that method's
                // result becomes the new right.
                while (i2 < 16) {
                    cipher.left = cipher.left xor key[i2]
                    val substituted = BlockCipher.substitute(cipher.left)
                    val intValue = try {
                        // The slots are filled in reverse order but still match the resolved
                        // parameter types (Any, Int, Any, Any): cipher, then the substituted int,
                        // then cipher twice.
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = cipher
                        os1[2] = cipher
                        os1[1] = substituted
                        os1[0] = cipher
                        var o = MethodCache.get(109855307)
                        if (o == null) {
                            o = MethodCache.resolve(Color.green(0).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 559,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5, 898076834, false, "",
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
                // Swapping back cancels the rotation from the last round. After that, key[16]
                // whitens right and key[17] whitens left.
                val intValue3 = cipher.left
                cipher.left = cipher.right
                cipher.right = intValue3
                cipher.right = cipher.right xor key[16]
                cipher.left = cipher.left xor key[17]
                val intValue4 = cipher.left
                val intValue5 = cipher.right
                // ushr shifts without sign extension, and toChar keeps the low 16 bits, so each
                // half splits cleanly into two chars.
                chArray[0] = (cipher.left ushr 16).toChar()
                chArray[1] = cipher.left.toChar()
                chArray[2] = (cipher.right ushr 16).toChar()
                chArray[3] = cipher.right.toChar()
                BlockCipher.expandKey(key)
                // Output goes to chars blockIndex * 2 through blockIndex * 2 + 3. For the last
                // block, at blockIndex size - 2, the highest index is 2 * size - 1, which is the
                // buffer's final slot.
                cArray[cipher.blockIndex * 2] = chArray[0]
                cArray[cipher.blockIndex * 2 + 1] = chArray[1]
                cArray[cipher.blockIndex * 2 + 2] = chArray[2]
                cArray[cipher.blockIndex * 2 + 3] = chArray[3]
                try {
                    val os1 = arrayOf<Any?>(cipher, cipher)
                    var o = MethodCache.get(-1112987834)
                    if (o == null) {
                        val c = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        val i4 = TextUtils.indexOf("", '0', 0, 0) + 281
                        val i5 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5
                        val b: Byte = 0
                        val b1 = b
                        o = MethodCache.resolve(c, i4, i5, -1901922897, false, decryptInts(b, b1.toInt(), b1.toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (o as Method).invoke(null, *os1)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                val i6 = stateB + 125
                stateA = i6 % 128
                if (i6 % 2 != 0) {
                    val i7 = 4 / 3
                }
            }
        }

        /**
         * Builds an ISO-8859-1 string of 1 - 2 * s bytes. The first byte is 122 - 54 * b, and each
         * following byte subtracts encodedStrings[pos], where pos starts at 2 * i + 4. Every call
         * here passes s = 0, so only that first byte is produced and encodedStrings is not read.
         */
        private fun decryptInts(b: Byte, i: Int, s: Short): String
        {
            var pos = i * 2 + 4
            var i2 = 122 - b * 54
            val i3 = s * 2
            val bs = encodedStrings
            val bArr = ByteArray(1 - i3)
            val i4 = 0 - i3
            var i5: Int
            if (bs == null) {
                i2 += -pos
                pos++
                i5 = 0
            } else {
                i5 = 0
            }
            while (true) {
                bArr[i5] = i2.toByte()
                // The loop stops after writing index -2 * s, which is why the array was sized 1 -
                // 2 * s.
                if (i5 == i4) {
                    // ISO-8859-1 maps each byte to the char with the same code from 0 to 255, so
                    // the string has exactly one char per byte.
                    return String(bArr, Charsets.ISO_8859_1)
                }
                i5++
                i2 += -bs[pos]
                pos++
            }
        }

    }

}
