/*
 * Handles a bottom sheet of search targets. A click closes the sheet, stores the chosen index on
 * the fragment's view model and copies that target's keyword into the search input state. It then
 * logs an event with the target id and opens the target's shop screen. Both callbacks derive a
 * step from a shared companion counter, and its parity picks the branch. The companion also holds
 * a pairwise character decoder whose helpers are resolved reflectively; it supplies one analytics
 * map key here.
 */
package app.network

import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import x.DecodeCursor
import x.MethodResolver as MethodRegistry
import net.dravonix.designsystem.component.ChipSmallLambda23
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment

/**
 * Bottom sheet listener that applies the picked search target and opens its shop.
 */
class SearchBottomSheetListener internal constructor(
    private val fragment: SomeIntegratedSearchInputDefaultFragment
) : CommonBottomSheetDialogFragment.BottomSheetListener() {

    /**
     * clickCounter is written only at the end of this branch, which nets out to (clickCounter +
     * 24) % 128, so it stays a multiple of 8 (0, 24, 48, ...); with 121 added, step is always odd
     * and this branch is taken.
     */
    override fun bottomItemClicked(index: Int, item: String) {
        val step = clickCounter + 121
        clickState = step % 128
        if (step % 2 != 0) {
            fragment.onSheetClosed()
            fragment.viewModel.apply {
                searchTargetIndex = index
                val input = _searchInputState
                // The copy is retried until compareAndSet succeeds, so a concurrent change to the
                // state's other fields between read and write is kept; only keyword is replaced.
                while (true) {
                    val currentState = input.value
                    if (input.compareAndSet(currentState, currentState.copy(keyword = searchTargets[index].keyword))) {
                        break
                    }
                }
            }
            // searchTargetIndex was just set to index, so this is searchTargets[index].
            val selectedTarget = fragment.viewModel.searchTargets[fragment.viewModel.searchTargetIndex]
            // Slots 2 and 3 stay null; slot 1 names the event and slot 4 maps the decoded key to
            // the target id as a decimal string.
            val args = arrayOfNulls<Any>(6)
            args[0] = AnalyticsLogger2.instance
            args[1] = "searchShops"
            val decodedKey = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), TextUtils.indexOf("", "", 0) + 5, decodedKey)
            args[4] = hashMapOf((decodedKey[0] as String).intern() to selectedTarget.id.toString())
            args[5] = 6
            val firstToken = ChipSmallLambda23.getValue()
            val secondToken = ChipSmallLambda23.getValue()
            val thirdToken = ChipSmallLambda23.getValue()
            AnalyticsLogger2.logEvent(
                995536125,
                secondToken,
                firstToken,
                ChipSmallLambda23.getValue(),
                -995536122,
                args,
                thirdToken
            )
            // The same selected target feeds the search input, the log entry and this navigation,
            // which gets its id and keyword.
            StoreHomeNavigator.openStoreHome(
                activity = fragment.requireActivity(),
                wsIdx = selectedTarget.id,
                wsDiv = selectedTarget.keyword,
                predCtidx = 0L, adInfo = null, defaults = 0x1c
            )
            // From a fresh counter: step 121, clickState 121, clickCounter (121 + 31) % 128 = 24;
            // the next click gives step 145.
            clickCounter = (clickState + 31) % 128
        } else {
            fragment.onSheetClosed()
            val viewModel = fragment.viewModel
            viewModel.searchTargetIndex = index
            throw NullPointerException()
        }
    }

    override fun bottomSheetClosed() {
        // clickCounter stays even (see bottomItemClicked), so step is odd and the sheet closes
        // without reaching the throw.
        val step = clickCounter + 21
        clickState = step % 128
        fragment.onSheetClosed()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 85

        // Counters advanced on every call
        private var decodeCounter = 0
        private var decodeState = 1
        private var clickCounter = 0
        private var clickState = 1

        private val secondRoundKey = '\uf276'
        private val secondRoundParam = '\u0bbc'
        private val firstRoundKey = '\u199d'
        private val firstRoundParam = '\ubf95'

        /**
         * Decodes [chars] pairwise through reflectively resolved helper methods and
         * stores the first [length] decoded characters in out[0].
         */
        private fun decodeString(chars: CharArray, length: Int, out: Array<Any?>) {
            // Only the per-pair helper call below moves cursor.position, so the loop ends only if
            // that call advances it.
            val cursor = DecodeCursor()
            val decoded = CharArray(chars.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < chars.size) {
                decodeState = (decodeCounter + 15) % 128
                pair[0] = chars[cursor.position]
                // Characters are taken two at a time, so chars needs an even length or position +
                // 1 runs past the end.
                pair[1] = chars[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 each of the 16 rounds as a plain Int,
                // e.g. 17721 after round one and -22782 after round two.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Each round replaces the right character with a helper result built from it,
                    // (left + sum) xor ((left shl 4) + a key-derived char), left ushr 5 and a
                    // fixed parameter, then replaces the left one the same way from the new right.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (firstRoundKey.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val param = firstRoundParam
                    val firstResult: Char
                    try {
                        val callArgs = arrayOf<Any?>(right.code, mixed, shifted, param.code)
                        // Helpers are looked up by id and loaded only on a miss; both rounds share
                        // one id but pass different load arguments.
                        var method = MethodRegistry.lookup(-962983028)
                        if (method == null) {
                            method = MethodRegistry.load(
                                (7588 - AndroidCharacter.getMirror('0').code).toChar(),
                                67 - (KeyEvent.getMaxKeyCode() shr 16),
                                5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        firstResult = (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps a helper's exception in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // helper's own error.
                        throw e.cause ?: e
                    }
                    pair[1] = firstResult
                    val nextLeft = pair[0]
                    val mixedAgain = (firstResult.code + sum) xor
                        ((firstResult.code shl 4) + (secondRoundKey.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val shiftedAgain = firstResult.code ushr 5
                    val paramAgain = secondRoundParam
                    val secondResult: Char
                    try {
                        val callArgs = arrayOf<Any?>(nextLeft.code, mixedAgain, shiftedAgain, paramAgain.code)
                        var method = MethodRegistry.lookup(-962983028)
                        if (method == null) {
                            method = MethodRegistry.load(
                                (7540 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                67 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                MotionEvent.axisFromString("") + 6,
                                -174991003,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        secondResult = (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = secondResult
                    sum -= 40503
                    round++
                }
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                try {
                    val callArgs = arrayOf<Any?>(cursor, cursor)
                    var method = MethodRegistry.lookup(-895938823)
                    if (method == null) {
                        val threadChar = (Process.myTid() shr 22).toChar()
                        val gravity = Gravity.getAbsoluteGravity(0, 0) + 245
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val frictionSign = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 4
                        method = MethodRegistry.load(
                            threadChar,
                            gravity,
                            frictionSign,
                            -107815920,
                            false,
                            buildMethodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeState = (decodeCounter + 95) % 128
            }
            // length must not exceed chars.size, since this reads that many characters from
            // decoded.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds the helper method name from [nameBytes].
         */
        private fun buildMethodName(first: Int, second: Short, third: Byte): String {
            val table = nameBytes
            var value = 120 - first * 3
            val last = second * 4
            var offset = third * 3 + 4
            // bytes has last + 1 entries; each pass writes value, then adds the table entry at
            // offset before the next index.
            val bytes = ByteArray(last + 1)
            var index = -1
            if (table == null) {
                value = last + offset
                offset++
                index = -1
            }
            // When last is 0, as with the arguments 0, 0, 0 above, one byte is written and the
            // method returns before reading the table.
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // This constructor takes a high byte, here 0, so each byte becomes one char in
                    // the range 0-255.
                    return java.lang.String(bytes, 0).toString()
                }
                value += table[offset]
                offset++
            }
        }
    }
}
