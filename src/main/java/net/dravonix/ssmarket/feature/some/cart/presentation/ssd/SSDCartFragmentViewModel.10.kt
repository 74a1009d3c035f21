/*
 * A cart view model that holds live data fields for the summary, success text, loading, action and
 * result, plus a nested pair type that bundles a cart item result with an action request. Every
 * accessor, equality check, hash and string build on the pair also updates two counters in the
 * companion object, modulo 128. The pair's text form is built from fixed char arrays passed
 * through the companion's decode routine. That routine changes each two-char block by calling
 * methods that MethodResolver finds, invokes them by reflection, then cuts the output to a
 * requested length.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Method
import kotlinx.coroutines.flow.SharedFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import shared.CartActionRequest
import shared.CartItemResult
import shared.CartSummaryState
import shared.CartViewStateProvider
import app.network.DecodeState
import shared.FlagLiveData
import x.MethodResolver

/**
 * Extends BaseViewModel and implements CartViewStateProvider; the five private holders below are
 * created with each instance.
 */
class SSDCartFragmentViewModel : BaseViewModel(), CartViewStateProvider {

    private val summaryState = MutableLiveData<CartSummaryState>()
    private val showSuccess = FlagLiveData<String>()
    private val showLoading = FlagLiveData<Boolean>()
    private val action = SharedFlow<Boolean>()
    private val showResult = FlagLiveData<Boolean>()

    /**
     * Both values are private, so callers reach them through destructuring, as in val (item,
     * request) = pair, which calls component1 and component2.
     */
    class CartPair(private val item: CartItemResult, private val request: CartActionRequest) {

        operator fun component1(): CartItemResult {
            // step is oddCounter, which is odd, so step + 21 is even and the throw below is not
            // reached while that parity holds. For example, oddCounter 1 sets evenCounter to 86
            // and then to 22.
            val step = oddCounter
            val next = step + 85
            evenCounter = next % 128
            val result = item
            val check = step + 21
            evenCounter = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        // Sends this to dispatch, which ignores the three ints and returns requestOf's result; the
        // cast back to CartActionRequest holds because requestOf returns the pair's request field.
        operator fun component2(): CartActionRequest =
            dispatch(arrayOf<Any?>(this), 1729909095, -1729909095, System.identityHashCode(this)) as CartActionRequest

        override fun toString(): String {
            val item = this.item
            val request = this.request
            val prefixChars = charArrayOf()
            // getDefaultSize(0, 0) returns the given size of 0 for an unspecified spec, so the
            // requested prefix length is 33.
            val prefixLength = View.getDefaultSize(0, 0) + 33
            val prefixOut = arrayOfNulls<Any>(1)
            decode(prefixChars, prefixLength, prefixOut)
            // intern lets repeated toString calls share one pooled instance of each decoded piece.
            val prefix = (prefixOut[0] as String).intern()
            val builder = StringBuilder(prefix).append(item)
            val separatorChars = charArrayOf()
            // MeasureSpec.getSize(0) is 0, so the separator length is 18.
            val separatorLength = View.MeasureSpec.getSize(0) + 18
            val separatorOut = arrayOfNulls<Any>(1)
            decode(separatorChars, separatorLength, separatorOut)
            val withRequest = builder.append((separatorOut[0] as String).intern()).append(request)
            val suffixChars = charArrayOf('\u7ded', '\u588a')
            // indexOf of an empty needle in an empty string is 0, so the two suffix chars form one
            // decode block and only its first char is kept.
            val suffixLength = TextUtils.indexOf("", "") + 1
            val suffixOut = arrayOfNulls<Any>(1)
            decode(suffixChars, suffixLength, suffixOut)
            val text = withRequest.append((suffixOut[0] as String).intern()).toString()
            val step = oddCounter + 121
            evenCounter = step % 128
            return text
        }

        override fun hashCode(): Int {
            val step = evenCounter + 89
            oddCounter = step % 128
            // Standard 31-based combination: an item hash of 2 and a request hash of 5 give 67.
            val result = item.hashCode() * 31 + request.hashCode()
            val next = oddCounter + 11
            evenCounter = next % 128
            return result
        }

        override fun equals(other: Any?): Boolean {
            val fallback = true
            if (this === other) return true
            if (other !is CartPair) {
                // oddCounter + 65 is even, so a non-CartPair argument gives false while the
                // counters keep their parity; for example, oddCounter 1 gives step 66.
                val step = oddCounter + 65
                evenCounter = step % 128
                return if (step % 2 == 0) false else fallback
            }
            // Compares with equals, not identity, so two pairs with equal parts are equal and
            // match the hashCode above.
            if (item != other.item) return false
            if (request != other.request) {
                val step = evenCounter + 93
                oddCounter = step % 128
                val next = oddCounter + 21
                evenCounter = next % 128
                return false
            }
            return true
        }

        companion object {
            /**
             * Byte table that decodeName reads, and whose first element decode uses to build
             * decodeName's arguments.
             */
            private val encodedBytes = byteArrayOf()
            private val nameSeed = 106
            private var decodeCounter = 0
            private var decodeStep = 1

            // Opaque counters: evenCounter always stays even and oddCounter odd.
            private var evenCounter = 0
            private var oddCounter = 1
            /**
             * The shift keys are XORed with a 64-bit constant and cut to a char before each
             * half-round uses them; the mix keys are passed to the resolved method unchanged.
             */
            private var secondShiftKey = '\u974e'
            private var secondMixKey = '\u849d'
            private var firstShiftKey = '\u8763'
            private var firstMixKey = '\uc32c'

            @JvmStatic
            fun dispatch(args: Array<Any?>, token: Int, check: Int, identity: Int): Any? = requestOf(args)

            // Decodes text two chars at a time, running sixteen rounds per pair through resolved methods.
            private fun decode(input: CharArray, length: Int, out: Array<Any?>) {
                // The shown loop never changes state.position itself, so it relies on the
                // reflective call at the end of each block to move it forward.
                val state = DecodeState()
                val output = CharArray(input.size)
                state.position = 0
                val block = CharArray(2)
                val start = decodeStep + 61
                decodeCounter = start % 128
                while (state.position < input.size) {
                    block[0] = input[state.position]
                    // Reads position + 1, so input must have an even length.
                    block[1] = input[state.position + 1]
                    // sum drops by 40503 each round as an Int, so after 16 rounds it is 58224 −
                    // 648048 = −589824.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val step = decodeStep + 39
                        decodeCounter = step % 128
                        val high = block[1]
                        val low = block[0]
                        // Mixes the low char with sum and with itself shifted left by 4 plus the
                        // changed key; this value, low >>> 5, high and firstMixKey are the four
                        // int arguments.
                        val firstMix = (low.code + sum) xor
                            ((low.code shl 4) + (firstShiftKey.code.toLong() xor 0x8983992e7c022cf9L).toInt().toChar().code)
                        val firstShift = low.code ushr 5
                        val firstKey = firstMixKey
                        val firstResult = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = firstKey.code
                            args[2] = firstShift
                            args[1] = firstMix
                            args[0] = high.code
                            // Both half-rounds use the same lookup id and fall back to resolve,
                            // with the same id and signature, only when lookup returns null.
                            var method = MethodResolver.lookup(1292993000)
                            if (method == null) {
                                method = MethodResolver.resolve(
                                    5 - TextUtils.indexOf("", "", 0, 0),
                                    40 - (Process.myTid() shr 22),
                                    (View.combineMeasuredStates(0, 0) + 52269).toChar(), 1163117410, false,
                                    "", arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Unwraps the cause, such as the target exception of an
                            // InvocationTargetException, so the callee's own error propagates; a
                            // throwable with no cause is rethrown as it is.
                            throw e.cause ?: e
                        }
                        // The first half-round rewrites block[1] from block[0], and the second
                        // rewrites block[0] from the new block[1], so each round changes both
                        // chars.
                        block[1] = firstResult
                        val current = block[0]
                        val secondMix = (firstResult.code + sum) xor
                            ((firstResult.code shl 4) + (secondShiftKey.code.toLong() xor 0x8983992e7c022cf9L).toInt().toChar().code)
                        val secondShift = firstResult.code ushr 5
                        val secondKey = secondMixKey
                        val secondResult = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = secondKey.code
                            args[2] = secondShift
                            args[1] = secondMix
                            args[0] = current.code
                            var method = MethodResolver.lookup(1292993000)
                            if (method == null) {
                                method = MethodResolver.resolve(
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                                    (KeyEvent.getMaxKeyCode() shr 16) + 40,
                                    (Color.rgb(0, 0, 0) + 16829485).toChar(), 1163117410, false, "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block[0] = secondResult
                        // Changing sum per round makes each of the 16 rounds mix differently for
                        // the same keys.
                        sum -= 40503
                        round++
                    }
                    // The finished pair goes to the same positions in output that it was read
                    // from.
                    output[state.position] = block[0]
                    output[state.position + 1] = block[1]
                    try {
                        // The same state object is passed as both arguments of the resolved
                        // two-object method.
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodResolver.lookup(1165257044)
                        if (method == null) {
                            val offset = 5 - TextUtils.getOffsetAfter("", 0)
                            val size = 87 - TextUtils.getOffsetAfter("", 0)
                            val distance = PointF.length(0.0f, 0.0f)
                            // PointF.length(0, 0) is 0, so the sign term is 0 and tag is char
                            // 36589.
                            val tag = (36589 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)).toChar()
                            val first = encodedBytes[0]
                            // previous is the first table byte minus one, wrapped to a byte; it
                            // serves as both base and count, and the negated first byte is the
                            // offset.
                            val previous = (first - 1).toByte()
                            method = MethodResolver.resolve(
                                offset, size, tag, 1295395806, false,
                                decodeName(previous, previous.toInt(), (-first).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Keeps only the first length chars, so length must lie between 0 and input.size.
                out[0] = String(output, 0, length)
            }

            private fun requestOf(args: Array<Any?>): Any? {
                // args[0] must be a CartPair or the cast throws; the companion can read the
                // private request field because it is nested in the class.
                val pair = args[0] as CartPair
                val step = evenCounter + 55
                oddCounter = step % 128
                val request = pair.request
                val next = oddCounter + 11
                evenCounter = next % 128
                return request
            }

            private fun decodeName(base: Byte, count: Int, offset: Byte): String {
                // Builds count * 4 + 1 bytes. For example, count 0 gives one byte, base * 4 + 71,
                // returned without reading the table.
                val size = count * 4 + 1
                val source = encodedBytes
                var value = base * 4 + 71
                var index = offset + 4
                val result = ByteArray(size)
                var position: Int
                if (source == null) {
                    value += -size
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    val next = position + 1
                    result[position] = value.toByte()
                    index++
                    if (next == size) {
                        // ISO-8859-1 turns each byte into exactly one char, so the string length
                        // equals size.
                        return String(result, Charsets.ISO_8859_1)
                    }
                    // Each later byte is the previous value minus the table byte at index, which
                    // moves forward from offset + 5.
                    value += -source[index]
                    position = next
                }
            }
        }
    }
}
