/*
 * Supplies four names to TypeSelector, each decoded once when the object is initialized and then
 * interned, so the getters only return cached values. The init block sets the three XOR keys
 * before decoding anything. decryptString mixes characters with helper methods fetched from
 * MethodRegistry by integer id, resolving a helper when lookup returns null. decodeString builds
 * the byte strings passed to that resolution. The counters stateA to stateD are shared by every
 * getter and by each loop pass, and some getters throw depending on their parity.
 */
package app.network

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object HeaderValues : TypeSelector {
    private val scrambledData: ByteArray = byteArrayOf()
    private val scrambledLength: Int = 244
    /**
     * Every update goes through % 128 on non-negative values, so the counters stay in 0..127. For
     * example, stateD = 1 gives stateC = (1 + 85) % 128 = 86 in defaultName.
     */
    private var stateA: Int = 0
    private var stateB: Int = 1
    private var stateC: Int = 0
    private var stateD: Int = 1
    private var counterA: Int = 0
    private var counterB: Int = 1
    /**
     * These keys are XORed into every output character of decryptString and stay zero until
     * initKeys runs.
     */
    private var charKey: Char = '\u0000'
    private var longKey: Long = 0L
    private var intKey: Int = 0

    private val binderName: String

    private val interfaceName: String

    private val readName: String

    private val transactName: String

    /**
     * Returns the TypeSelector default unchanged and only updates counters around it.
     */
    override fun defaultName(): String {
        stateC = (stateD + 85) % 128
        val defaultName = super.defaultName()
        stateC = (stateD + 33) % 128
        return defaultName
    }

    /**
     * Throws ArithmeticException instead of returning whenever (stateD + 61) is odd. With stateD =
     * 1 the sum is 62, so the name is returned and stateC becomes 62.
     */
    override fun binderName(): String {
        stateC = (stateD + 121) % 128
        return binderName.also {
            stateC = (stateD + 61) % 128
            if ((stateD + 61) % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    override fun interfaceName(): String {
        stateC = (stateD + 55) % 128
        return interfaceName.also {
            stateC = (stateD + 85) % 128
        }
    }

    /**
     * Rewrites stateD and throws NullPointerException when (stateC + 67) is even. For example,
     * stateD = 1 gives stateC = 30, and 97 is odd, so the name is returned with stateD = 97.
     */
    override fun readName(): String {
        stateC = (stateD + 29) % 128
        return readName.also {
            stateD = (stateC + 67) % 128
            if ((stateC + 67) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Whether this throws depends on the stateC left by whichever getter ran last.
     */
    override fun transactName(): String {
        stateD = (stateC + 35) % 128
        return transactName.also {
            if ((stateC + 35) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Writes a string of arrC.size characters into out[0]. workA and workB are private copies, so
     * the caller's arrays stay unchanged. On each pass two helpers pick the positions idx1 and
     * idx2 from dataA, a third receives dataA with values from workA and workB, and a fourth
     * computes the char stored into workB. The output char is the XOR of the updated workA slot,
     * the input char and the masked keys.
     */
    private fun decryptString(seed: Int, arrA: CharArray, arrB: CharArray, opA: Char, arrC: CharArray, out: Array<Any?>) {
        val dataA = DecodeState8()
        val l = arrA.size
        val workA = CharArray(l)
        val workB = CharArray(arrB.size)
        arrA.copyInto(destination = workA, startIndex = 0, endIndex = l)
        arrB.copyInto(destination = workB, startIndex = 0, endIndex = workB.size)
        // Only workA[0] (by opA) and workB[2] (by seed) are altered, which gives each caller a
        // different starting state.
        workA[0] = (workA[0].code xor opA.code).toChar()
        workB[2] = (workB[2].code + seed).toChar()
        val res = CharArray(arrC.size)
        dataA.index = 0
        while (dataA.index < arrC.size) {
            stateA = (stateB + 119) % 128

            // Each helper is resolved through the registry when it is not registered yet
            val idx1 = try {
                var method = MethodRegistry.lookup(1954374505)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = MethodRegistry.resolve(
                        (41584 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                        MotionEvent.axisFromString("") + 41,
                        5 - Drawable.resolveOpacity(0, 0),
                        1198961024,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (method as Method).invoke(null, dataA) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own exception. Anything without a
                // cause is rethrown as it is.
                throw e.cause ?: e
            }
            val idx2 = try {
                var method = MethodRegistry.lookup(852409275)
                if (method == null) {
                    method = MethodRegistry.resolve(
                        (1 - Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 82,
                        5 - KeyEvent.normalizeMetaState(0),
                        29714770,
                        false,
                        decodeString(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (method as Method).invoke(null, dataA) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val next = workA[dataA.index % 4].code * 32718
            val nextChar = workB[idx1]
            // The result is discarded; dataA, passed in here, is what supplies currentChar below.
            try {
                var method = MethodRegistry.lookup(-1895476707)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = MethodRegistry.resolve(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        94 - TextUtils.getCapsMode("", 0, 0),
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 4,
                        -1139900172,
                        false,
                        decodeString(1, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, dataA, next, nextChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixed = workA[idx2].code * 32718
            val mixedChar = workB[idx1]
            val charValue = try {
                var method = MethodRegistry.lookup(-2005756997)
                if (method == null) {
                    method = MethodRegistry.resolve(
                        (38521 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 198,
                        5 - View.getDefaultSize(0, 0),
                        -1149681326,
                        false,
                        decodeString(3, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, mixed, mixedChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            workB[idx2] = charValue
            workA[idx2] = dataA.currentChar

            val position = dataA.index
            val inputChar = arrC[dataA.index]
            // Each key is XORed with the same 64-bit mask. intKey and charKey are then narrowed to
            // Int and Char, and the final toInt().toChar() keeps only the low 16 bits of the
            // combined value.
            res[position] = (
                    workA[idx2].code.toLong() xor
                            inputChar.code.toLong() xor
                    (longKey xor 0x85912742D13FC933uL.toLong()) xor
                    (intKey.toLong() xor 0x85912742D13FC933uL.toLong()).toInt().toLong() xor
                    (charKey.code.toLong() xor 0x85912742D13FC933uL.toLong()).toInt().toChar().code.toLong()
                    ).toInt().toChar()

            dataA.index++
        }

        val decoded = String(res)
        // Uses the stateA from the last pass, or its earlier value when arrC is empty.
        stateB = (stateA + 103) % 128
        out[0] = decoded
    }

    private fun initKeys() {
        longKey = 3107950321248537965L
        intKey = -784348877
        charKey = '\uC933'
    }

    /**
     * Returns length * 2 + 1 bytes read as ISO-8859-1. The first byte is 106 - offset, and each
     * later byte is the previous one minus the next scrambledData byte, starting at index 4 - key
     * * 2. With length 0, as in each call here, the loop stops after the first byte and never
     * reads scrambledData.
     */
    private fun decodeString(offset: Int, length: Byte, key: Byte): String {
        val data = scrambledData
        val last = length * 2
        var current = 106 - offset
        var dataIndex = 4 - key * 2
        val result = ByteArray(last + 1)
        var index = 0

        while (true) {
            result[index] = current.toByte()
            if (index == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            val bchar = data[dataIndex]
            index++
            dataIndex++
            current = -bchar + current
        }
    }

    /**
     * Runs after the property initializers above. initKeys comes first because every decryptString
     * call below reads the keys.
     */
    init {
        initKeys()

        // The seed and opA arguments each add a platform-call result to a fixed number. intern()
        // makes equal strings share the pooled instance.
        binderName = run {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val out = arrayOfNulls<Any>(1)
            decryptString(
                /* seed   */ (ViewConfiguration.getEdgeSlop() shr 16) + 1437353052,
                /* arrA   */ charArrayOf(),
                /* arrB   */ charArrayOf(),
                /* opA    */ (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                /* arrC   */ charArrayOf(),
                /* out    */ out
            )
            (out[0] as String).intern()
        }

        interfaceName = run {
            val complexToFloat = TypedValue.complexToFloat(0)
            val out = arrayOfNulls<Any>(1)
            decryptString(
                Process.getElapsedCpuTime().compareTo(0L) + 1484003166,
                charArrayOf(),
                charArrayOf(),
                (55147 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                charArrayOf(),
                out
            )
            (out[0] as String).intern()
        }

        readName = run {
            val out = arrayOfNulls<Any>(1)
            decryptString(
                1484003167 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                charArrayOf(),
                charArrayOf(),
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 55147).toChar(),
                charArrayOf(),
                out
            )
            (out[0] as String).intern()
        }

        transactName = run {
            val out = arrayOfNulls<Any>(1)
            decryptString(
                1484003166 - ExpandableListView.getPackedPositionChild(0L),
                charArrayOf(),
                charArrayOf(),
                (55147 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                charArrayOf(),
                out
            )
            (out[0] as String).intern()
        }

        counterB = (counterA + 125) % 128
    }
}
