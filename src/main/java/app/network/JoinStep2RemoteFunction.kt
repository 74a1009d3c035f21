/*
 * Adapts JoinStep2ViewModel.handleRemoteValue into a one-argument Kotlin function reference bound
 * to a receiver, so invoke with a string reaches the view model through sendRemote. The
 * constructor computes the reference's name and signature with decryptName, which runs
 * decryptString and interns the result. decryptString remaps the alphabet and a pad character
 * through methods resolved at runtime. It then decodes the input two characters at a time,
 * locating each pair in a grid whose width is the remapped pad character's code, and finally XORs
 * the output characters. A CipherState carries the pair's index, characters, rows and columns
 * between the reflective helpers and the loop, while the companion counters are shared state
 * rewritten modulo 128.
 */
package app.network

import x.MethodResolver

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign
import net.dravonix.ssmarket.feature.common.join.presentation.local.step2.JoinStep2ViewModel

/**
 * Edge slop shifted right by 16 is 0, and keyCodeFromString("") yields the unknown key code 0, so
 * the name is decoded as 5 characters with offset 72. Color.rgb(0, 0, 0) is -16777216, so the
 * signature is 26 characters long, with offset 56.
 */
internal class JoinStep2RemoteFunction(receiver: Any) : FunctionReferenceImpl(1, receiver, JoinStep2ViewModel::class.java, decryptName((ViewConfiguration.getEdgeSlop() shr 16) + 5, CharArray(0), (72 - KeyEvent.keyCodeFromString("")).toByte()), decryptName(-16777190 - Color.rgb(0, 0, 0), CharArray(0), (56 - Color.alpha(0)).toByte()), 0), Function1<String, Unit> {
    /**
     * Casts the bound receiver to JoinStep2ViewModel and passes it the string. Both parity
     * branches make that same call, so a receiver of another type throws ClassCastException in
     * either one.
     */
    fun sendRemote(s: String) {
        val i = 2 % 2
        val i1 = stateA + 35
        stateB = i1 % 128
        if (i1 % 2 == 0) {
            (receiver as JoinStep2ViewModel).handleRemoteValue(s)
            val i2 = 79 / 0
        } else {
            (receiver as JoinStep2ViewModel).handleRemoteValue(s)
        }
        val i2 = stateB + 53
        stateA = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The call into sendRemote is the only effect on the view model. The stateA and stateB updates
     * just rotate the shared counters.
     */
    override fun invoke(p1: String) {
        val i = 2 % 2
        val i1 = stateB + 75
        stateA = i1 % 128
        val i2 = i1 % 2
        sendRemote(p1)
        if (i2 != 0) {
            throw NullPointerException()
        }
        val i3 = stateB + 115
        stateA = i3 % 128
        val i4 = i3 % 2
    }

    private companion object {
        /**
         * Byte table read by decodeLiteral after its first output byte.
         */
        private val cipherBytes = ByteArray(0)
        /**
         * Every decodeLiteral call here derives b1 = cipherKeyBase - 1, which is 0. With i and i1
         * both 0, the literal is one byte long.
         */
        private val cipherKeyBase = 1
        private var counterA = 0
        private var counterB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * Remapped character by character on each decryptString call. The decoded pair indices
         * select characters from it.
         */
        private var alphabet: CharArray? = CharArray(0)
        /**
         * Mapped through the same resolved method as the alphabet. The code of the result is the
         * grid width used in every row and column calculation.
         */
        private var padChar: Char = '\u107f'

        /**
         * Runs decryptString with a one-slot result array and interns the String it stores, so
         * equal decoded names are shared instances.
         */
        @JvmStatic
        private fun decryptName(i: Int, cs: CharArray, b: Byte): String {
            val os = arrayOfNulls<Any>(1)
            decryptString(i, cs, b, os)
            return (os[0] as String).intern()
        }

        // Decodes the referenced member's name or signature from the encoded tables.
        @JvmStatic
        private fun decryptString(i: Int, cs: CharArray, b: Byte, os: Array<Any?>) {
            val i1 = 2 % 2
            // The loop writes only index, charA and charB, plus colA and colB in the same-row
            // case. rowA, rowB and the other column values come from the reflective helpers that
            // receive fb.
            val fb = CipherState()
            var alpha = alphabet
            if (alpha != null) {
                val length = alpha.size
                val cs1 = CharArray(length)
                for (i2 in 0 until length) {
                    val c = alpha[i2]
                    val charValue = try {
                        var method: Any? = MethodResolver.cachedMethod(38851467)
                        if (method == null) {
                            val c1 = (View.combineMeasuredStates(0, 0) + 32616).toChar()
                            val i3 = 127 - KeyEvent.getModifierMetaStateMask().toByte()
                            val i4 = KeyEvent.normalizeMetaState(0) + 5
                            val b1 = (cipherKeyBase - 1).toByte()
                            val b2 = b1
                            method = MethodResolver.resolveMethod(c1, i3, i4, 828047714, false, decodeLiteral(b1.toInt(), b2.toInt(), (b2 + 3).toByte()), arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs1[i2] = charValue
                }
                alpha = cs1
            }
            // The remapped pad character becomes charValue. It stays fixed for the call and is
            // used both as the grid width and as the modulus when columns wrap.
            val charValue = try {
                var method: Any? = MethodResolver.cachedMethod(38851467)
                if (method == null) {
                    val c = ((ViewConfiguration.getPressedStateDuration() shr 16) + 32616).toChar()
                    val i2 = (Process.myTid() shr 22) + 128
                    val i3 = TextUtils.indexOf("", '0', 0) + 6
                    val b1 = (cipherKeyBase - 1).toByte()
                    val b2 = b1
                    method = MethodResolver.resolveMethod(c, i2, i3, 828047714, false, decodeLiteral(b1.toInt(), b2.toInt(), (b2 + 3).toByte()), arrayOf<Class<*>>(Int::class.java))
                }
                (method as Method).invoke(null, padChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output has the same length as the input. When the length is odd, the final
            // character is set up front and the pair loop covers only the even-length prefix.
            val cs1 = CharArray(i)
            val i2: Int
            if (i % 2 != 0) {
                val i3 = counterA + 59
                counterB = i3 % 128
                // With counterA at its initial 0, i3 is 59, which is odd, so the else path runs.
                // For i = 5, that gives i2 = 4 and cs1[4] = cs[4] - b, leaving pairs 0–1 and 2–3
                // for the loop.
                if (i3 % 2 == 0) {
                    i2 = i + 122
                    cs1[i2] = (cs[i2].code - b).toChar()
                } else {
                    i2 = i - 1
                    cs1[i2] = (cs[i2].code - b).toChar()
                }
            } else {
                i2 = i
            }
            // At least two characters are needed to form a pair. Shorter inputs skip straight to
            // the XOR pass.
            if (i2 > 1) {
                val i3 = counterB + 117
                counterA = i3 % 128
                val i4 = i3 % 2
                fb.index = 0
                while (fb.index < i2) {
                    fb.charA = cs[fb.index]
                    fb.charB = cs[fb.index + 1]
                    // A pair of identical characters is not looked up in the grid. Each character
                    // is simply shifted down by b.
                    if (fb.charA == fb.charB) {
                        cs1[fb.index] = (fb.charA.code - b).toChar()
                        cs1[fb.index + 1] = (fb.charB.code - b).toChar()
                    } else {
                        // A resolved helper takes fb and the width four times and returns a value.
                        // Comparing that value with colA chooses which of the three placement
                        // rules applies.
                        val intValue = try {
                            var method: Any? = MethodResolver.cachedMethod(-1224004776)
                            if (method == null) {
                                val c = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                                val i5 = 215 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                val i6 = 5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                val b1 = (cipherKeyBase - 1).toByte()
                                val b2 = b1
                                method = MethodResolver.resolveMethod(c, i5, i6, -2080310863, false, decodeLiteral(b1.toInt(), b2.toInt(), b2),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, fb, fb, charValue.code, fb, fb, charValue.code, fb, fb, charValue.code, fb, fb, charValue.code, fb) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the helper result matches colA, a second helper supplies the first
                        // character's alphabet index directly. The second index is rowB times the
                        // width plus colA.
                        if (intValue == fb.colA) {
                            val i5 = counterB + 1
                            counterA = i5 % 128
                            val i6 = i5 % 2
                            val intValue1 = try {
                                var method: Any? = MethodResolver.cachedMethod(-863649263)
                                if (method == null) {
                                    val c = (-1 - Process.getGidForName("")).toChar()
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val i7 = 256 - zoomControlsTimeout.sign
                                    val i8 = Process.getGidForName("") + 6
                                    val i9 = cipherKeyBase
                                    val b1 = (i9 - 1).toByte()
                                    method = MethodResolver.resolveMethod(c, i7, i8, -7466760, false, decodeLiteral(b1.toInt(), b1.toInt(), i9.toByte()),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                            Int::class.java, Any::class.java))
                                }
                                (method as Method).invoke(null, fb, fb, charValue.code, charValue.code, fb, fb, charValue.code, charValue.code, fb, charValue.code, fb) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i7 = fb.rowB * charValue.code + fb.colA
                            cs1[fb.index] = alpha!![intValue1]
                            cs1[fb.index + 1] = alpha[i7]
                        } else if (fb.rowA == fb.rowB) {
                            fb.colB = (fb.colB + charValue.code - 1) % charValue.code
                            fb.colA = (fb.colA + charValue.code - 1) % charValue.code
                            val i5 = fb.rowA * charValue.code + fb.colB
                            val i6 = fb.rowB * charValue.code + fb.colA
                            cs1[fb.index] = alpha!![i5]
                            cs1[fb.index + 1] = alpha[i6]
                        } else {
                            val i5 = fb.rowA * charValue.code + fb.colA
                            val i6 = fb.rowB * charValue.code + fb.colB
                            cs1[fb.index] = alpha!![i5]
                            cs1[fb.index + 1] = alpha[i6]
                            val i7 = counterB + 61
                            counterA = i7 % 128
                            if (i7 % 2 != 0) {
                                val i8 = 4 % 3
                            }
                        }
                    }
                    // Moves on to the next pair. Because i2 is even here, index + 1 stays inside
                    // cs.
                    fb.index += 2
                }
            }
            // counterA is read but not changed in this loop, so one parity choice covers the whole
            // pass. Starting from 0, 0 + 69 is odd, so every character is XORed with the same
            // constant and the index advances by 1.
            var i3 = 0
            while (i3 < i) {
                var i4 = counterA
                val i5 = i4 + 69
                counterB = i5 % 128
                if (i5 % 2 == 0) {
                    cs1[i3] = (cs1[i3].code xor 0x4db8).toChar()
                    i3 += 55
                } else {
                    cs1[i3] = (cs1[i3].code xor 0x359a).toChar()
                    i3++
                }
                i4 += 27
                counterB = i4 % 128
                val i6 = i4 % 2
            }
            os[0] = String(cs1)
        }

        /**
         * Builds an ISO-8859-1 string of i1*2+1 bytes. The first byte is b+112, and each later
         * byte adds the next cipherBytes entry, read from index i*4+4. With i1 at 0, as in every
         * call here, the length is 1 and the function returns before touching the table.
         */
        @JvmStatic
        private fun decodeLiteral(i: Int, i1: Int, b: Byte): String {
            val bs = cipherBytes
            var i2 = b + 112
            val i3 = i1 * 2 + 1
            var i4 = i * 4 + 4
            val bs1 = ByteArray(i3)
            var i5 = 0
            if (bs == null) {
                i2 += i3
                i4++
            }
            while (true) {
                val i6 = i5 + 1
                bs1[i5] = i2.toByte()
                if (i6 == i3) {
                    return String(bs1, Charsets.ISO_8859_1)
                }
                i2 += bs[i4]
                i4++
                i5 = i6
            }
        }
    }
}
