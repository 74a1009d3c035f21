/*
 * Exposes a one-argument string callback that passes each string to submitInput on a bound
 * DomeCertViewModel. Calls go from invoke to forward, which casts the bound receiver and makes the
 * call. Each of these two methods also updates the companion counters. The two strings given to
 * FunctionReferenceImpl are built once, when the companion initializes. The decode routine builds
 * them by running a slice of a shared char table through static helpers that are looked up in
 * ReflectionCache. It then optionally rotates, reverses and shifts the result.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.dome

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.view.View
import android.view.ViewConfiguration
import runtime.IndexHolder2
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * FunctionReferenceImpl receives arity 1, the bound receiver, DomeCertViewModel as owner, the name
 * from decodeFirst(), the signature from decodeSecond() and flags 0. Implementing (String) -> Unit
 * lets an instance be passed wherever a string callback is expected.
 */
internal class DomeCertInputForwarder(receiver: Any?) : FunctionReferenceImpl(1, receiver, DomeCertViewModel::class.java, decodeFirst(), decodeSecond(), 0), (String) -> Unit {
    /**
     * Each call advances counterD from counterC modulo 128 before and after forwarding; starting
     * from counterC = 0, the first step sets counterD to 119.
     */
    override fun invoke(str: String) {
        val block = 2 % 2
        val i2 = counterC + 119
        counterD = i2 % 128
        val r2 = i2 % 2
        forward(str)
        val i = counterC + 31
        counterD = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The cast throws ClassCastException if the bound receiver is not a DomeCertViewModel. Either
     * branch calls submitInput with the same string. counterC becomes (counterD + 75) % 128, so
     * counterD = 1 gives 76.
     */
    fun forward(str: String) {
        val block = 2 % 2
        val i2 = counterD + 75
        counterC = i2 % 128
        if (i2 % 2 != 0) {
            (receiver as DomeCertViewModel).submitInput(str)
            throw NullPointerException()
        }
        (receiver as DomeCertViewModel).submitInput(str)
    }

    /**
     * These counters and tables live in the companion, so every instance reads and writes the same
     * values; the modulo keeps the counters between 0 and 127.
     */
    companion object {
        private val tableBytes = byteArrayOf()
        private val tableSize = 241
        private var decodeCounter = 0
        private var decodeCounterAlt = 1
        private var counterC = 0
        private var counterD = 1
        private var charTable: CharArray? = charArrayOf()

        /**
         * Each entry of the flag array matches one output character and selects which two-argument
         * helper transforms that character in the decode loop. Interning makes equal results share
         * one String instance.
         */
        private fun decodeFirst(): String {
            val bArr = byteArrayOf(1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1)
            val iArr = intArrayOf()
            val dst = arrayOfNulls<Any>(1)
            decodeFirst(bArr, iArr, false, dst)
            return (dst[0] as String).intern()
        }

        private fun decodeSecond(): String {
            val bArr = byteArrayOf()
            val iArr = intArrayOf()
            val dst = arrayOfNulls<Any>(1)
            decodeFirst(bArr, iArr, false, dst)
            return (dst[0] as String).intern()
        }

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decodeFirst(bArr: ByteArray?, iArr: IntArray, z: Boolean, dst: Array<Any?>) {
            // iArr is read as [start offset, length, shift, rotation]. The shift is applied only
            // when positive, and the rotation only when iArr[3] > 0.
            val block = 2 % 2
            val intHolder = IndexHolder2()
            val i = iArr[0]
            val i2 = iArr[1]
            val i3 = iArr[2]
            val i4 = iArr[3]
            var cArr2 = charTable
            // When charTable is present, every char is mapped through a one-argument helper into a
            // new array, so the shared table itself is never rewritten.
            if (cArr2 != null) {
                val size = cArr2.size
                val cArr3 = CharArray(size)
                for (i5 in 0 until size) {
                    val a = cArr2[i5]
                    val valueOf: Char
                    try {
                        // The helper is taken from ReflectionCache by its numeric key; resolve is
                        // called only when lookup returns null, and the Method is then invoked
                        // statically.
                        var method = ReflectionCache.lookup(468139777)
                        if (method == null) {
                            val b: Byte = 0
                            val b1: Byte = b
                            method = ReflectionCache.resolve(
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                View.resolveSize(0, 0) + 193,
                                5 - Color.alpha(0),
                                686616040,
                                false,
                                decodeSecond(b.toInt(), b1.toInt(), b1),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        valueOf = (method as Method).invoke(null, a.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception, so the cause is rethrown to
                        // surface the helper's own exception rather than the wrapper.
                        throw e.cause ?: e
                    }
                    cArr3[i5] = valueOf
                }
                cArr2 = cArr3
            }
            var cArr4 = CharArray(i2)
            // Copies the i2 characters that begin at offset i into the working buffer.
            System.arraycopy(cArr2, i, cArr4, 0, i2)
            if (bArr != null) {
                // decodeCounterAlt is only read in this class and stays 1, so i6 is 78, which is
                // even, and the loop starts at index 0.
                val i6 = decodeCounterAlt + 77
                decodeCounter = i6 % 128
                val cArr5: CharArray
                if (i6 % 2 != 0) {
                    cArr5 = CharArray(i2)
                    intHolder.index = 1
                } else {
                    cArr5 = CharArray(i2)
                    intHolder.index = 0
                }
                var c = '\u0000'
                while (intHolder.index < i2) {
                    // A flag of 1 uses one two-argument helper, and any other value uses the
                    // other. Both receive the current character and the previous output.
                    if (bArr[intHolder.index] == 1.toByte()) {
                        val a2 = intHolder.index
                        val a = cArr4[intHolder.index]
                        val valueOf2: Char
                        try {
                            var method = ReflectionCache.lookup(213176364)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                    225 - Drawable.resolveOpacity(0, 0),
                                    5 - View.resolveSize(0, 0),
                                    1069482693,
                                    false,
                                    "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            valueOf2 = (method as Method).invoke(null, a.code, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cArr5[a2] = valueOf2
                    } else {
                        val a2 = intHolder.index
                        val a = cArr4[intHolder.index]
                        val valueOf2: Char
                        try {
                            var method = ReflectionCache.lookup(-281300307)
                            if (method == null) {
                                val c2 = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                                val i7 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 77
                                val length = PointF.length(0.0f, 0.0f)
                                val i8 = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 5
                                val b: Byte = 0
                                val b1: Byte = b
                                method = ReflectionCache.resolve(
                                    c2,
                                    i7,
                                    i8,
                                    -600809404,
                                    false,
                                    decodeSecond(b.toInt(), b1.toInt(), (b1 + 1).toByte()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            valueOf2 = (method as Method).invoke(null, a.code, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cArr5[a2] = valueOf2
                    }
                    // Nothing else in this loop changes intHolder.index. The loop therefore
                    // advances and ends only through the helper invoked below, which receives the
                    // holder twice.
                    c = cArr5[intHolder.index]
                    try {
                        var method = ReflectionCache.lookup(-2065653792)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = ReflectionCache.resolve(
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                25 - (android.os.Process.myPid() shr 22),
                                (android.os.Process.myPid() shr 22) + 5,
                                -1209316087,
                                false,
                                "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, intHolder, intHolder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                cArr4 = cArr5
            }
            var i6: Int
            // Rotates left by i4. With i2 = 5 and i4 = 2, "abcde" becomes "cdeab": the first two
            // characters move to positions 3 and 4, and the other three move to the front.
            if (i4 > 0) {
                val cArr6 = CharArray(i2)
                i6 = 0
                System.arraycopy(cArr4, 0, cArr6, 0, i2)
                val i7 = i2 - i4
                System.arraycopy(cArr6, 0, cArr4, i7, i4)
                System.arraycopy(cArr6, i4, cArr4, 0, i7)
            } else {
                i6 = 0
            }
            // When z is set, the buffer is reversed into a new array, so position k takes the
            // character from i2 - k - 1.
            if (z) {
                val cArr7 = CharArray(i2)
                while (true) {
                    intHolder.index = i6
                    if (intHolder.index >= i2) {
                        break
                    }
                    val i7 = decodeCounterAlt + 93
                    decodeCounter = i7 % 128
                    val i8 = i7 % 2
                    cArr7[intHolder.index] = cArr4[i2 - intHolder.index - 1]
                    i6 = intHolder.index + 1
                }
                cArr4 = cArr7
            }
            // Subtracts iArr[2] from every character code.
            if (i3 > 0) {
                var i7 = 0
                while (true) {
                    intHolder.index = i7
                    if (intHolder.index >= i2) {
                        break
                    }
                    cArr4[intHolder.index] = (cArr4[intHolder.index].code - iArr[2]).toChar()
                    i7 = intHolder.index + 1
                }
            }
            // The result is returned through dst[0] because the method itself returns Unit.
            dst[0] = String(cArr4)
        }

        /**
         * Builds i * 4 + 1 bytes. The first byte is 110 - 3 * b, and each following byte adds the
         * next tableBytes entry, read from index i2 * 3 + 4. Both callers pass i = 0, so the loop
         * writes one byte and returns at once. ISO-8859-1 turns each byte into exactly one
         * character.
         */
        private fun decodeSecond(i: Int, i2: Int, b: Byte): String {
            val i3 = i * 4
            val bArr = tableBytes
            var i4 = i2 * 3 + 4
            var i5 = 110 - b * 3
            val bArr2 = ByteArray(i3 + 1)
            var i6 = -1
            if (bArr == null) {
                i5 += i3
                i4++
            }
            while (true) {
                i6++
                bArr2[i6] = i5.toByte()
                if (i6 == i3) {
                    return String(bArr2, 0, bArr2.size, Charsets.ISO_8859_1)
                }
                i5 += bArr[i4]
                i4++
            }
        }
    }
}
