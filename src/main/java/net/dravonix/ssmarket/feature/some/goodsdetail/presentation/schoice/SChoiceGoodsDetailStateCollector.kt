/*
 * Reacts to action results emitted by the view model. Only a Success result has an effect. On
 * Success, the collector applies the stored purchase info and clears the chosen options. It raises
 * the saved cart count at most once per view model, resets the option panel, and sends a
 * cart-action analytics event. The event label comes from the companion's decrypt routine. That
 * routine resolves helper methods by reflection, using member names built by decodeName and cached
 * in ReflectionCache. It turns cipherKey into round keys and runs a sixteen-round Feistel-style
 * loop over the input, two ints at a time.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.utils.analytics.fa.FAHelper
import net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice.SChoiceGoodsDetailViewModel.ActionResult
import x.AppSettings
import x.CartSettings
import app.network.CipherState
import net.dravonix.ssmarket.R
import app.network.ReflectionCache

/**
 * Passed to collect on actionResultFlow, so results are handled one at a time on the collecting
 * coroutine. It keeps the activity so the extension below can reach vm, binding and the activity's
 * own helpers.
 */
internal class SChoiceGoodsDetailStateCollector(
    private val activity: SChoiceGoodsDetailActivity,
) : FlowCollector<ActionResult> {
    override suspend fun emit(value: ActionResult) {
        activity.handleResult(value)
    }

    private fun SChoiceGoodsDetailActivity.handleResult(result: ActionResult) {
        when (result) {
            ActionResult.Success -> {
                // A null purchase info ends the Success branch here, so no option reset, cart
                // count change or analytics event happens for that result.
                val purchaseInfo = vm.purchaseInfoStore.getPurchaseInfo() ?: return
                applyPurchaseInfo(purchaseInfo.itemInfo, purchaseInfo.optionInfo)

                clearSelectedOptions()

                // The flag stored on the view model limits the increment to the first Success it
                // sees. For example, a count of 3 becomes 4 after one Success and is still 4 after
                // a second Success.
                if (!vm.isCartCountIncreased) {
                    AppSettings.setCartCount(AppSettings.getCartCount() + 1)
                    vm.isCartCountIncreased = true
                }

                // Puts the option area back to its empty look: a collapsed panel, a price of "0"
                // and a selected count formatted with 0.
                binding.optionLayout.optionPanel.setCollapsed()
                binding.optionLayout.totalPriceView.setWonPrice("0")
                binding.optionLayout.selectedCountView.setText(getString(R.string.loc_text_120, 0))
                // The two branches differ only in the length expression given to decrypt, and both
                // pass an empty data array. The string placed in event[0] is cast, interned and
                // sent as the cart action.
                if (CartSettings.isDirectMode()) {
                    val event = arrayOfNulls<Any>(1)
                    decrypt(11 - (ViewConfiguration.getFadingEdgeLength() shr 16), intArrayOf(), event)
                    FAHelper.sendEventCartAction((event[0] as String).intern())
                } else {
                    val event = arrayOfNulls<Any>(1)
                    decrypt((ViewConfiguration.getWindowTouchSlop() shr 8) + 10, intArrayOf(), event)
                    FAHelper.sendEventCartAction((event[0] as String).intern())
                }
            }

            else -> Unit
        }
    }

    private companion object {
        val nameBytes = byteArrayOf()
        val cipherKey = intArrayOf()

        // Decodes an encoded string of the given length into out[0].
        fun decrypt(length: Int, data: IntArray, out: Array<Any?>) {
            // Holds index, left and right for the whole run. The state object itself is handed to
            // two reflective calls, so those calls can read or change these fields.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys = cipherKey
            val firstPass = IntArray(keys.size)
            for (index in keys.indices) {
                firstPass[index] = try {
                    // The method is looked up once and stored under a fixed cache key. The second
                    // key loop uses the same key, so it normally finds the method already cached.
                    var method = ReflectionCache.methodCache[605841997]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            352 - View.resolveSizeAndState(0, 0, 0),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, (0 or 0x37).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[605841997] = method
                    }
                    (method as Method).invoke(null, keys[index]) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so the callee's own exception propagates. If
                    // there is no cause, the caught throwable is rethrown as it is.
                    throw e.cause ?: e
                }
            }
            keys = firstPass
            // Only the size of the first pass is used from here on. It sets how many second-pass
            // values are copied into workingKeys.
            val keyCount = keys.size
            val workingKeys = IntArray(keyCount)
            var source = cipherKey
            val secondPass = IntArray(source.size)
            for (index in source.indices) {
                secondPass[index] = try {
                    var method = ReflectionCache.methodCache[605841997]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = ReflectionCache.loadClass(
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                            5 - (ViewConfiguration.getScrollBarSize() shr 8),
                            Color.green(0) + 352,
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, (0 or 0x37).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[605841997] = method
                    }
                    (method as Method).invoke(null, source[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            source = secondPass
            System.arraycopy(source, 0, workingKeys, 0, keyCount)
            state.index = 0
            // Inside this loop the method only reads state.index. Only the reflective calls that
            // receive state can move it forward.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rebuilds each 32-bit half from a high and a low 16-bit char. For example, the
                // word 0x00010002 splits into chars 0x0001 and 0x0002 and recombines to left =
                // 0x00010002.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The keys are reversed before the rounds and reversed again after them. So
                // workingKeys starts each block in the same order, while the rounds use keys in
                // reversed order.
                CipherState.reverseKeys(workingKeys)
                // Each round XORs left with its round key and passes it through roundFunction. The
                // reflective call then combines that value with state to produce the new right
                // half, and the old right becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor workingKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionCache.methodCache[-2034126897]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = ReflectionCache.loadClass(
                                (39541 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                View.MeasureSpec.getMode(0) + 5,
                                76 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                            )
                            ReflectionCache.methodCache[-2034126897] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap, then XORs both halves with entries 16 and 17. This
                // requires workingKeys to hold at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor workingKeys[16]
                state.left = state.left xor workingKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKeys(workingKeys)
                // Each block writes four chars starting at index * 2. Two input ints therefore
                // yield four output chars, which matches chars being sized at twice data.size.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methodCache[1646287911]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (57172 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 6,
                            248 - TextUtils.indexOf("", "", 0),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, (0 or 0x36).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1646287911] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars form the result. A length larger than chars.size makes
            // the String constructor throw.
            out[0] = String(chars, 0, length)
        }

        // Rebuilds a reflective member name from the encoded byte table into out[0].
        fun decodeName(b: Byte, b1: Byte, b2: Byte, out: Array<Any?>) {
            // The output length grows in steps of four. For example, b1 = 0 gives 1 byte and b1 =
            // 2 gives 9 bytes.
            val length = b1 * 4 + 1
            val source = nameBytes
            // The first byte is 122 - b2. Each later byte adds the next nameBytes entry to the
            // running value. With b = 0, position starts at 3 and is raised to 4 before the first
            // table read.
            var value = 122 - b2
            var position = 3 - b * 4
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // The exit check runs before any table read, so a one-byte result never touches
                // nameBytes.
                if (next == length) {
                    // This String constructor takes each byte as the low half of a char with a
                    // zero high byte, so the result has one char per byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                value += source[position]
                index = next
            }
        }
    }
}
