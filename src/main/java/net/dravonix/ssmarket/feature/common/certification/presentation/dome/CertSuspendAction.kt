/*
 * Compares the token of an incoming KeyedRequest with a string built at run time. On a match it
 * shows a message, clears the activity's cache directory and finishes the activity. The invoke
 * method prepares the decode inputs and passes a one-slot array to decodeText, which writes its
 * result into that slot. decodeText gets its helper methods from ReflectionCache, calling lookup
 * first and resolve only when lookup returns null, with method names produced by decodeLiteral.
 * The companion counters and state fields are shared by every instance and are rewritten on each
 * call.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.dome

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import app.network.CacheHelper
import app.network.CipherState
import app.network.KeyedRequest
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.ToastUtil
import java.lang.reflect.Method

/**
 * Keeps the activity so that a matching token can act on its cache directory and lifecycle. As a
 * suspend function type, it can be passed wherever a suspend (KeyedRequest) -> Unit callback is
 * expected.
 */
internal class CertSuspendAction(private val activity: DomeCertActivity) : suspend (KeyedRequest) -> Unit {
    override suspend fun invoke(state: KeyedRequest) {
        // Each call moves the counter pair forward modulo 128. With oddCounter at 1, i1 is 124 and
        // evenCounter becomes 124.
        val i1 = oddCounter + 123
        evenCounter = i1 % 128
        val i2 = i1 % 2
        val f2 = state.token
        // MeasureSpec.getSize of a spec of 0 extracts 0, so length evaluates to 21.
        val length = 21 - View.MeasureSpec.getSize(0)
        val encoded = charArrayOf()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // compareTo returns 1 for a positive friction, which gives a shift of 114. A friction of
        // exactly zero would give 115.
        val shift = (115 - scrollFriction.compareTo(0.0f)).toByte()
        // decodeText reports its result through this single-element array instead of a return
        // value.
        val os = arrayOfNulls<Any>(1)
        decodeText(length, encoded, shift, os)
        // Only a matching token clears the cache and closes the screen
        if (f2 == (os[0] as String).intern()) {
            ToastUtil.showMessage(ResourceIds2.StringIds.loc_text_3274)
            CacheHelper.clearDirectory(activity.cacheDir)
            activity.finish()
        }
        // Mirrors the first counter step, deriving oddCounter from evenCounter plus 15, again
        // modulo 128.
        val i4 = evenCounter + 15
        oddCounter = i4 % 128
        val i5 = i4 % 2
    }
    companion object {
        /**
         * Byte source for decodeLiteral, read from a start index that depends on its b2 argument.
         */
        private val cipherBytes = ByteArray(0)
        private const val magicOffset = 34
        /**
         * Within decodeText, stateA is only read and stateB is only written. Both live in the
         * companion, so all instances share them.
         */
        private var stateA = 0
        private var stateB = 1
        // Counters updated on each invocation; their values never change the outcome
        private var evenCounter = 0
        private var oddCounter = 1
        /**
         * Lookup table for the pair decoding. Before use, each char is passed through a reflective
         * transform, and pair results index into that transformed local copy.
         */
        private var table = CharArray(0)
        /**
         * Seed for kc, the row width. It passes through the same reflective char transform as the
         * table entries.
         */
        private var keyChar = '\u107c'

        // Builds a method name for reflective lookup from cipherBytes
        private fun decodeLiteral(b1: Byte, b2: Byte, s: Short): String {
            var i = 4 - b2 * 2
            val bs = cipherBytes
            val i1 = s * 4
            var i2 = b1 + 112
            val bs1 = ByteArray(1 - i1)
            val i3 = 0 - i1
            var i4: Int
            if (bs == null) {
                i2 += (-i)
                i++
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                bs1[i4] = i2.toByte()
                val i5 = i4 + 1
                if (i4 == i3) {
                    return String(bs1, Charsets.ISO_8859_1)
                }
                i2 += (-bs[i])
                i++
                i4 = i5
            }
        }

        // Decodes cs pairwise against the lookup table and stores the resulting string in os[0]
        private fun decodeText(length: Int, cs: CharArray, shift: Byte, os: Array<Any?>) {
            // Any Throwable is rethrown as its cause when it has one, so an
            // InvocationTargetException from a reflective call surfaces as the exception the
            // target method threw.
            try {
                val fb = CipherState()
                var tbl = table
                // Builds a transformed copy of the table and assigns it to the local tbl. The
                // table field itself keeps its chars.
                if (tbl != null) {
                    val n = tbl.size
                    val decoded = CharArray(n)
                    for (i2 in 0 until n) {
                        val c = tbl[i2]
                        val os1 = arrayOf<Any?>(c.code)
                        // Tries the cached Method first and resolves it only when none is cached,
                        // using a name from decodeLiteral and a single int parameter type.
                        var o = ReflectionCache.lookup(38851467)
                        if (o == null) {
                            val c1 = (32616 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            val i3 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 128
                            val i4 = View.MeasureSpec.makeMeasureSpec(0, 0) + 5
                            val b2 = 3.toByte()
                            val b3 = (b2 - 3).toByte()
                            o = ReflectionCache.resolve(c1, i3, i4, 828047714, false, decodeLiteral(b2, b3, b3.toShort()), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        }
                        // Invoking with a null receiver means the resolved method is static. Its
                        // return value is cast to Char.
                        decoded[i2] = (o as Method).invoke(null, *os1) as Char
                    }
                    val i2 = stateA + 15
                    stateB = i2 % 128
                    val i3 = i2 % 2
                    tbl = decoded
                }

                // The key char goes through the same cached single-int method. Its code becomes
                // kc, the row width used for every row*kc+col index below.
                val keyCh = keyChar
                var keyOs = arrayOf<Any?>(keyCh.code)
                var keyO = ReflectionCache.lookup(38851467)
                if (keyO == null) {
                    val c = (TextUtils.indexOf("", '0', 0) + 32617).toChar()
                    val i2 = View.combineMeasuredStates(0, 0) + 128
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val i3 = 6 - elapsedRealtimeNanos.compareTo(0L)
                    val b2 = 3.toByte()
                    val b3 = (b2 - 3).toByte()
                    keyO = ReflectionCache.resolve(c, i2, i3, 828047714, false, decodeLiteral(b2, b3, b3.toShort()), arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                }
                val keyValue = (keyO as Method).invoke(null, *keyOs) as Char

                val cs1 = CharArray(length)
                var i2: Int
                // For an odd length on the branch where i4 is odd, the last char is shifted down
                // by shift and i2 becomes length - 1. This leaves an even count for the pair loop,
                // while an even length passes through unchanged.
                if (length % 2 != 0) {
                    val i3 = stateA
                    val i4 = i3 + 39
                    stateB = i4 % 128
                    if (i4 % 2 == 0) {
                        i2 = length + 30
                        cs1[i2] = (cs[i2].code shr shift.toInt()).toChar()
                    } else {
                        i2 = length - 1
                        cs1[i2] = (cs[i2].code - shift.toInt()).toChar()
                    }
                    val i5 = i3 + 5
                    stateB = i5 % 128
                    val i6 = i5 % 2
                } else {
                    i2 = length
                }
                val kc = keyValue.code
                // Works through the input two chars at a time while position stays below i2. fb
                // carries the pair, plus the row and column values the reflective helpers set,
                // from step to step.
                if (i2 > 1) {
                    fb.position = 0
                    while (fb.position < i2) {
                        fb.charA = cs[fb.position]
                        fb.charB = cs[fb.position + 1]
                        // A pair of equal chars is only shifted down by shift, with no table
                        // lookup. For example, with shift 114 two chars of code 200 each become
                        // code 86.
                        if (fb.charA == fb.charB) {
                            cs1[fb.position] = (fb.charA.code - shift.toInt()).toChar()
                            cs1[fb.position + 1] = (fb.charB.code - shift.toInt()).toChar()
                        } else {
                            // The 13 arguments alternate fb and kc in the order of the resolved
                            // parameter list: Any for fb and int for kc. The helper's result is
                            // compared with fb.colB to choose among the three branches.
                            val os1 = arrayOfNulls<Any>(13)
                            os1[12] = fb
                            os1[11] = kc
                            os1[10] = fb
                            os1[9] = fb
                            os1[8] = kc
                            os1[7] = fb
                            os1[6] = fb
                            os1[5] = kc
                            os1[4] = fb
                            os1[3] = fb
                            os1[2] = kc
                            os1[1] = fb
                            os1[0] = fb
                            var o = ReflectionCache.lookup(-1224004776)
                            if (o == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val c = complexToFloat.compareTo(0.0f).toChar()
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val i3 = 216 - currentThreadTimeMillis.compareTo(-1L)
                                val i4 = View.getDefaultSize(0, 0) + 5
                                val b2 = 0.toByte()
                                val b3 = b2.toByte()
                                o = ReflectionCache.resolve(c, i3, i4, -2080310863, false, decodeLiteral(b2, b3, b3.toShort()), arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java))
                            }
                            val intValue = (o as Method).invoke(null, *os1) as Int
                            // When the helper's result equals colB, a second helper with 11
                            // arguments supplies the first output index. The second output index
                            // comes from rowA*kc+colB.
                            if (intValue == fb.colB) {
                                val i3 = stateA + 51
                                stateB = i3 % 128
                                val i4 = i3 % 2
                                val os2 = arrayOfNulls<Any>(11)
                                os2[10] = fb
                                os2[9] = kc
                                os2[8] = fb
                                os2[7] = kc
                                os2[6] = kc
                                os2[5] = fb
                                os2[4] = fb
                                os2[3] = kc
                                os2[2] = kc
                                os2[1] = fb
                                os2[0] = fb
                                var o2 = ReflectionCache.lookup(-863649263)
                                if (o2 == null) {
                                    val c = TextUtils.indexOf("", "").toChar()
                                    val i5 = (ViewConfiguration.getTouchSlop() shr 8) + 255
                                    val i6 = View.combineMeasuredStates(0, 0) + 5
                                    val b2 = 1.toByte()
                                    val b3 = (b2 - 1).toByte()
                                    o2 = ReflectionCache.resolve(c, i5, i6, -7466760, false, decodeLiteral(b2, b3, b3.toShort()), arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java))
                                }
                                val intValue1 = (o2 as Method).invoke(null, *os2) as Int
                                val i5 = fb.rowA * kc + fb.colB
                                cs1[fb.position] = tbl[intValue1]
                                cs1[fb.position + 1] = tbl[i5]
                            } else if (fb.rowB == fb.rowA) {
                                fb.colA = (fb.colA + kc - 1) % kc
                                fb.colB = (fb.colB + kc - 1) % kc
                                val i3 = fb.rowB * kc + fb.colA
                                val i4 = fb.rowA * kc + fb.colB
                                cs1[fb.position] = tbl[i3]
                                cs1[fb.position + 1] = tbl[i4]
                            } else {
                                val i3 = fb.rowB * kc + fb.colB
                                val i4 = fb.rowA * kc + fb.colA
                                cs1[fb.position] = tbl[i3]
                                cs1[fb.position + 1] = tbl[i4]
                            }
                        }
                        // Advances by two so that each iteration handles exactly one pair.
                        fb.position += 2
                    }
                }
                // As the final step, every char up to length is XORed with 0x359a, including any
                // char handled outside the pair loop.
                for (i3 in 0 until length) {
                    cs1[i3] = (cs1[i3].code xor 0x359a).toChar()
                }
                // invoke reads the result from os[0] and interns it before comparing it with the
                // token.
                os[0] = String(cs1)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
    }
}
