/*
 * Implements a one-argument predicate that returns whether its argument is an instance of Any, so
 * it is false only for null. Each invoke first runs decrypt on a one-character array and passes
 * the interned result to Intrinsics.reifiedOperationMarker. decrypt subtracts a key from the input
 * characters and substitutes character pairs through a table. That table, codeArray, is alphabet
 * mapped through a helper looked up by reflection, and the table width comes from fillChar. The
 * helpers are found through ClassLookup, named by decodeString and cached in
 * ClassLookup.methodCache. init must call loadTables before any invoke, because decrypt reads
 * alphabet and fillChar.
 */
package kotlin.sequences

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import app.network.CipherState
import x.ClassLookup

object `SequencesKt___SequencesKt$filterIsInstance$1` : Lambda<Boolean>(1), Function1<Any?, Boolean> {
    @Suppress("unused")
    private val keyLength: Int = 0x0e

    /**
     * Empty, so decodeString can only produce strings short enough that its loop ends before
     * reading this array.
     */
    private val encodedBytes: ByteArray = byteArrayOf()

    /**
     * Source table for the pair substitution; set by loadTables, and every entry is mapped through
     * a reflected helper on each decrypt.
     */
    private var alphabet: CharArray? = null
    /**
     * Mapped through the same helper as alphabet; the mapped character's code is the table width
     * used for row and column arithmetic.
     */
    private var fillChar: Char = 0.toChar()

    /**
     * Mutable counters shared across decrypt calls; stepB's parity picks how the pair loop reads
     * its second character.
     */
    private var stepA: Int = 0x0
    private var stepB: Int = 0x1

    private var invokeStepA: Int = 0x0
    private var invokeStepB: Int = 0x1

    init {
        loadTables()
        // Starts invokeStepB at 85, which is odd. invoke relies on that parity so that its
        // zero-division branch is never taken.
        invokeStepB = (invokeStepA + 0x55) % 128
    }

    // Failures inside the reflective helpers are rethrown as their cause when there is one.
    private inline fun <T> unwrapping(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is the helper's own exception.
            throw e.cause ?: e
        }

    // Decodes input into out[0]; the pair substitution runs through reflectively loaded helpers.
    private fun decrypt(input: CharArray, key: Byte, length: Int, out: Array<Any?>) {
        val state0 = CipherState()
        var codeArray = alphabet
        // If alphabet is null, codeArray stays null, and a pair that reaches the table lookup
        // fails at the non-null assertion.
        codeArray = codeArray?.let { codeArray ->
            val result = CharArray(codeArray.size)
            for (i in codeArray.indices) {
                stepA = (stepB + 0x61) % 128
                result[i] = unwrapping {
                    // Looks the method up in the cache first and loads the class only on a miss;
                    // the later fillChar lookup shares this key and reuses the cached entry.
                    var method = ClassLookup.methodCache[-138750735]
                    if (method == null) {
                        val type = ClassLookup.loadClass(
                            Color.rgb(0, 0, 0) + 16777221,
                            (TextUtils.indexOf("", "") + 25686).toChar(),
                            189 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        method = type.getMethod(
                            decodeString(b1.toShort(), b2, (b2 + 1).toByte().toShort()),
                            Int::class.javaPrimitiveType
                        )
                        ClassLookup.methodCache[-138750735] = method
                    }
                    (method as Method).invoke(null, codeArray[i].code) as Char
                }
            }
            result
        } ?: codeArray
        // charInt.code is the table width. A table index is row times width plus column, so width
        // 5 gives row 2, column 1 the index 11.
        val charInt = unwrapping {
            var method = ClassLookup.methodCache[-138750735]
            if (method == null) {
                val first = 5 - View.MeasureSpec.getMode(0)
                val second = (25686 - (android.os.Process.myPid() shr 22)).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val type = ClassLookup.loadClass(
                    first,
                    second,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 188
                ) as Class<*>
                val b1: Byte = 0
                val b2: Byte = b1
                method = type.getMethod(
                    decodeString(b1.toShort(), b2, (b2 + 1).toByte().toShort()),
                    Int::class.javaPrimitiveType
                )
                ClassLookup.methodCache[-138750735] = method
            }
            (method as Method).invoke(null, fillChar.code) as Char
        }
        val valueStack = CharArray(length)
        var index = length
        // With an odd length, the last character has no partner, so it only has the key subtracted
        // and the pair loop covers the even prefix. Length 3 gives index 2, and pair 0 and 1 is
        // handled below.
        if ((length and 1) != 0) {
            stepA = (stepB + 0x4d) % 128
            index--
            valueStack[index] = (input[index].code - key).toChar()
            stepB = (stepA + 0x07) % 128
        }
        if (index > 1) {
            stepA = (stepB + 0x2f) % 128
            state0.position = 0
            // Consumes two characters per pass, so position takes the values 0, 2, 4 and so on
            // while it is below the even bound index.
            while (state0.position < index) {
                stepB = (stepA + 0x35) % 128
                if ((stepB and 1) == 0) {
                    state0.charA = input[state0.position]
                    state0.charB = input[state0.position shl 1]
                } else {
                    state0.charA = input[state0.position]
                    state0.charB = input[state0.position + 1]
                }
                // A pair of equal characters skips the table and only has the key subtracted from
                // each character.
                if (state0.charA == state0.charB) {
                    valueStack[state0.position] = (state0.charA.code - key).toChar()
                    valueStack[state0.position + 1] = (state0.charB.code - key).toChar()
                } else {
                    val indexAB = unwrapping {
                        var method = ClassLookup.methodCache[-286906760]
                        if (method == null) {
                            method = (ClassLookup.loadClass(
                                5 - KeyEvent.getDeadChar(0, 0),
                                (16367 - View.resolveSize(0, 0)).toChar(),
                                9 - TextUtils.lastIndexOf("", '0')
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ClassLookup.methodCache[-286906760] = method
                        }
                        (method as Method).invoke(
                            null,
                            state0,
                            state0,
                            charInt.code,
                            state0,
                            state0,
                            charInt.code,
                            state0,
                            state0,
                            charInt.code,
                            state0,
                            state0,
                            charInt.code,
                            state0
                        ) as Int
                    }

                    val firstIndex: Int
                    val secondIndex: Int
                    // Chooses among three cases. The first is a match of the helper result with
                    // colB and uses a second reflected helper. The second is the same row, which
                    // shifts each column. The remaining case swaps columns.
                    if (indexAB == state0.colB) {
                        stepB = (stepA + 0x35) % 128
                        val indexInts = unwrapping {
                            var method = ClassLookup.methodCache[1452407109]
                            if (method == null) {
                                val type = ClassLookup.loadClass(
                                    Color.blue(0) + 5,
                                    ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 8788).toChar(),
                                    55 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                method = type.getMethod(
                                    decodeString(b1.toShort(), b2, b2.toShort()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ClassLookup.methodCache[1452407109] = method
                            }
                            (method as Method).invoke(
                                null,
                                state0,
                                state0,
                                charInt.code,
                                charInt.code,
                                state0,
                                state0,
                                charInt.code,
                                charInt.code,
                                state0,
                                charInt.code,
                                state0
                            ) as Int
                        }

                        firstIndex = indexInts
                        secondIndex = state0.rowB * charInt.code + state0.colB
                    } else if (state0.rowA == state0.rowB) {
                        // Adding width minus one modulo width moves each column one step left and
                        // wraps around. With width 5, column 0 becomes (0 + 4) % 5 = 4 and column
                        // 3 becomes 2.
                        state0.colA = (state0.colA + charInt.code - 1) % charInt.code
                        state0.colB = (state0.colB + charInt.code - 1) % charInt.code
                        firstIndex = state0.rowA * charInt.code + state0.colA
                        secondIndex = state0.rowB * charInt.code + state0.colB
                    } else {
                        // Rectangle swap: each character keeps its row and takes the other
                        // character's column. With width 5, rowA 1, colA 2, rowB 3 and colB 0,
                        // this gives indices 5 and 17.
                        firstIndex = state0.rowA * charInt.code + state0.colB
                        secondIndex = state0.rowB * charInt.code + state0.colA
                    }
                    valueStack[state0.position] = codeArray!![firstIndex]
                    valueStack[state0.position + 1] = codeArray!![secondIndex]
                }
                state0.position += 2
            }
        }
        // Applies the XOR to every output position, including characters taken from codeArray and
        // those that only had the key subtracted.
        for (index in 0 until length) {
            valueStack[index] = (valueStack[index].code xor 0x359a).toChar()
        }
        out[0] = String(valueStack)
    }

    override operator fun invoke(p1: Any?): Boolean {
        val step = invokeStepB + 0x61
        invokeStepA = step % 128
        val chars = charArrayOf(13809.toChar())
        val out = arrayOfNulls<Any?>(1)
        // makeMeasureSpec(0, 0) is 0, so length is 1. decrypt therefore takes only its odd-length
        // branch and never enters the pair loop. The shift by 16 adds 0 whenever the fade duration
        // is below 65536.
        decrypt(chars, (0x29 + (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(), 1 - View.MeasureSpec.makeMeasureSpec(0, 0), out)
        Intrinsics.reifiedOperationMarker(3, (out[0] as String).intern())

        val result = p1 is Any
        // invokeStepB stays odd. Odd plus 0x61 is even, an even number mod 128 stays even, and
        // adding 0x3b makes it odd again. Starting from 85 gives invokeStepA 54 and nextStep 113,
        // so nextStep % 2 is never 0.
        val nextStep = invokeStepA + 0x3b
        invokeStepB = nextStep % 128
        if (nextStep % 2 == 0) {
            // Counter check; the counters keep this branch from being taken.
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val never = 17 / 0
        }
        return result
    }

    private fun loadTables() {
        // Both values must be set before decrypt runs, so this is called from init.
        alphabet = charArrayOf(12931.toChar())
        fillChar = 1866.toChar()
    }

    /**
     * Builds a string byte by byte. The first byte is the starting origin, and each later byte
     * subtracts the next encodedBytes entry from the running origin. The arguments set the start
     * index, the start value and the length as shown.
     */
    private fun decodeString(s: Short, b: Byte, s1: Short): String {
        var source = b * 3 + 4
        var origin = s1 * 51 + 68
        val length = s * 3 + 1
        val outputArray = ByteArray(length)
        @Suppress("SENSELESS_COMPARISON")
        if (encodedBytes == null) {
            origin = -origin + length
            source++
        }
        // When s is 0, length is 1, so the loop stores one byte and breaks before reading
        // encodedBytes.
        var index = 0
        while (true) {
            outputArray[index] = (+origin).toByte()
            if (++index == length) break
            origin = (origin + -encodedBytes[source]); source++
        }

        // ISO_8859_1 maps each byte to the character with the same code, so the output has exactly
        // length characters.
        return String(outputArray, Charsets.ISO_8859_1)
    }
}
