/*
 * Builds a no-argument callback that marks a bottom sheet as shown, starts a task that calls show
 * on the sheet state, and then passes a runtime-decoded string to the action callback. The string
 * comes from decode in the companion. It first passes keyTable through methods looked up with
 * MethodTable, then runs each pair of input ints through sixteen Feistel-style rounds, and keeps
 * only the requested number of characters. The counters in the companion are static, so every
 * instance shares them, and they are updated modulo 128 around each step.
 */
package app.network

import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

/**
 * Implementing () -> Unit lets an instance be passed directly wherever a plain Kotlin lambda of
 * that type is expected.
 */
internal class BottomSheetCallbacks(
    private val onShowChange: (Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val onAction: (String) -> Unit,
    private val sheetState: BottomSheetState,
) : () -> Unit {

    override fun invoke() {
        // stepCounter is derived from seedCounter plus a fixed offset kept in 0..127; for example,
        // a seedCounter of 0 makes stepCounter 9.
        val before = seedCounter + 9
        stepCounter = before % 128
        rememberSheet()
        val after = seedCounter + 67
        stepCounter = after % 128
    }

    private fun rememberSheet() {
        // The shown flag is reported before the show task is launched, so observers see the sheet
        // as visible before show runs.
        onShowChange(true)
        // The lambda given to TaskLauncher calls show on sheetState, and the scope is the one
        // passed to the constructor.
        TaskLauncher.launch(scope, null, null, { sheetState.show() }, 3)
        val encoded = intArrayOf()
        // The key repeat timeout is a millisecond value below 65536, so shifting it right by 16
        // gives 0 and length is 23.
        val length = 23 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val result = arrayOfNulls<Any>(1)
        // decode returns nothing and writes the string into the single slot of result.
        decode(encoded, length, result)
        // Interning makes equal strings share one pooled instance before they reach the action
        // callback.
        onAction((result[0] as String).intern())
        val check = seedCounter + 123
        stepCounter = check % 128
        if (check % 2 == 0) {
            82 / 0
        }
    }

    companion object {
        /**
         * decodeName reads this array as a chain of differences, one byte for each character after
         * the first.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * decodeSeed and decodeStep are rewritten inside decode with offsets taken modulo 128, so
         * both stay in 0..127.
         */
        private var decodeSeed = 0
        private var decodeStep = 1
        private var seedCounter = 0
        private var stepCounter = 1
        /**
         * Key material for decode; the rounds read indexes 0 through 17, so at least 18 entries
         * must be present.
         */
        private var keyTable: IntArray = intArrayOf()

        // Decodes packed int blocks into a string of the given length, using round keys derived from keyTable.
        private fun decode(input: IntArray, length: Int, result: Array<Any?>) {
            val state = BlockState()
            val block = CharArray(4)
            val output = CharArray(input.size * 2)

            // Each key is passed through the method that MethodTable.find returns, and
            // MethodTable.load supplies the method when find gives null.
            val keys = keyTable
            val transformed = IntArray(keys.size)
            for (index in keys.indices) {
                val value = try {
                    val method = MethodTable.find(1869716954)
                        ?: MethodTable.load(
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 26618).toChar(),
                            260 - TextUtils.getOffsetAfter("", 0),
                            5 - Gravity.getAbsoluteGravity(0, 0),
                            1551519539,
                            false,
                            decodeName(0, 1, 0),
                            arrayOf<Class<*>>(Int::class.java),
                        )
                    (method as Method).invoke(null, keys[index]) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so rethrowing
                    // the cause surfaces the exception the target method threw.
                    throw e.cause ?: e
                }
                transformed[index] = value
            }
            val keyCount = transformed.size
            val roundKeys = IntArray(keyCount)

            var source = keyTable
            val prepare = decodeSeed + 117
            decodeStep = prepare % 128
            val copy = IntArray(source.size)
            // In this second pass each keyTable entry goes through the same method id, and the
            // results become the round keys.
            for (index in source.indices) {
                val value = try {
                    val method = MethodTable.find(1869716954)
                        ?: MethodTable.load(
                            (26617 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            (Process.myPid() shr 22) + 260,
                            TextUtils.indexOf("", '0', 0) + 6,
                            1551519539,
                            false,
                            decodeName(0, 1, 0),
                            arrayOf<Class<*>>(Int::class.java),
                        )
                    (method as Method).invoke(null, source[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                copy[index] = value
            }
            val prepared = decodeStep + 75
            decodeSeed = prepared % 128
            source = copy
            System.arraycopy(source, 0, roundKeys, 0, keyCount)

            state.index = 0
            // Each block uses input[state.index] and input[state.index + 1]. This loop body never
            // assigns state.index itself, so the loop ends only through the methods that receive
            // state.
            while (state.index < input.size) {
                val step = decodeStep + 53
                decodeSeed = step % 128
                // Each int is split into a high and a low 16-bit char and then rejoined, so left
                // equals the first int and right the second. For example, 0x00410042 gives chars
                // 0x41 and 0x42.
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are passed to mixKeys once before the rounds and again after each
                // block, so each block is processed with the keys in their new state.
                BlockState.mixKeys(roundKeys)
                // Each round XORs left with a key and scrambles it, and the invoked method
                // computes the new right half. The old right half then becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockState.scramble(state.left)
                    val next = try {
                        val method = MethodTable.find(109855307)
                            ?: MethodTable.load(
                                (-1 - MotionEvent.axisFromString("")).toChar(),
                                559 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                4 - Process.getGidForName(""),
                                898076834,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                            )
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // The halves are swapped back after the last round, then XORed with keys 16 and
                // 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.mixKeys(roundKeys)
                // Each block writes four chars at twice its int offset, which is why output holds
                // twice as many chars as input has ints.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                try {
                    val method = MethodTable.find(-1112987834)
                        ?: MethodTable.load(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            280 - TextUtils.getCapsMode("", 0, 0),
                            5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            -1901922897,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed output.size.
            val text = String(output, 0, length)
            val check = decodeSeed + 25
            decodeStep = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            result[0] = text
        }

        // Builds a method name from nameBytes; each byte becomes one character.
        private fun decodeName(b: Byte, s: Short, i: Int): String {
            // The first char code is 122 - s * 54, and reading starts at nameBytes[b * 3 + 4].
            var value = 122 - s * 54
            var index = b * 3 + 4
            val source = nameBytes
            // The name has i * 3 + 1 characters. With i = 0 the loop never runs and only the
            // starting value is used.
            val size = i * 3 + 1
            val bytes = ByteArray(size)
            var position = 0
            bytes[position++] = value.toByte()
            while (position != size) {
                // Each next char code is the previous code minus the next byte, so nameBytes
                // stores differences rather than codes.
                value -= source[index]
                index++
                bytes[position++] = value.toByte()
            }
            // Masking with 0xff maps each byte to 0..255, so a negative byte becomes a char code
            // from 128 to 255 rather than a negative value.
            return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
