/*
 * Shows a bottom-sheet dialog whose Compose content lists goods items and offers add-to-order
 * actions backed by SomeAddToCartBottomSheetViewModel. newInstance creates the fragment, keeps the
 * listener as a plain field, puts the store id, items and button flags into the arguments bundle,
 * and shows it. Once the view exists, the view model's side effects are collected and mapped to
 * Listener callbacks through KeyedRequest.dispatch, and each mapped event closes the sheet. Three
 * of the argument keys are produced at runtime by decryptString, which calls helper methods found
 * by reflection through MethodCache, naming them with decodeName; the other keys are constants.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.lang.reflect.Method
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.some.addtocart.presentation.bottomsheet.SomeAddToCartBottomSheetViewModel

class SomeAddToCartBottomSheetFragment : HiltBottomSheetFragment4<SomeAddToCartBottomSheetViewModel>() {

    /**
     * viewModels() scopes the instance to this fragment, and vm hands that same instance to the
     * base class.
     */
    private val viewModel: SomeAddToCartBottomSheetViewModel by viewModels()

    override val vm: SomeAddToCartBottomSheetViewModel get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Relays the view model's side effects to the caller's listener
        lifecycleScope.launch {
            // The collection runs in lifecycleScope, so it ends when the fragment is destroyed;
            // while listener is null, events are read but dropped.
            viewModel.sideEffect.collect { sideEffect ->
                listener?.let { sideEffect.dispatch(it) }
            }
        }

        // Expand the sheet fully, capped at 75% of the screen height
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
            fitsSystemWindows = false
            (dialog as BottomSheetDialog).behavior.apply {
                // With collapsing skipped, dragging down hides the sheet instead of stopping at a
                // peek height.
                skipCollapsed = true
                // For example, a screen height of 2000 px gives a maxHeight of 1500 px.
                maxHeight = (DialogHelper.screenHeight * 0.75).toInt()
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        // Starting from an empty list lets the first frame render before the flow emits; with no
        // items, both order buttons start disabled.
        val items by viewModel.itemsFlow.collectAsState(initial = persistentListOf())

        AddToCartBottomSheet(
            items = items,
            onConfirm = viewModel::fillEmptyQuantities,
            onTaxcardClick = viewModel::toggleTaxOption,
            onItemImageClick = viewModel::updateDisplaySection,
            onAddToCartClick = viewModel::addToSinsangDelivery,
            onCloseClick = ::dismiss,
            showStoreOrderButton = viewModel.showStoreOrderButton,
            showSinsangDeliveryButton = viewModel.showSinsangDeliveryButton,
            isSinsangDeliveryButtonEnabled = viewModel.isSinsangDeliveryButtonEnabled &&
                items.any { AppUtils.parseInt(it.quantity).coerceIn(0..999) > 0 },
            isStoreOrderButtonEnabled = viewModel.isStoreOrderButtonEnabled &&
                items.any { AppUtils.parseInt(it.quantity).coerceIn(0..999) > 0 },
            onStoreOrderButtonClicked = viewModel::refreshCart,
            onStoreOrderCancelled = viewModel::showSnackBar,
            isPriceBreakdownButtonEnabled = PriceBreakdownFlag.invoke(),
            onPriceBreakdownButtonClick = ::showInfoDialog,
        )
    }

    /**
     * Nothing is shown when the fragment is no longer attached to an activity.
     */
    private fun showInfoDialog() {
        activity?.let { activity ->
            DialogUtil.showDialog(
                activity,
                getString(R.string.loc_text_3314),
                InfoMessageProvider.message() + ""
            )
        }
    }

    /**
     * These fields are static, so every instance of the fragment shares them.
     */
    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 25
        private var loopCounter = 0
        private var loopStep = 1
        private var showCounter = 0
        private var showStep = 1
        private var cipherKey = 6443447864653597852L

        // Decodes an obfuscated string into out[0]
        private fun decryptString(chars: CharArray, seed: Int, out: Array<Any?>) {
            // The first four chars of the prepared buffer act as a rolling key: the char at index
            // 9 is XORed with buffer[1], and its offset is 5.
            val state = CipherState()
            val buffer = CipherState.prepare(cipherKey xor -0x28907fab65ebf95cL, chars, seed)
            state.index = 4
            while (state.index < buffer.size) {
                val step = loopStep + 33
                loopCounter = step % 128
                state.offset = state.index - 4
                val position = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val decoded: Char
                try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    var method = MethodCache.lookup(-32949161)
                    if (method == null) {
                        val zero: Byte = 0
                        method = MethodCache.resolve(
                            View.resolveSize(0, 0).toChar(),
                            TextUtils.indexOf("", '0') + 159,
                            (ViewConfiguration.getTapTimeout() shr 16) + 5,
                            -855445826,
                            false,
                            decodeName(zero.toInt(), zero.toShort(), zero.toShort()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    // The resolved method takes the mixed value, the offset and the key as three
                    // longs and returns the decoded char, which replaces the char at the same
                    // position.
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions in InvocationTargetException, so the
                    // cause is rethrown to expose the real error.
                    throw e.cause ?: e
                }
                buffer[position] = decoded
                try {
                    // The loop body never changes state.index itself, so the loop advances only
                    // through this call, which receives the state object twice.
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.lookup(-275014553)
                    if (method == null) {
                        val zero: Byte = 0
                        method = MethodCache.resolve(
                            AndroidCharacter.getMirror('0') - 48,
                            77 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            Drawable.resolveOpacity(0, 0) + 5,
                            -594522482,
                            false,
                            decodeName(zero.toInt(), zero.toShort(), (zero + 1).toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextStep = loopStep + 117
                loopCounter = nextStep % 128
            }
            // The four header chars are skipped, so the result holds only the decoded part.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        /**
         * Returns nothing: the fragment is shown directly, not handed back to the caller.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            storeId: Long,
            items: List<GoodsItem>,
            cannotBuyExpressDelivery: Boolean,
            isStoreOrderButtonEnabled: Boolean,
            isSinsangDeliveryButtonEnabled: Boolean,
            cannotBuySingle: Boolean,
            listener: Listener,
            showStoreOrderButton: Boolean,
            showSinsangDeliveryButton: Boolean
        ) {
            val fragment = SomeAddToCartBottomSheetFragment()
            // The listener is not stored in the bundle, so a fragment recreated by the framework
            // has none, and its events are ignored.
            fragment.listener = listener
            val storeIdKey = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), Gravity.getAbsoluteGravity(0, 0), storeIdKey)
            // intern makes equal key strings share one instance.
            val storeIdPair = (storeIdKey[0] as String).intern() to storeId
            val itemsKey = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), -1 - TextUtils.lastIndexOf("", '0'), itemsKey)
            val itemsPair = (itemsKey[0] as String).intern() to items
            val flagKey = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), ViewConfiguration.getEdgeSlop() shr 16, flagKey)
            val args = bundleOf(
                storeIdPair,
                itemsPair,
                (flagKey[0] as String).intern() to cannotBuyExpressDelivery,
                KEY_IS_STORE_ORDER_BUTTON_ENABLED to isStoreOrderButtonEnabled,
                KEY_IS_SINSANG_DELIVERY_BUTTON_ENABLED to isSinsangDeliveryButtonEnabled,
                KEY_CANNOT_BUY_SINGLE to cannotBuySingle,
                KEY_SHOW_STORE_ORDER_BUTTON to showStoreOrderButton,
                KEY_SHOW_SINSANG_DELIVERY_BUTTON to showSinsangDeliveryButton
            )
            fragment.arguments = args
            // The tag lets the FragmentManager find this sheet again.
            fragment.show(fragmentManager, "SomeAddToCartBottomSheetFragment")
            val step = showStep + 115
            showCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Builds a reflective method name from nameBytes
        private fun decodeName(offsetSeed: Int, length: Short, start: Short): String {
            // Each output byte is the previous one minus source[index], starting at start*4+97;
            // for example, arguments (0, 0, 1) give last = 0, so one byte with value 101 is
            // returned without reading the source.
            var value = start * 4 + 97
            val source = nameBytes
            var index = 4 - offsetSeed * 2
            val last = length * 2
            val result = ByteArray(last + 1)
            var position: Int
            if (source == null) {
                val previous = index
                position = 0
                index++
                value = last - previous
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    @Suppress("DEPRECATION")
                    return java.lang.String(result, 0).toString()
                }
                position++
                val step = source!![index]
                index++
                value += -step
            }
        }

        /**
         * These keys are plain constants whose values match their names, so the view model side
         * can read them directly.
         */
        const val KEY_CANNOT_BUY_SINGLE = "KEY_CANNOT_BUY_SINGLE"
        const val KEY_IS_STORE_ORDER_BUTTON_ENABLED = "KEY_IS_STORE_ORDER_BUTTON_ENABLED"
        const val KEY_IS_SINSANG_DELIVERY_BUTTON_ENABLED = "KEY_IS_SINSANG_DELIVERY_BUTTON_ENABLED"
        const val KEY_SHOW_STORE_ORDER_BUTTON = "KEY_SHOW_STORE_ORDER_BUTTON"
        const val KEY_SHOW_SINSANG_DELIVERY_BUTTON = "KEY_SHOW_SINSANG_DELIVERY_BUTTON"
    }

    /**
     * Every method has an empty default body, so implementers override only the callbacks they
     * need.
     */
    interface Listener {
        fun onConnected(payload: String) {}
        fun onConnectedWithValue(action: String, value: Long) {}
        fun onFailure(payload: String) {}
        fun onCancelled(reason: String) {}
        fun onDismissed(tag: String) {}
    }

    /**
     * Set only by newInstance.
     */
    private var listener: Listener? = null

    // What an event of the sheet tells its opener; each closes the sheet.
    private fun KeyedRequest.dispatch(listener: Listener) {
        // A non-String payload becomes an empty message rather than failing the cast.
        val message = data as? String ?: ""
        when (name) {
            "EVENT_ON_SUCCESS_ADD_TO_STORE_ORDER", "EVENT_ON_SUCCESS_ADD_TO_SINSANG_DELIVERY" -> listener.onConnected(message)
            "EVENT_FAIL_ADD_ALL" -> listener.onFailure(message)
            "EVENT_DISMISS_AND_SHOW_SNACK_BAR" -> listener.onDismissed(message)
            // A plain dismiss event closes the sheet without calling the listener; unknown names
            // return early and leave the sheet open.
            SomeAddToCartBottomSheetViewModel.EVENT_DISMISS -> Unit
            else -> return
        }
        // Events can arrive after the state is saved, because collection lasts until the fragment
        // is destroyed; a plain dismiss() would throw in that case.
        dismissAllowingStateLoss()
    }

}
