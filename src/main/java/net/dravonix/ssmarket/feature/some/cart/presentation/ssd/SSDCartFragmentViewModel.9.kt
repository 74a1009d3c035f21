/*
 * A cart view model declares UI event holders for an error message and for the outcomes of loading
 * and deleting cart items, and nests a key type that pairs a cart item list with a list of ids.
 * The key's equality and hash use both parts. Its text form is built at run time: describe puts
 * the item list and the ids between pieces of text that decrypt produces from int arrays. decrypt
 * runs each pair of ints through a Feistel network. Its key transform, per-round combining step
 * and index advance are static methods that MethodResolver looks up and that are then called by
 * reflection.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.BlockCipher
import x.CartItemList
import x.CartViewStateProvider
import x.MethodResolver
import x.MutableUiEvent
import app.network.KeyedRequest as UiEvent

class SSDCartFragmentViewModel : BaseViewModel(), CartViewStateProvider {
    /**
     * Each result type has a mutable holder paired with a UiEvent-typed field of the same element
     * type, so one side can be written and the other side handed out.
     */
    private val _errorMessage: MutableUiEvent<String>
    private val _getCartItemsSuccess: MutableUiEvent<Boolean>
    private val getCartItemsSuccess: UiEvent<Boolean>
    private val _deleteCartItemsSuccess: MutableUiEvent<Boolean>
    private val deleteCartItemsSuccess: UiEvent<Boolean>

    /**
     * Two keys are equal when both their item lists and their id lists compare equal, so keys
     * built separately from equal data find the same map entry.
     */
    class CartItemKey(val cartItems: CartItemList, val ids: ArrayList<Long>) {
        override fun hashCode(): Int {
            var result = cartItems.hashCode()
            // This uses the usual 31-multiplier combination: hash = 31 * cartItems.hashCode() +
            // ids.hashCode(), so swapping equal parts between keys still changes the hash.
            result = 31 * result + ids.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            // The identity check returns early before the field-by-field comparison.
            if (this === other) return true
            if (other !is CartItemKey) return false

            if (cartItems != other.cartItems) return false
            if (ids != other.ids) return false

            return true
        }

        // The three int arguments passed here are never read by describe; only the key itself in
        // args[0] matters.
        override fun toString(): String =
            describe(arrayOf(this), -39118685, 39118685, System.identityHashCode(this)) as String

        companion object {
            private val nameBytes = byteArrayOf()
            private const val NAME_SEED = 235
            private val keyWords = intArrayOf()

            @JvmStatic
            fun describe(args: Array<Any?>, first: Int, second: Int, third: Int): Any = describe(args)

            /**
             * args[0] must be a CartItemKey, or the cast throws ClassCastException; the result is
             * always a String built as prefix, item list, separator, ids, suffix.
             */
            private fun describe(args: Array<Any?>): Any {
                val key = args[0] as CartItemKey
                val cartItems = key.cartItems
                val ids = key.ids
                val prefix = arrayOfNulls<Any>(1)
                decrypt(intArrayOf(), 36 - KeyEvent.normalizeMetaState(0), prefix)
                // decrypt writes its string into the one-slot array, which is read back and
                // interned before appending.
                val builder = StringBuilder((prefix[0] as String).intern()).append(cartItems)
                val separator = arrayOfNulls<Any>(1)
                decrypt(intArrayOf(), 12 - ((Process.getThreadPriority(0) + 20) shr 6), separator)
                builder.append((separator[0] as String).intern()).append(ids)
                val suffixData = intArrayOf(779354546, 812633103)
                val threadTime = SystemClock.currentThreadTimeMillis()
                // currentThreadTimeMillis does not go negative, so this takes the last branch; for
                // example, threadTime 5 gives a length of 1, which keeps only the first decoded
                // char.
                val suffixLength = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
                val suffix = arrayOfNulls<Any>(1)
                decrypt(suffixData, suffixLength, suffix)
                return builder.append((suffix[0] as String).intern()).toString()
            }

            // Decodes a string from pairs of ints with a 16-round Feistel cipher and stores it in out[0].
            private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
                val state = BlockCipher()
                val block = CharArray(4)
                // Each input int yields two chars, so two ints produce one four-char block.
                val output = CharArray(data.size * 2)
                // The stored key words go through the resolved transform twice; the second pass is used.
                val firstPass = IntArray(keyWords.size) { transformKeyWord(keyWords[it]) }
                val roundKeys = IntArray(firstPass.size)
                val secondPass = IntArray(keyWords.size) { transformKeyWord(keyWords[it]) }
                System.arraycopy(secondPass, 0, roundKeys, 0, firstPass.size)
                state.index = 0
                // Each pass reads data[index] and data[index + 1], so data.size must be even, and
                // the loop ends only when advance moves state.index forward.
                while (state.index < data.size) {
                    block[0] = (data[state.index] shr 16).toChar()
                    block[1] = data[state.index].toChar()
                    block[2] = (data[state.index + 1] shr 16).toChar()
                    block[3] = data[state.index + 1].toChar()
                    // Two 16-bit halves are packed into a 32-bit word; for example, chars 1 and 2
                    // give left = 65538.
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // roundKeys must hold at least 18 words, since rounds use indices 0 to 15 and
                    // whitening uses 16 and 17; the key array is permuted before and after each
                    // block.
                    BlockCipher.permuteKey(roundKeys)
                    for (round in 0 until 16) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = BlockCipher.mix(state.left)
                        val result = combine(state, mixed)
                        state.left = state.right
                        state.right = result
                    }
                    // This undoes the swap from the final round before the last two key words are
                    // applied.
                    val swapped = state.left
                    state.left = state.right
                    state.right = swapped
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    // ushr keeps the high half unsigned, so the char gets exactly the top 16 bits.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockCipher.permuteKey(roundKeys)
                    output[state.index * 2] = block[0]
                    output[state.index * 2 + 1] = block[1]
                    output[state.index * 2 + 2] = block[2]
                    output[state.index * 2 + 3] = block[3]
                    advance(state)
                }
                // Only the first length chars become the string; length cannot exceed output.size.
                out[0] = String(output, 0, length)
            }

            private fun transformKeyWord(word: Int): Int {
                try {
                    val args = arrayOf<Any?>(word)
                    // A resolved Method is cached under a fixed id, so resolve runs only on a
                    // cache miss; its numeric arguments come from platform calls given zero
                    // inputs.
                    var method = MethodResolver.cached(319909153)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            Drawable.resolveOpacity(0, 0) + 5,
                            29 - ExpandableListView.getPackedPositionChild(0L),
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(), 458436523, false, "",
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    // Invoking on a null receiver requires the resolved method to be static; its
                    // result must be an Int.
                    return (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exceptions in InvocationTargetException, so
                    // rethrowing the cause exposes the callee's own exception.
                    throw e.cause ?: e
                }
            }

            private fun combine(state: BlockCipher, mixed: Int): Int {
                try {
                    // The shared state object is passed three times, together with the mixed
                    // value, and the returned Int becomes the new right half.
                    val args = arrayOf<Any?>(state, mixed, state, state)
                    var method = MethodResolver.cached(-1660547949)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            Color.blue(0) + 5,
                            20 - (ViewConfiguration.getScrollBarSize() shr 8),
                            View.MeasureSpec.getSize(0).toChar(), -1790685671, false, "",
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    }
                    return (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * The return value is ignored; decrypt depends on this call having a side effect on
             * state.
             */
            private fun advance(state: BlockCipher) {
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodResolver.cached(196816131)
                    if (method == null) {
                        // With all-zero arguments, decodeName returns a one-byte string built from
                        // value 97 and never reads nameBytes.
                        val zero: Byte = 0
                        method = MethodResolver.resolve(
                            5 - Color.green(0),
                            Color.rgb(0, 0, 0) + 16777387,
                            ((Process.myPid() shr 22) + 24083).toChar(), 66678665, false,
                            decodeName(zero, zero, zero.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * decodeName builds count * 4 + 1 bytes: the first is start * 3 + 97, and each later
             * one adds nameBytes[position], starting at offset * 3 + 4. toByte wraps each value
             * into the signed byte range.
             */
            private fun decodeName(count: Byte, start: Byte, offset: Short): String {
                val last = count * 4
                var position = offset * 3 + 4
                val bytes = nameBytes
                var value = start * 3 + 97
                val result = ByteArray(last + 1)
                var i = 0
                while (true) {
                    result[i] = value.toByte()
                    if (i == last) {
                        return String(result, Charsets.ISO_8859_1)
                    }
                    i++
                    value += bytes[position]
                    position++
                }
            }
        }
    }
}
