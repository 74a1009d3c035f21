/*
 * A zero-argument callable bound to a receiver: invoking it casts that receiver to
 * SSDCartBottomViewHolder and calls onClickInfo on it, then returns Unit. The superclass
 * constructor gets two name strings from decodeName, which runs decodeStrings. decodeStrings maps
 * readKeys through a reflectively resolved int-to-int method to build a round-key table, then runs
 * each pair of input ints through sixteen Feistel rounds and keeps a requested number of output
 * chars. The companion counters are mutable state shared by every instance, each update taken
 * modulo 128 and none synchronized. Each reflective method is looked up in MethodResolver's cache
 * first and resolved only when that lookup returns null.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd.viewholder

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import decoder.BlockCipher
import x.MethodResolver
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 and receiver o make this a bound callable reference, and the final 0 is the flags
 * argument. Both names are decoded again each time an instance is built.
 */
internal class SSDCartBottomViewHolderClickAction(o: Any?) : FunctionReferenceImpl(
    0,
    o,
    SSDCartBottomViewHolder::class.java,
    decodeName(intArrayOf(), TextUtils.indexOf("", "", 0) + 11),
    decodeName(intArrayOf(), 14 - (ViewConfiguration.getWindowTouchSlop() shr 8)),
    0
), Function0<Unit> {

    /**
     * With the starting values (nextState 1), i2 is 52, prevState becomes 52 and i3 is 0, so the
     * else branch is taken. handleClickInfo then sets prevState to 78 and then to 32. Back here,
     * i5 is 51, nextState becomes 51 and the odd check is skipped.
     */
    override fun invoke(): Unit {
        val i = 2 % 2
        val i2 = nextState + 51
        prevState = i2 % 128
        val i3 = i2 % 2
        handleClickInfo()
        val unit: Unit
        if (i3 != 0) {
            unit = Unit
            val i4 = 12 / 0
        } else {
            unit = Unit
        }
        val i5 = prevState + 19
        nextState = i5 % 128
        if (i5 % 2 == 0) {
            val i6 = 73 / 0
        }
        return unit
    }

    /**
     * The receiver is the object bound at construction. The cast throws if that receiver is null
     * or of another type, and onClickInfo is never reached.
     */
    private fun handleClickInfo() {
        val i = 2 % 2
        val i2 = nextState + 77
        prevState = i2 % 128
        val i3 = i2 % 2
        (this.receiver as SSDCartBottomViewHolder).onClickInfo()
        val i4 = nextState + 31
        prevState = i4 % 128
        val i5 = i4 % 2
    }

    companion object {
        /**
         * buildString reads this array from offset i + 5 onward, adding each byte to a running
         * value.
         */
        private val encodedBytes = byteArrayOf()
        /**
         * Used only at the final reflective lookup, where its low three bits become the byte
         * passed to buildString.
         */
        private const val key = 106

        // Counters driving the opaque branches.
        private var stateIndex = 0
        private var stateStep = 1
        private var prevState = 0
        private var nextState = 1

        /**
         * Each entry is mapped through the reflective int-to-int method before use. The mapped
         * copy becomes the round-key table, which must hold at least 18 entries because rounds use
         * indexes 0 to 15 and the closing step uses 16 and 17.
         */
        private var readKeys: IntArray? = intArrayOf()

        /**
         * decodeStrings returns its result through a one-slot array, and that result is interned
         * here so equal names share one instance.
         */
        private fun decodeName(iArr: IntArray, i: Int): String {
            val objArr = arrayOfNulls<Any>(1)
            decodeStrings(iArr, i, objArr)
            return (objArr[0] as String).intern()
        }

        /**
         * Output length is s2 * 2 + 1 bytes and the first byte is 99 - s. Each further byte is the
         * previous value plus the next array entry. With s2 0 the length is 1, so the loop returns
         * after the first byte without reading the array. ISO-8859-1 maps each byte to exactly one
         * char.
         */
        private fun buildString(s: Short, s2: Short, i: Int): String {
            var i2 = i + 4
            val length = s2 * 2 + 1
            val array = encodedBytes
            var i3 = 99 - s
            val bArr = ByteArray(length)
            var i4: Int
            if (array == null) {
                i3 += i2
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                val i5 = i4 + 1
                bArr[i4] = i3.toByte()
                if (i5 == length) {
                    return String(bArr, Charsets.ISO_8859_1)
                }
                i2++
                i3 = array[i2] + i3
                i4 = i5
            }
        }

        // Decrypts the packed int blocks into a string with a 16-round Feistel cipher
        // whose steps are looked up reflectively.
        private fun decodeStrings(iArr: IntArray, i: Int, objArr: Array<Any?>) {
            val i2 = 2 % 2
            val blockCipher = BlockCipher()
            val cArr = CharArray(4)
            val cArr2 = CharArray(iArr.size * 2)
            // This first mapping pass fills iArr3, which then replaces iArr2. After that, iArr2 is
            // used only for its length below.
            var iArr2 = readKeys
            if (iArr2 != null) {
                val length = iArr2.size
                val iArr3 = IntArray(length)
                var i3 = 0
                while (i3 < length) {
                    val i4 = stateStep + 85
                    stateIndex = i4 % 128
                    if (i4 % 2 != 0) {
                        val value = iArr2[i3]
                        val intValue: Int = try {
                            val objArr2 = arrayOf<Any?>(value)
                            // The cached method is tried first. On a miss, it is resolved from the
                            // arguments built out of platform calls and then invoked statically
                            // with a null receiver.
                            var method = MethodResolver.cachedMethod(-338561320)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val i5 = 5 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                val minVolume = AudioTrack.getMinVolume()
                                val i6 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 221
                                val c = View.MeasureSpec.getSize(0).toChar()
                                val b: Byte = 0
                                val b1: Byte = b
                                method = MethodResolver.resolveMethod(
                                    i5, i6, c, -598703134, false,
                                    buildString(b.toShort(), b1.toShort(), (b1 - 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *objArr2) as Int
                        } catch (th: Throwable) {
                            // Reflection wraps the target's exception, so its cause is rethrown to
                            // surface the original error. A throwable with no cause is rethrown as
                            // it is.
                            throw th.cause ?: th
                        }
                        iArr3[i3] = intValue
                    } else {
                        val value = iArr2[i3]
                        val intValue: Int = try {
                            val objArr3 = arrayOf<Any?>(value)
                            var method2 = MethodResolver.cachedMethod(-338561320)
                            if (method2 == null) {
                                val i5 = 5 - TextUtils.getOffsetBefore("", 0)
                                val i6 = 221 - View.MeasureSpec.makeMeasureSpec(0, 0)
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val c = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()
                                val b: Byte = 0
                                val b1: Byte = b
                                method2 = MethodResolver.resolveMethod(
                                    i5, i6, c, -598703134, false,
                                    buildString(b.toShort(), b1.toShort(), (b1 - 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method2 as Method).invoke(null, *objArr3) as Int
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        iArr3[i3] = intValue
                        i3++
                    }
                    val i5 = stateStep + 99
                    stateIndex = i5 % 128
                    val i6 = i5 % 2
                }
                iArr2 = iArr3
            }
            // A null readKeys throws here. Otherwise this length sets how many mapped keys are
            // copied into iArr4.
            val length = iArr2!!.size
            val iArr4 = IntArray(length)
            // The same keys are mapped a second time. Because the result has the same length as
            // iArr2, the copy below fills iArr4 exactly.
            var iArr5 = readKeys
            if (iArr5 != null) {
                val i8 = stateStep + 3
                stateIndex = i8 % 128
                val i9 = i8 % 2
                val length2 = iArr5.size
                val iArr6 = IntArray(length2)
                for (i10 in 0 until length2) {
                    val value = iArr5[i10]
                    val intValue: Int = try {
                        val objArr4 = arrayOf<Any?>(value)
                        var method3 = MethodResolver.cachedMethod(-338561320)
                        if (method3 == null) {
                            val i6 = 5 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val i7 = 220 - TextUtils.indexOf("", '0')
                            val c = View.getDefaultSize(0, 0).toChar()
                            val b: Byte = 0
                            val b1: Byte = b
                            method3 = MethodResolver.resolveMethod(
                                i6, i7, c, -598703134, false,
                                buildString(b.toShort(), b1.toShort(), (b1 - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method3 as Method).invoke(null, *objArr4) as Int
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    iArr6[i10] = intValue
                }
                iArr5 = iArr6
            }
            System.arraycopy(iArr5, 0, iArr4, 0, length)
            blockCipher.index = 0
            val i11 = stateIndex + 75
            stateStep = i11 % 128
            val i12 = i11 % 2
            while (true) {
                // Each pass consumes iArr[index] and iArr[index + 1], so a pair must exist at
                // every index reached. Within this body, blockCipher.index changes only through
                // the reflective call that receives blockCipher after the block is stored.
                if (blockCipher.index < iArr.size) {
                    val i13 = stateStep + 33
                    stateIndex = i13 % 128
                    val i14 = i13 % 2
                    // Each int is split into its high and low 16-bit halves and then rejoined. For
                    // example, 0x00410042 gives chars 0x41 and 0x42, and left becomes 0x00410042
                    // again.
                    cArr[0] = (iArr[blockCipher.index] shr 16).toChar()
                    cArr[1] = iArr[blockCipher.index].toChar()
                    cArr[2] = (iArr[blockCipher.index + 1] shr 16).toChar()
                    cArr[3] = iArr[blockCipher.index + 1].toChar()
                    blockCipher.left = (cArr[0].code shl 16) + cArr[1].code
                    blockCipher.right = (cArr[2].code shl 16) + cArr[3].code
                    // The key table is passed to swapKeys once before the rounds of each block and
                    // once after them.
                    BlockCipher.swapKeys(iArr4)
                    // In each round, left is XORed with that round's key and passed through
                    // roundFunction. The reflective call turns that value into the new right, and
                    // the old right moves into left.
                    for (round in 0 until 16) {
                        blockCipher.left = blockCipher.left xor iArr4[round]
                        val roundValue = BlockCipher.roundFunction(blockCipher.left)
                        val intValue: Int = try {
                            val objArr5 = arrayOfNulls<Any>(4)
                            objArr5[3] = blockCipher
                            objArr5[2] = blockCipher
                            objArr5[1] = roundValue
                            objArr5[0] = blockCipher
                            var method4 = MethodResolver.cachedMethod(24114726)
                            if (method4 == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val i8 = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4
                                val i9 = TextUtils.indexOf("", "", 0) + 87
                                val c = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                                val b: Byte = 1
                                val b1: Byte = (b - 1).toByte()
                                method4 = MethodResolver.resolveMethod(
                                    i8, i9, c, 921600796, false,
                                    buildString(b.toShort(), b1.toShort(), (b1 - 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                                )
                            }
                            (method4 as Method).invoke(null, *objArr5) as Int
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        blockCipher.left = blockCipher.right
                        blockCipher.right = intValue
                    }
                    // This swap undoes the exchange made by the last round. Keys 16 and 17 are
                    // then XORed onto the two halves.
                    val i17 = blockCipher.left
                    blockCipher.left = blockCipher.right
                    blockCipher.right = i17
                    blockCipher.right = blockCipher.right xor iArr4[16]
                    blockCipher.left = blockCipher.left xor iArr4[17]
                    val i18 = blockCipher.left
                    val i19 = blockCipher.right
                    // ushr shifts in zeros so no sign bits reach the high char, and toChar keeps
                    // only the low 16 bits.
                    cArr[0] = (blockCipher.left ushr 16).toChar()
                    cArr[1] = blockCipher.left.toChar()
                    cArr[2] = (blockCipher.right ushr 16).toChar()
                    cArr[3] = blockCipher.right.toChar()
                    BlockCipher.swapKeys(iArr4)
                    // Each input int yields two chars, so the block at index k fills positions 2k
                    // to 2k + 3 of a buffer sized iArr.size * 2.
                    cArr2[blockCipher.index * 2] = cArr[0]
                    cArr2[(blockCipher.index * 2) + 1] = cArr[1]
                    cArr2[(blockCipher.index * 2) + 2] = cArr[2]
                    cArr2[(blockCipher.index * 2) + 3] = cArr[3]
                    try {
                        val objArr6 = arrayOf<Any?>(blockCipher, blockCipher)
                        var method5 = MethodResolver.cachedMethod(1542906048)
                        if (method5 == null) {
                            val i8 = 5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val i9 = MotionEvent.axisFromString("") + 172
                            val c = (4127 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                            val b: Byte = (key and 7).toByte()
                            val b1: Byte = (b - 2).toByte()
                            method5 = MethodResolver.resolveMethod(
                                i8, i9, c, 1819776506, false,
                                buildString(b.toShort(), b1.toShort(), (b1 - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method5 as Method).invoke(null, *objArr6)
                        // After the reflective call, control returns to the index check for the
                        // next block.
                        continue
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                // Only the first i chars are kept, so i must not exceed iArr.size * 2. Otherwise
                // the String constructor throws.
                objArr[0] = String(cArr2, 0, i)
                return
            }
        }
    }
}
