/*
 * Turns calls to a one-argument function into JoinStep3StaffViewModel.dispatch, passing the bound
 * view model and the Boolean argument packed in an array. invoke casts the argument and goes
 * through setFlag, which builds that array, adds four asInterface() results and two int constants,
 * and makes the call. The reference name and signature for FunctionReferenceImpl are built at
 * construction by decryptBytes. decryptBytes first gets a character count from a Method looked up
 * in ReflectionCache. It then produces that many characters: a looked-up step supplies the first
 * one, and the rest are running sums over literalBytes or encodedShorts. Its companion counters
 * and key fields are shared by all instances.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.text.`StringsKt__StringsKt$$ExternalSyntheticLambda0`
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3StaffViewModel

/**
 * Arity 1 and flags 0 go to FunctionReferenceImpl with the receiver o, which setFlag later casts
 * to JoinStep3StaffViewModel.
 */
internal class StaffFlagSetter(o: Any?) :
    Function1<Any?, Any?>,
    FunctionReferenceImpl(
        1, o, JoinStep3StaffViewModel::class.java, referenceName(),
        referenceSignature(), 0) {
    /**
     * Worked trace of the first call: flagStep is 1, so flagIndex becomes 6. After setFlag,
     * flagIndex is 122, so flagStep becomes 185 % 128 = 57 for the next call.
     */
    override operator fun invoke(o: Any?): Any {
        val i = 2 % 2
        val i1 = flagStep + 5
        flagIndex = i1 % 128
        val i2 = i1 % 2
        // A non-Boolean argument throws ClassCastException before setFlag runs.
        setFlag(o as Boolean)
        val unit = Unit
        val i3 = flagIndex + 63
        flagStep = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    fun setFlag(z: Boolean) {
        val i = 2 % 2
        val i1 = flagStep + 111
        flagIndex = i1 % 128
        // On the first call flagStep is 1, so i1 is 112, which is even, and the else branch runs.
        if (i1 % 2 != 0) {
            // dispatch gets the receiver and flag in os. Three asInterface() results are fetched
            // into locals before the call and the fourth inline, and they are passed in the order
            // 4th, 1st, 3rd, then 2nd last.
            val os = arrayOf<Any?>((receiver as JoinStep3StaffViewModel), z)
            val asInterface = `StringsKt__StringsKt$$ExternalSyntheticLambda0`.asInterface()
            val asInterface1 = `StringsKt__StringsKt$$ExternalSyntheticLambda0`.asInterface()
            val asInterface2 = `StringsKt__StringsKt$$ExternalSyntheticLambda0`.asInterface()
            JoinStep3StaffViewModel.dispatch(
                `StringsKt__StringsKt$$ExternalSyntheticLambda0`.asInterface(),
                asInterface,
                asInterface2,
                118208645,
                -118208643,
                os,
                asInterface1
            )
            val i2 = 93 / 0
        } else {
            val os = arrayOf<Any?>((receiver as JoinStep3StaffViewModel), z)
            val asInterface = `StringsKt__StringsKt$$ExternalSyntheticLambda0`.asInterface()
            val asInterface1 = `StringsKt__StringsKt$$ExternalSyntheticLambda0`.asInterface()
            val asInterface2 = `StringsKt__StringsKt$$ExternalSyntheticLambda0`.asInterface()
            JoinStep3StaffViewModel.dispatch(
                `StringsKt__StringsKt$$ExternalSyntheticLambda0`.asInterface(),
                asInterface,
                asInterface2,
                118208645,
                -118208643,
                os,
                asInterface1
            )
        }
        val i2 = flagStep + 121
        flagIndex = i2 % 128
        val i3 = i2 % 2
    }

    internal companion object Init {
        // 0x9dfbff10ce834aeb as a signed long
        private const val XOR_MASK: Long = -0x620400ef317cb515L

        private const val encodedSeed: Int = 235

        private var slotA: Int = 0

        private var slotB: Int = 1

        private var flagIndex: Int = 0

        private var flagStep: Int = 1

        /**
         * Nullable. decryptBytes chooses between this array and encodedShorts by whether it is
         * null.
         */
        private var literalBytes: ByteArray? = byteArrayOf()

        private val encodedBytes: ByteArray = byteArrayOf()

        private var encodedShorts: ShortArray? = null

        /**
         * keyValue and seedValue are passed to the looked-up (Int, Int) method and are also XORed
         * with XOR_MASK to form offsets. keyOffset is used only by the per-character step call.
         */
        private var keyValue: Int = -830256416

        private var keyOffset: Int = 1166212716

        private var seedValue: Int = 865457473

        /**
         * Color.red(0) is 0, so b is -61. getPackedPositionChild(0L) is -1 for a group position,
         * so s is 63. With a positive scroll friction, i1 is 1962822636.
         */
        private fun referenceName(): String {
            val b = (Color.red(0) - 61).toByte()
            val i = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 12
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val i1 = 1962822635 + (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val s = (ExpandableListView.getPackedPositionChild(0L) + 64).toShort()
            val i2 = 48848981 - TextUtils.indexOf("", '0')
            val os = arrayOfNulls<Any>(1)
            decryptBytes(b, i, i1, s, i2, os)
            return (os[0] as String).intern()
        }

        private fun referenceSignature(): String {
            val b1 = (32 - TextUtils.indexOf("", "", 0, 0)).toByte()
            val i3 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 12
            // getPackedPositionGroup(0L) is 0, so i4 equals the i1 that referenceName passes when
            // scroll friction is positive.
            val i4 = 1962822636 - ExpandableListView.getPackedPositionGroup(0L)
            val s2 = (-42 - (android.os.Process.myPid() shr 22)).toShort()
            val i5 = 48849012 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val os = arrayOfNulls<Any>(1)
            decryptBytes(b1, i3, i4, s2, i5, os)
            return (os[0] as String).intern()
        }

        /**
         * Builds the string in builder and stores it in os[0]. b and s shape every character after
         * the first, i gives the initial count, i1 goes to the step call, and i2 picks the
         * position of the stored values.
         */
        private fun decryptBytes(b: Byte, i: Int, i1: Int, s: Short, i2: Int, os: Array<Any?>) {
            try {
                val i3 = 2 % 2
                val ez = ByteDecodeState()
                val builder = StringBuilder()
                val asBinder = keyValue
                // The first looked-up result, for i and keyValue, is the character count unless it
                // is -1.
                var intValue: Int = try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = asBinder
                    os1[0] = i
                    ((ReflectionCache.lookup(-1118253316) ?: run {
                        val c = (38522 - View.resolveSizeAndState(0, 0, 0)).toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val i4 = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 197
                        val i5 = (ViewConfiguration.getLongPressTimeout() shr 16) + 5
                        ReflectionCache.load(
                            c, i4, i5,
                            -1907155947, false, decodeLiteral(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }) as Method).invoke(null, *os1) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                var i4 = 0
                // Only a result of -1 can lead to recomputing intValue, and only when slotA + 115
                // is odd. With slotA at 0 the sum is 115, so i4 becomes 1.
                if (intValue == -1) {
                    val i5 = slotA + 115
                    slotB = i5 % 128
                    i4 = if (i5 % 2 != 0) 1 else 0
                }
                // (i4 xor 1) != 1 holds exactly when i4 is 1.
                if ((i4 xor 1) != 1) {
                    val i5 = slotB + 35
                    slotA = i5 % 128
                    val i6 = i5 % 2
                    var onTransact = literalBytes
                    // Each byte is mapped through a looked-up Int-to-Byte method into a new array.
                    // That array is never null, so the test below only reflects whether
                    // literalBytes was non-null.
                    if (onTransact != null) {
                        val length = onTransact.size
                        val bs = ByteArray(length)
                        for (i7 in 0 until length) {
                            val b1 = onTransact[i7]
                            val byteValue: Byte = try {
                                val os1 = arrayOf<Any?>(b1.toInt())
                                ((ReflectionCache.lookup(983226167) ?: run {
                                    val c = TextUtils.indexOf("", "", 0, 0).toChar()
                                    val i8 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 559
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    ReflectionCache.load(
                                        c, i8,
                                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 4,
                                        160499166,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(Int::class.java)
                                    )
                                }) as Method).invoke(null, *os1) as Byte
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            bs[i7] = byteValue
                        }
                        onTransact = bs
                    }
                    if (onTransact != null) {
                        val onTransact1 = literalBytes
                        val i7 = seedValue
                        val intValue1: Int = try {
                            val os1 = arrayOfNulls<Any>(2)
                            os1[1] = i7
                            os1[0] = i2
                            ((ReflectionCache.lookup(-1118253316) ?: run {
                                val c = (38522 - View.getDefaultSize(0, 0)).toChar()
                                val i8 = 198 - Color.red(0)
                                val i9 = Drawable.resolveOpacity(0, 0) + 5
                                ReflectionCache.load(
                                    c, i8, i9,
                                    -1907155947,
                                    false,
                                    decodeLiteral(0, 0, 0),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }) as Method).invoke(null, *os1) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // The byte is read from literalBytes itself at the index the lookup
                        // returns. Narrowing the sum back to a byte keeps intValue in -128..127,
                        // so at most 127 characters can come from this path.
                        intValue = ((onTransact1!![intValue1].toLong() xor XOR_MASK).toInt().toByte() +
                                (keyValue.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                        val i8 = slotB + 37
                        slotA = i8 % 128
                        val i9 = i8 % 2
                    } else {
                        // The short variant keeps intValue in -32768..32767 and indexes
                        // encodedShorts by i2 plus the seed offset.
                        intValue = ((encodedShorts!![i2 + (seedValue.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort() +
                                (keyValue.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                    }
                }
                // intValue is the number of characters produced. If it is zero or negative,
                // nothing is appended and builder stays empty.
                if (intValue > 0) {
                    // Example: i2 = 10, intValue = 3, a seed offset of 5 and i4 = 1 give 10 + 3 -
                    // 2 + 5 + 1 = 17. The loop then reads positions 17 and 16.
                    val i5 = i2 + intValue - 2 + (seedValue.toLong() xor XOR_MASK).toInt()
                    val i6: Int
                    // i6 always equals i4, since i4 is only ever 0 or 1.
                    if (i4 != 0) {
                        i6 = 1
                    } else {
                        val i7 = slotB + 37
                        slotA = i7 % 128
                        val i8 = i7 % 2
                        i6 = 0
                    }
                    ez.index = i5 + i6
                    val asInterface = keyOffset
                    // The step call receives ez, i1, keyOffset and builder, and its result is cast
                    // back to StringBuilder. The first character appended is whatever ez.value
                    // holds after the call.
                    val o: Any? = try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = builder
                        os1[2] = asInterface
                        os1[1] = i1
                        os1[0] = ez
                        ((ReflectionCache.lookup(472781643) ?: run {
                            val c = (48806 - Color.argb(0, 0, 0, 0)).toChar()
                            val i7 = 240 - TextUtils.indexOf("", "", 0)
                            val i8 = Color.argb(0, 0, 0, 0) + 5
                            ReflectionCache.load(
                                c, i7, i8,
                                791003554,
                                false,
                                decodeLiteral(0, 0, 1),
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                            )
                        }) as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    (o as StringBuilder).append(ez.value)
                    ez.previous = ez.value
                    // This XORed copy only decides i7 through whether it is null. The loop reads
                    // literalBytes directly.
                    var onTransact = literalBytes
                    if (onTransact != null) {
                        val length = onTransact.size
                        val bs = ByteArray(length)
                        for (i7 in 0 until length) {
                            bs[i7] = (onTransact[i7].toLong() xor XOR_MASK).toInt().toByte()
                        }
                        onTransact = bs
                    }
                    val i7 = if (onTransact != null) 1 else 0
                    ez.mode = 1
                    // mode counts the characters already appended, starting at 1 for the first, so
                    // the loop adds intValue - 1 more.
                    while (ez.mode < intValue) {
                        if (i7 != 0) {
                            // The index is post-decremented, so values are read from high to low.
                            // Each char is the previous char plus ((value + s) narrowed, XOR b).
                            // For example, previous 100, value 3, s 2 and b 1 give 100 + (5 xor 1)
                            // = 104.
                            val b1 = (literalBytes!![ez.index--].toLong() xor XOR_MASK).toInt().toByte()
                            ez.value = (ez.previous.code + ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                        } else {
                            // Same running sum as the byte branch, but the value is narrowed to 16
                            // bits before b is applied.
                            val s1 = (encodedShorts!![ez.index--].toLong() xor XOR_MASK).toInt().toShort()
                            ez.value = (ez.previous.code + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                        }
                        builder.append(ez.value)
                        ez.previous = ez.value
                        ez.mode++
                    }
                }
                os[0] = builder.toString()
            } catch (th: Throwable) {
                throw th
            }
        }

        /**
         * For (0, 0, s) the output has one byte, 104 + 5s, e.g. 109 for s = 1. It is returned
         * before encodedBytes is read, and encodedBytes is a non-null val, so the null branch is
         * skipped.
         */
        private fun decodeLiteral(b: Byte, i: Int, s: Short): String {
            val i1 = i * 2 + 1
            var i2 = b * 4 + 4
            val bs: ByteArray? = encodedBytes
            var i3 = s * 5 + 104
            val bs1 = ByteArray(i1)
            var i4 = 0
            if (bs == null) {
                val i5 = i2
                i2++
                i3 = i1 + i5
            }
            while (true) {
                val i5 = i4 + 1
                bs1[i4] = i3.toByte()
                if (i5 == i1) {
                    // each byte becomes the char with the same low 8 bits
                    return String(bs1, Charsets.ISO_8859_1)
                }
                val b1 = bs!![i2]
                i2++
                i3 += b1
                i4 = i5
            }
        }
    }
}
