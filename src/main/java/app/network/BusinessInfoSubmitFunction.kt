/*
 * Wraps the view model's submitBusinessInfo as a zero-argument Kotlin function reference for use
 * as a Function0<Unit>. The superclass gets a name and signature that decryptName and
 * decryptSignature build through decryptString. decryptString first decodes the keyChars table and
 * the seed through methods resolved via ReflectionCache. It then maps each input element, read
 * from the end, to a key char and subtracts the decoded seed. The addMode and subtractMode flags
 * choose whether the byte, char or int input is used, and the companion counters are static state
 * shared by all instances.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.global.businessinfo.GlobalJoinBusinessInfoViewModel

internal class BusinessInfoSubmitFunction(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, GlobalJoinBusinessInfoViewModel::class.java, decryptName(), decryptSignature(), 0),
    Function0<Unit> {

    /**
     * tickA is never assigned in this class, so while it keeps its initial 0 the final step is 79.
     * That value is odd, so the throw is not reached.
     */
    override fun invoke() {
        val remainder = 2 % 2
        val step = tickA + 23
        tickB = step % 128
        val parity = step % 2
        submit()
        val nextStep = tickA + 79
        tickB = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The cast throws for a null receiver or one of another type. With tickA at 0 the final step
     * is 107, which is odd, so the method returns after submitBusinessInfo.
     */
    fun submit() {
        val remainder = 2 % 2
        val step = tickA + 41
        tickB = step % 128
        val parity = step % 2
        (receiver as GlobalJoinBusinessInfoViewModel).submitBusinessInfo()
        val nextStep = tickA + 107
        tickB = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        private val tableBytes: ByteArray = byteArrayOf()

        private val tableSize: Int = 129

        /**
         * Checked before subtractMode; when true, decryptString takes the byte path and never
         * reaches the other two.
         */
        private var addMode: Boolean = true

        private var cursorA: Int = 0

        private var cursorB: Int = 1

        private var keyChars: CharArray? = CharArray(0)

        /**
         * Not used directly: it is passed through a reflective int method, and that result is
         * subtracted from every output char.
         */
        private var seed: Int = 1991763810

        private var subtractMode: Boolean = true

        private var tickA: Int = 0

        private var tickB: Int = 1

        private fun decryptName(): String {
            val bytes = byteArrayOf()
            // Thread priorities run from -20 to 19, so priority + 20 lies in 0..39 and the shift
            // by 6 yields 0. That makes the offset 127.
            val offset = 127 + ((android.os.Process.getThreadPriority(0) + 20) shr 6)
            val result = arrayOfNulls<Any>(1)
            decryptString(bytes, null, null, offset, result)
            return (result[0] as String).intern()
        }

        private fun decryptSignature(): String {
            val bytes = byteArrayOf()
            // The shift is 0 for any edge slop below 65536, so the offset is 127 here too.
            val offset = 127 + (ViewConfiguration.getEdgeSlop() shr 16)
            val result = arrayOfNulls<Any>(1)
            decryptString(bytes, null, null, offset, result)
            return (result[0] as String).intern()
        }

        // Decodes an obfuscated string into result[0] using the key table and reflectively resolved helpers
        private fun decryptString(bytes: ByteArray?, ints: IntArray?, chars: CharArray?, offset: Int, result: Array<Any?>) {
            val remainder = 2 % 2
            val decodeState = DecodeState2()
            // When keyChars is non-null, each char is replaced by the Char that a reflective
            // method returns for its code. When it is null, the later key!! throws.
            var key: CharArray? = keyChars
            if (key != null) {
                val length = key.size
                val decodedKey = CharArray(length)
                for (index in 0 until length) {
                    val keyChar = key[index]
                    val charValue = try {
                        var method = ReflectionCache.find(382460861)
                        if (method == null) {
                            val id = (21694 - TextUtils.getCapsMode("", 0, 0)).toChar()
                            val start = Color.red(0) + 178
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val count = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 4
                            val zero: Byte = 0
                            val zero1: Byte = zero
                            method = ReflectionCache.resolve(
                                id,
                                start,
                                count,
                                633352532,
                                false,
                                decodeText(zero.toInt(), zero1.toInt(), zero1.toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, keyChar.code) as Char
                    } catch (th: Throwable) {
                        // The wrapped cause is rethrown so callers see the callee's own exception.
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                    decodedKey[index] = charValue
                }
                key = decodedKey
            }
            val seedValue = seed
            val intValue = try {
                val method = ReflectionCache.find(1069620067)
                ((if (method == null) ReflectionCache.resolve(
                    TextUtils.indexOf("", "", 0).toChar(),
                    5 - View.MeasureSpec.getMode(0),
                    5 - Color.red(0),
                    214616458,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                ) else method) as Method).invoke(null, seedValue) as Int
            } catch (th: Throwable) {
                val cause = th.cause
                if (cause != null) {
                    throw cause
                }
                throw th
            }
            // The byte path requires bytes to be non-null. Output position p reads bytes[length -
            // 1 - p], so the result is reversed. For length 3, position 0 reads bytes[2]. The byte
            // plus offset indexes the key: with offset 127, byte -127 maps to index 0 and byte 0
            // to index 127.
            if (addMode) {
                decodeState.length = bytes!!.size
                val decodedBytes = CharArray(decodeState.length)
                decodeState.position = 0
                val step = cursorA + 115
                cursorB = step % 128
                if (step % 2 == 0) {
                    val quotient = 2 / 5
                }
                // decodeState.position is not advanced here; the loop depends on the reflective
                // call after each char to move it forward.
                while (decodeState.position < decodeState.length) {
                    decodedBytes[decodeState.position] =
                        (key!![bytes[decodeState.length - 1 - decodeState.position] + offset].code - intValue).toChar()
                    try {
                        var method = ReflectionCache.find(563878649)
                        if (method == null) {
                            val id = (View.MeasureSpec.makeMeasureSpec(0, 0) + 20486).toChar()
                            val start = (ViewConfiguration.getLongPressTimeout() shr 16) + 72
                            val minVolume = AudioTrack.getMinVolume()
                            method = ReflectionCache.resolve(
                                id,
                                start,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5,
                                311937040,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, decodeState, decodeState)
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                }
                val string = String(decodedBytes)
                val nextStep = cursorA + 71
                cursorB = nextStep % 128
                val parity = nextStep % 2
                result[0] = string
                return
            }
            // Uses the char codes minus offset as key indexes, again reading the input from the
            // end. It requires chars to be non-null.
            if (subtractMode) {
                decodeState.length = chars!!.size
                val decodedChars = CharArray(decodeState.length)
                decodeState.position = 0
                while (decodeState.position < decodeState.length) {
                    val step = cursorB + 57
                    cursorA = step % 128
                    val parity = step % 2
                    decodedChars[decodeState.position] =
                        (key!![chars[decodeState.length - 1 - decodeState.position].code - offset].code - intValue).toChar()
                    try {
                        var method = ReflectionCache.find(563878649)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (TextUtils.lastIndexOf("", '0') + 20487).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 72,
                                ExpandableListView.getPackedPositionChild(0L) + 6,
                                311937040,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, decodeState, decodeState)
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw th
                    }
                }
                result[0] = String(decodedChars)
                return
            }
            // The int path advances the position itself through next, so no reflective call is
            // needed. It requires ints to be non-null.
            var next = 0
            decodeState.length = ints!!.size
            val decodedInts = CharArray(decodeState.length)
            while (true) {
                decodeState.position = next
                if (decodeState.position >= decodeState.length) {
                    break
                }
                decodedInts[decodeState.position] =
                    (key!![ints[decodeState.length - 1 - decodeState.position] - offset].code - intValue).toChar()
                next = decodeState.position + 1
            }
            result[0] = String(decodedInts)
        }

        // Builds a short string from the byte table, one byte per character
        private fun decodeText(first: Int, second: Int, third: Int): String {
            val table = tableBytes
            // When second is 0, last is 0 and one byte is returned before the table is read. Each
            // unit of second adds four bytes, each the previous value plus the next table byte,
            // starting at index 4 - first × 4.
            var index = 4 - first * 4
            var value = third * 4 + 117
            val last = second * 4
            val out = ByteArray(last + 1)
            var position = -1
            while (true) {
                position++
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val b = table[index]
                index++
                value = b + value
            }
        }
    }
}
