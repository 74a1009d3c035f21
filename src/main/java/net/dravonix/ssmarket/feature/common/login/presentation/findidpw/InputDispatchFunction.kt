/*
 * Turns a Kotlin function reference into a call on FindIdPwViewModel: InputDispatchFunction takes
 * a String and passes it, with its receiver cast to FindIdPwViewModel, to
 * FindIdPwViewModel.dispatch along with values drawn from OrderConfirmFormContent.nextValue. The
 * reference's name and signature come from unscrambleString, which calls unscramble to map
 * keyTable through a method found by reflection into round keys and then run pairs of ints through
 * Feistel rounds. Each reflective target is fetched from ReflectionCache by an int id, and
 * ReflectionCache.resolve is used when the cache returns null. File-level counters are updated
 * modulo 128, and the parity of their sums picks between code branches.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.findidpw

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.BlockCipher
import app.network.OrderConfirmFormContent
import app.network.ReflectionCache
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign
import java.lang.reflect.Method

// Builds a lookup name from the bytes of cipherKey, one char per byte
private fun decodeBytes(i: Int, i1: Int, i2: Int): String {
    val bs: ByteArray? = cipherKey
    // The output holds i2*3+1 bytes and the loop returns once idx reaches i3, so i2 = 2 gives a
    // 7-char name.
    val i3 = i2 * 3
    var i4 = i1 + 4
    // The first byte is i*54+68, and each later byte adds the cipherKey byte at the next position,
    // starting at i1+5, truncated to a byte; with i = 0 the first char is 68.
    var i5 = i * 54 + 68
    val ds = ByteArray(i3 + 1)
    val i6: Int
    // With no key array the start value is shifted by i4; both branches begin writing at index 0.
    if (bs == null) {
        i5 += i4
        i6 = 0
    } else {
        i6 = 0
    }
    var idx = i6
    while (true) {
        ds[idx] = i5.toByte()
        if (idx == i3) {
            // Masking with 255 maps each byte to a char in 0..255, so negative bytes become chars
            // 128..255 instead of sign-extended values.
            return String(CharArray(ds.size) { (ds[it].toInt() and 255).toChar() })
        }
        i4++
        idx++
        i5 += bs!![i4]
    }
}

private val keySeed = 167
/**
 * callIndexA and callIndexB are kept in 0..127 by unscramble, and the parity of a sum built from
 * callIndexA chooses which branch runs.
 */
private var callIndexA = 0
private var callIndexB = 1
/**
 * stateCounterA and stateCounterB play the same role for InputDispatchFunction's methods.
 */
private var stateCounterA = 0
private var stateCounterB = 1
/**
 * Source of the round keys; each entry is passed through a reflective call before use.
 */
private var keyTable: IntArray? = intArrayOf()

private val cipherKey = byteArrayOf()

/**
 * unscramble returns its result through a one-element array, and on success it always sets that
 * slot, so the cast succeeds; interning makes equal results share one instance.
 */
private fun unscrambleString(keys: IntArray, i: Int): String {
    val localObj = arrayOf<Any?>(null)
    unscramble(keys, i, localObj)
    return (localObj[0] as String).intern()
}

// Decrypts keys block by block and stores the first i chars of the result in os[0]
private fun unscramble(keys: IntArray, i: Int, os: Array<Any?>) {
    // Any failure caught inside the run block is parked here, and after the block its cause is
    // thrown if it has one, otherwise the failure itself.
    var obj: Throwable? = null
    val i1 = 2 % 2
    val cipher = BlockCipher()
    val chars = CharArray(4)
    val chars1 = CharArray(keys.size * 2)
    var table = keyTable
    // A failed reflective call leaves this block with its error in obj
    run {
        // First pass: each keyTable entry is mapped through the method with id 1869716954 into j.
        if (table != null) {
            val length = table!!.size
            val j = IntArray(length)
            var i1 = 0
            while (true) {
                if (i1 < length) {
                    val i3 = table!![i1]
                    var obj1 = 0
                    try {
                        val s = 1869716954

                        val args = arrayOf<Any?>(i3)
                        var method = ReflectionCache.lookup(s)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (KeyEvent.keyCodeFromString("") + 26618).toChar(), TextUtils.indexOf("", '0', 0) + 261, MotionEvent.axisFromString("") + 6,
                                1551519539, false, decodeBytes(cipherKey[1].toInt(), (cipherKey[1] - 1).toByte().toInt(), cipherKey[1].toInt()),
                                arrayOf(Int::class.javaPrimitiveType!!)
                            )
                        }
                        // The reflective result is unboxed to Int, so the target must return an
                        // int.
                        obj1 = (method as Method).invoke(null, *args) as Int
                    } catch (th: Throwable) {
                        obj = th
                        return@run
                    }
                    j[i1] = obj1
                    i1++
                } else {
                    // table now holds the mapped entries, and its length decides how many round
                    // keys are copied into iArr.
                    table = j
                    break
                }
            }
        }
        val length2 = table!!.size
        val iArr = IntArray(length2)
        // The second pass reads keyTable again, not the mapped table, and maps each entry through
        // the same method id.
        var iArr2 = keyTable
        if (iArr2 != null) {
            val length3 = iArr2.size
            val iArr3 = IntArray(length3)
            var i4 = 0
            while (i4 < length3) {
                val i5 = callIndexA + 121
                callIndexB = i5 % 128
                // callIndexA does not change inside this loop, so every entry takes the same
                // branch.
                if (i5 % 2 == 0) {
                    val i6 = iArr2[i4]
                    var i7 = 0
                    try {
                        val s2 = 1869716954

                        val args2 = arrayOf<Any?>(i6)
                        var method2 = ReflectionCache.lookup(s2)
                        if (method2 == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method2 = ReflectionCache.resolve(
                                (26619 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1))
                                    .toChar(),
                                260 - (ViewConfiguration.getTouchSlop() shr 8),
                                5 - KeyEvent.normalizeMetaState(0),
                                1551519539,
                                false,
                                decodeBytes(
                                    cipherKey[1].toInt(),
                                    (cipherKey[1] - 1).toByte().toInt(),
                                    cipherKey[1].toInt()
                                ),
                                arrayOf(Int::class.javaPrimitiveType!!)
                            )
                        }
                        i7 = (method2 as Method).invoke(null, *args2) as Int
                    } catch (th2: Throwable) {
                        // This branch throws the cause of a reflective failure at once instead of
                        // deferring it through obj.
                        val cause = th2.cause
                        if (cause == null) {
                            throw th2
                        }
                        throw cause
                    }
                    iArr3[i4] = i7
                    continue
                }
                val i8 = iArr2[i4]
                var intValue = 0
                try {
                    val s3 = 1869716954

                    val args3 = arrayOf<Any?>(i8)
                    var method3 = ReflectionCache.lookup(s3)
                    if (method3 == null) {
                        method3 = ReflectionCache.resolve(
                            ((ViewConfiguration.getTapTimeout() shr 16) + 26618).toChar(),
                            261 - SystemClock.uptimeMillis().sign,
                            (5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toInt(),
                            1551519539,
                            false,
                            decodeBytes(
                                cipherKey[1].toInt(),
                                (cipherKey[1] - 1).toByte().toInt(),
                                cipherKey[1].toInt()
                            ),
                            arrayOf(Int::class.javaPrimitiveType!!)
                        )
                    }

                    intValue = (method3 as Method).invoke(null, *args3) as Int
                } catch (th3: Throwable) {
                    obj = th3
                    return@run
                }
                iArr3[i4] = intValue
                i4++
            }
            iArr2 = iArr3
        }
        // iArr receives the first length2 mapped keys and serves as the round-key array for every
        // block.
        System.arraycopy(iArr2, 0, iArr, 0, length2)

        cipher.index = 0
        // Each block reads keys[index] and keys[index + 1] and writes four chars starting at
        // chars1[index * 2].
        while (cipher.index < keys.size) {

            // Each int is split into its high and low 16 bits; for 0x00410042 that gives 'A'
            // (0x41) then 'B' (0x42), and the recombination below rebuilds the same int in left or
            // right.
            chars[0] = (keys[cipher.index] shr 16).toChar()
            chars[1] = keys[cipher.index].toChar()
            chars[2] = (keys[cipher.index + 1] shr 16).toChar()
            chars[3] = keys[cipher.index + 1].toChar()

            cipher.left = (chars[0].toInt() shl 16) + chars[1].toInt()
            cipher.right = (chars[2].toInt() shl 16) + chars[3].toInt()

            // prepareKeys is given the same array before and after each block.
            BlockCipher.prepareKeys(iArr)
            var i10 = 0
            // Each round XORs left with the round key, feeds it to BlockCipher.computeRound,
            // combines that value reflectively with the cipher state to get the new right half,
            // and moves the old right half into left.
            while (i10 < 16) {
                val i11 = callIndexA + 21
                callIndexB = i11 % 128
                // As with the key passes, callIndexA is fixed during the rounds, so the parity
                // test gives the same branch each time.
                if (i11 % 2 == 0) {
                    cipher.left = cipher.left xor iArr[i10]

                    val roundValue = BlockCipher.computeRound(cipher.left)
                    var answer = 0
                    try {
                        val objArr4 = arrayOf<Any?>(cipher, roundValue, cipher, cipher)
                        var method4 = ReflectionCache.lookup(109855307)
                        if (method4 == null) {
                            method4 = ReflectionCache.resolve(
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 559,
                                5 - KeyEvent.getDeadChar(0, 0),
                                898076834, false, "",
                                arrayOf(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        answer = (method4 as Method).invoke(null, *objArr4) as Int
                    } catch (th4: Throwable) {
                        obj = th4
                        return@run
                    }

                    cipher.left = cipher.right
                    cipher.right = answer
                    i10 += 55

                } else {
                    cipher.left = cipher.left xor iArr[i10]

                    val roundValue = BlockCipher.computeRound(cipher.left)
                    var answer = 0
                    try {
                        val objArr4 = arrayOf<Any?>(cipher, roundValue, cipher, cipher)
                        var method4 = ReflectionCache.lookup(109855307)
                        if (method4 == null) {
                            method4 = ReflectionCache.resolve(
                                Color.blue(0).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 559,
                                View.resolveSize(0, 0) + 5,
                                898076834, false, "",
                                arrayOf(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        answer = (method4 as Method).invoke(null, *objArr4) as Int
                    } catch (th4: Throwable) {
                        obj = th4
                        return@run
                    }

                    cipher.left = cipher.right
                    cipher.right = answer

                    i10++
                }
            }

            // The halves are swapped back to undo the last round's swap, then XORed with iArr[16]
            // and iArr[17], so iArr needs at least 18 entries.
            val previousLeft = cipher.left
            cipher.left = cipher.right
            cipher.right = previousLeft

            cipher.right = cipher.right xor iArr[16]

            cipher.left = cipher.left xor iArr[17]

            // ushr keeps the high char free of sign bits; a left of 0x00410042 turns back into 'A'
            // and 'B'.
            chars[0] = (cipher.left ushr 16).toChar()
            chars[1] = cipher.left.toChar()
            chars[2] = (cipher.right ushr 16).toChar()
            chars[3] = cipher.right.toChar()

            BlockCipher.prepareKeys(iArr)


            // chars1 has keys.size*2 slots, so a block at index k fills k*2 to k*2+3, and blocks
            // two ints apart fill the array with no gaps.
            chars1[cipher.index * 2] = chars[0]
            chars1[cipher.index * 2 + 1] = chars[1]
            chars1[cipher.index * 2 + 2] = chars[2]
            chars1[cipher.index * 2 + 3] = chars[3]

            // Nothing else in this loop changes cipher.index, so the loop moves on only through
            // this reflective call or ends when it fails.
            try {
                val s4 = -1112987834
                val objArr5 = arrayOf<Any?>(cipher, cipher)
                var method5 =
                    ReflectionCache.lookup(s4)
                if (method5 == null) {
                    method5 =
                        ReflectionCache.resolve(
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            (280 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)),
                            4 - ImageFormat.getBitsPerPixel(0),
                            -1901922897, false,
                            decodeBytes(
                                keySeed and 1,
                                -(keySeed and 1),
                                cipherKey[1].toInt()
                            ),
                            arrayOf(
                                Any::class.java,
                                Any::class.java
                            )
                        )
                }
                (method5 as java.lang.reflect.Method).invoke(
                    null,
                    *objArr5
                )
            } catch (th5: Throwable) {
                obj = th5
                return@run
            }
        }

        // Only the first i chars are kept; an i above chars1.size makes the String constructor
        // throw.
        val str22 = String(chars1, 0, i)
        // callIndexA is advanced here so the next call's parity tests can differ.
        val i15 = callIndexB + 9
        callIndexA = i15 % 128
        val i16 = i15 % 2

        os[0] = str22

        return
    }

    val cause2 = obj!!.cause
    if (cause2 != null) {
        throw cause2
    }
    throw obj!!
}

/**
 * A function reference of arity 1 bound to receiver, with FindIdPwViewModel as owner and flags 0;
 * its name and signature are computed through unscrambleString each time an instance is built.
 */
internal class InputDispatchFunction(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, FindIdPwViewModel::class.java,
        unscrambleString(intArrayOf(), 8 - Color.blue(0)),
        unscrambleString(intArrayOf(), -16777187 - android.graphics.Color.rgb(0, 0, 0)),
        0),
    (String) -> Unit {


    /**
     * Entry point of the (String) -> Unit contract; it advances the state counters and forwards p1
     * to dispatchInput.
     */
    override fun invoke(p1: String) {
        val i = 2 % 2
        val i1 = stateCounterA + 65
        stateCounterB = i1 % 128
        val i2 = i1 % 2

        dispatchInput(p1)

        if (i2 == 0) {
            throw NullPointerException()
        }

        val i3 = stateCounterB + 85
        stateCounterA = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Both branches build the same argument array and make the same dispatch call, and differ only
     * in their handling after the call.
     */
    fun dispatchInput(str: String) {
        val i = 2 % 2
        val i1 = stateCounterA + 21
        stateCounterB = i1 % 128
        if (i1 % 2 != 0) {
            // The cast throws if receiver is null or is not a FindIdPwViewModel, so the reference
            // must be bound to a view model.
            val objArr  = arrayOf<Any?>(
                receiver as FindIdPwViewModel,
                str
            )
            // Draw order matters: three values are taken here and a fourth is taken while the
            // call's arguments are evaluated, so dispatch gets the fourth first, then the first,
            // third and second around the two constants.
            val firstValue = OrderConfirmFormContent.nextValue()
            val secondValue = OrderConfirmFormContent.nextValue()
            val thirdValue = OrderConfirmFormContent.nextValue()

            FindIdPwViewModel.dispatch(
                OrderConfirmFormContent.nextValue(),
                firstValue,
                thirdValue,
                166865254,
                -166865245,
                secondValue,
                objArr
            )

            // The counter update after dispatch decides, by parity, what follows the call.
            val i3 = stateCounterA + 1
            stateCounterB = i3 % 128

            if (i3 % 2 == 0) {
                (null!!.hashCode())


                throw NullPointerException()
            }
            return

        } else {
            // Same argument packing and draw order as the other branch.
            val objArr4 = arrayOf<Any?>(
                receiver as FindIdPwViewModel,
                str
            )
            val firstValue = OrderConfirmFormContent.nextValue()
            val secondValue = OrderConfirmFormContent.nextValue()
            val thirdValue = OrderConfirmFormContent.nextValue()

            FindIdPwViewModel.dispatch(
                OrderConfirmFormContent.nextValue(),
                firstValue,
                thirdValue,
                166865254,
                -166865245,
                secondValue,
                objArr4
            )


            (null!!.hashCode())


            throw NullPointerException()

        }
    }
}
