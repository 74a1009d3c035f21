package app.network

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference whose name and signature are decoded at construction time.
internal class MethodRefAdapter(boundReceiver: Any?) : FunctionReferenceImpl(
    0,
    boundReceiver,
    JoinRequirementsActivity::class.java,
    (arrayOfNulls<Any>(1).also {
        /**
         * The decrypt call writes its text into slot 0 of the one-element array, which is read
         * back, cast to String and interned to become the function name handed to
         * FunctionReferenceImpl.
         */
        decrypt((ViewConfiguration.getTapTimeout() shr 16) + 8, charArrayOf(), (View.getDefaultSize(0, 0) + 117).toByte(), it)
    }[0] as String).intern(),
    (arrayOfNulls<Any>(1).also {
        // A second decrypt call builds the signature string the same way. Getting a group id for
        // an empty name is expected to return -1, which leaves a length argument of 11.
        decrypt(android.os.Process.getGidForName("") + 12, charArrayOf(), (39 - TextUtils.lastIndexOf("", '0', 0)).toByte(), it)
    }[0] as String).intern(),
    0
), Function0<Any?> {

    // Wraps the bound receiver in a one-element array and passes it to
    // JoinRequirementsActivity.dispatch along with two int constants and three separate
    // FrameStats.current() samples.
    fun invokeTarget() {
        val i = 2 % 2
        // flowSeed and flowState are shared by invoke and invokeTarget and kept in 0..127 by the %
        // 128 steps. On the first call after class load, invoke sets flowSeed to 85, and this line
        // then gives 194, which stores 66.
        val i1 = flowSeed + 109
        flowState = i1 % 128
        val i2 = i1 % 2
        // The cast throws if the bound receiver is null or is not a JoinRequirementsActivity.
        val os = arrayOf<Any?>(receiver as JoinRequirementsActivity)
        val first = FrameStats.current()
        val second = FrameStats.current()
        JoinRequirementsActivity.dispatch(os, FrameStats.current(), 1789821611, -1789821609, first, second, FrameStats.current())
        val i3 = flowSeed + 115
        flowState = i3 % 128
        // Throws when flowSeed + 115 is odd. On the first call flowSeed is 85, giving 200, so it
        // returns normally.
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Implements Function0 by running invokeTarget and returning Unit. Any exception from
    // invokeTarget or the parity check below reaches the caller.
    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = flowState + 85
        flowSeed = i1 % 128
        val i2 = i1 % 2
        invokeTarget()
        val unit = Unit
        val i3 = flowSeed + 75
        flowState = i3 % 128
        // With flowSeed at 85 after the first call, 160 is even, so Unit is returned.
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_SEED = 64
        private var decodeSeed = 0
        private var decodeState = 1
        private var flowState = 0
        private var flowSeed = 1
        /**
         * Substitution table for the pair step. When it is non-null, decrypt first maps each of
         * its chars through a reflectively loaded method, and only that mapped copy is used for
         * lookups.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Passed through the same reflective method as the table chars, and the resulting char
         * code is used as the grid width.
         */
        private var gridKey: Char = '\u107e'

        // Decodes an obfuscated character sequence and stores the result in out[0].
        private fun decrypt(length: Int, input: CharArray, shift: Byte, out: Array<Any?>) {
            val i1 = 2 % 2
            // Holds the current pair position, the two chars and their row and column fields. The
            // same object is passed to the reflective helpers below.
            val state = CipherState()
            var table = alphabet
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (i2 in 0 until size) {
                    val c = table[i2]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // The cache is checked first, and the method is loaded only on a miss.
                        // Both load sites in this method use id 38851467 and the same
                        // name-building arguments.
                        var o: Any? = MethodCache.lookup(38851467)
                        if (o == null) {
                            val length1 = PointF.length(0.0f, 0.0f)
                            val c1 = (32616 - (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1)).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val i3 = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 129
                            val i4 = 5 - ExpandableListView.getPackedPositionType(0L)
                            val b1: Byte = 0
                            val b2 = (b1 - 1).toByte()
                            o = MethodCache.load(c1, i3, i4, 828047714, false, decodeName(b1, b2.toInt(), (b2 + 4).toByte().toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (o as Method).invoke(null, *args) as Char
                    } catch (e1: Throwable) {
                        // Reflection wraps a failure from the target method. Rethrowing the cause
                        // lets callers see the target's own exception.
                        throw e1.cause ?: e1
                    }
                    mapped[i2] = charValue
                }
                table = mapped
            }
            val key = gridKey
            val width: Char = try {
                val args = arrayOf<Any?>(key.code)
                var o: Any? = MethodCache.lookup(38851467)
                if (o == null) {
                    // Color.red(0) is 0, resolveOpacity(0, 0) is 0 and lastIndexOf on an empty
                    // string is -1. The result is (32616, 128, 5), the same as the table-mapping
                    // load.
                    val c1 = (Color.red(0) + 32616).toChar()
                    val i2 = 128 - Drawable.resolveOpacity(0, 0)
                    val i3 = TextUtils.lastIndexOf("", '0') + 6
                    val b1: Byte = 0
                    val b2 = (b1 - 1).toByte()
                    o = MethodCache.load(c1, i2, i3, 828047714, false, decodeName(b1, b2.toInt(), (b2 + 4).toByte().toInt()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                }
                (o as Method).invoke(null, *args) as Char
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val result = CharArray(length)
            val limit: Int
            // For an odd length the last char has no partner. It is decoded only by subtracting
            // shift, and the pair loop stops before it. For example, length 7 gives limit 6.
            if (length % 2 != 0) {
                limit = length - 1
                result[limit] = (input[limit].code - shift).toChar()
            } else {
                limit = length
            }
            if (limit > 1) {
                state.position = 0
                while (state.position < limit) {
                    val i3 = decodeSeed + 81
                    decodeState = i3 % 128
                    val i4 = i3 % 2
                    state.first = input[state.position]
                    state.second = input[state.position + 1]
                    // A pair of identical chars skips the grid entirely, and each char is just
                    // lowered by shift.
                    if (state.first == state.second) {
                        val i5 = decodeSeed + 67
                        decodeState = i5 % 128
                        val i6 = i5 % 2
                        result[state.position] = (state.first.code - shift).toChar()
                        result[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        val intValue: Int = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = width.code
                            args[10] = state
                            args[9] = state
                            args[8] = width.code
                            args[7] = state
                            args[6] = state
                            args[5] = width.code
                            args[4] = state
                            args[3] = state
                            args[2] = width.code
                            args[1] = state
                            args[0] = state
                            var o: Any? = MethodCache.lookup(-1224004776)
                            if (o == null) {
                                // These calls on zero inputs yield char 0, 215 and 5 as the load
                                // arguments.
                                val c1 = View.resolveSizeAndState(0, 0, 0).toChar()
                                val i5 = 215 - TextUtils.indexOf("", "")
                                val i6 = Drawable.resolveOpacity(0, 0) + 5
                                val b1: Byte = 0
                                val b2 = (b1 - 1).toByte()
                                o = MethodCache.load(c1, i5, i6, -2080310863, false, decodeName(b1, b2.toInt(), (b2 + 1).toByte().toInt()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java))
                            }
                            (o as Method).invoke(null, *args) as Int
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        // After the helper call, the code compares its result with
                        // state.secondColumn to choose between three grid cases: this one, a
                        // shared row, or the rectangle case in the final branch.
                        if (intValue == state.secondColumn) {
                            val i5 = decodeSeed + 9
                            decodeState = i5 % 128
                            val i6 = i5 % 2
                            val intValue1: Int = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = width.code
                                args[8] = state
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = state
                                args[4] = state
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = state
                                args[0] = state
                                var o: Any? = MethodCache.lookup(-863649263)
                                if (o == null) {
                                    // Color.rgb(0, 0, 0) is -16777216, so the char is 0.
                                    // complexToFloat(0) is 0, which gives 255.
                                    // AudioTrack.getMaxVolume() is positive, which gives 5.
                                    val c1 = (Color.rgb(0, 0, 0) + 16777216).toChar()
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val i7 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 255
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val i8 = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4
                                    val b1: Byte = 0
                                    val b2 = (b1 - 1).toByte()
                                    o = MethodCache.load(c1, i7, i8, -7466760, false, decodeName(b1, b2.toInt(), (-b2).toByte().toInt()),
                                        arrayOf<Class<*>?>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java))
                                }
                                (o as Method).invoke(null, *args) as Int
                            } catch (e1: Throwable) {
                                throw e1.cause ?: e1
                            }
                            // In this branch the first output char comes from the index returned
                            // by the helper. The second is read from its own row and column, so
                            // with width 5, row 2 and column 3 it is table[13].
                            val i7 = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![intValue1]
                            result[state.position + 1] = table!![i7]
                        } else if (state.firstRow == state.secondRow) {
                            // For a shared row, both columns move one place left and wrap around.
                            // With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val i5 = state.firstRow * width.code + state.firstColumn
                            val i6 = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![i5]
                            result[state.position + 1] = table!![i6]
                        } else {
                            // In the rectangle case each char keeps its row and takes the other's
                            // column. With width 5, rows 1 and 3 and columns 2 and 4 give indices
                            // 9 and 17.
                            val i5 = state.firstRow * width.code + state.secondColumn
                            val i6 = state.secondRow * width.code + state.firstColumn
                            result[state.position] = table!![i5]
                            result[state.position + 1] = table!![i6]
                        }
                    }
                    // Advancing by two keeps the pair reads at position and position + 1 below
                    // limit, since limit is even.
                    state.position += 2
                }
            }
            // The XOR pass runs over every position, including an unpaired last char. It comes
            // after the shift and grid steps, so their order cannot be swapped.
            for (i3 in 0 until length) {
                val i4 = decodeSeed + 67
                decodeState = i4 % 128
                val i5 = i4 % 2
                result[i3] = (result[i3].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a method name for the reflective lookups from the name bytes.
        private fun decodeName(b: Byte, i: Int, i1: Int): String {
            // Every call site passes b as 0, so bs1 has a single byte equal to i1 + 112. The loop
            // returns on its first pass, before nameBytes is indexed.
            var i2 = i + 4
            val bs: ByteArray? = nameBytes
            val i3 = b * 3
            var i4 = i1 + 112
            val bs1 = ByteArray(i3 + 1)
            var i5: Int
            if (bs == null) {
                i5 = 0
                i4 += -i3
            } else {
                i5 = 0
            }
            while (true) {
                bs1[i5] = i4.toByte()
                i2++
                if (i5 == i3) {
                    // This String constructor takes a high byte of 0, so each char equals its
                    // byte's unsigned value.
                    return java.lang.String(bs1, 0).toString()
                }
                i5++
                i4 += -bs!![i2]
            }
        }
    }
}
