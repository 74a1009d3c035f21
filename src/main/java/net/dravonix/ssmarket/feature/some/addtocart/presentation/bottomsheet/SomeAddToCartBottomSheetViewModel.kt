/*
 * Backs an add-to-cart bottom sheet. It reads a store index, the starting option list and several
 * flags from the saved state, keeps the editable option list in a state flow, and sends the chosen
 * quantities to the data source. Quantity edits, the empty-quantity fill, the expand and tax-card
 * toggles and the option reload each replace the whole list in a loop. That loop repeats, reading
 * the list again, until onTransact accepts the swap. The three submit paths each keep only options
 * whose clamped quantity is above zero, and they report back through the refreshing state,
 * string-keyed events and snack bar messages.
 */
package net.dravonix.ssmarket.feature.some.addtocart.presentation.bottomsheet

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import app.network.AppUtils
import app.network.BankDataSource
import app.network.CartEntry
import app.network.CipherState
import app.network.CreateRecentOrderRequest
import app.network.GoodsItem
import app.network.GoodsMapper
import app.network.KeyedRequest
import app.network.OfferSource
import app.network.ReflectionCache
import app.network.ResourceIds
import app.network.SavedStateDelegate
import app.network.SubmitRecentOrderRequest
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.bMo
import app.network.bQc
import app.network.asInterface
import app.network.onTransact
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Injected with the cart data source, the product option source and the saved state, which it also
 * passes to BaseViewModel.
 */
class SomeAddToCartBottomSheetViewModel @Inject constructor(
    private val dataSource: BankDataSource,
    private val offerSource: OfferSource,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {
    /**
     * Store index read from saved state. It is used as the cart entry's index, as the group index
     * in both order requests and as the id for reloading product options. Its key, like the keys
     * of the next two fields, comes from decrypt and is interned.
     */
    val wgIdx: Long by SavedStateDelegate<Long>(
        savedStateHandle,
        decrypt(
            1266776420 - (ViewConfiguration.getLongPressTimeout() shr 16),
            charArrayOf(),
            charArrayOf(),
            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
            charArrayOf()
        ).intern()
    )

    /**
     * Option list the sheet opens with. It is read only when items is built, so later writes to
     * this saved value do not reach the list.
     */
    private val initOptions: List<GoodsItem> by SavedStateDelegate<List<GoodsItem>>(
        savedStateHandle,
        decrypt(
            Color.blue(0) + 2026926922,
            charArrayOf(),
            charArrayOf(),
            View.MeasureSpec.getSize(0).toChar(),
            charArrayOf()
        ).intern()
    )

    /**
     * Chooses which order request addToSinsangDelivery sends: false goes to submitRecentOrder, and
     * true goes to createRecentOrder with the group tagged "schoice".
     */
    private val isSchoice: Boolean by SavedStateDelegate<Boolean>(
        savedStateHandle,
        decrypt(
            android.os.Process.myPid() shr 22,
            charArrayOf(),
            charArrayOf(),
            (51061 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
            charArrayOf()
        ).intern()
    )

    /**
     * This flag and the next three are only exposed for the sheet's buttons; nothing in this class
     * reads them.
     */
    val isSinsangDeliveryButtonEnabled: Boolean by SavedStateDelegate<Boolean>(
        savedStateHandle,
        "KEY_IS_SINSANG_DELIVERY_BUTTON_ENABLED"
    )

    val isStoreOrderButtonEnabled: Boolean by SavedStateDelegate<Boolean>(
        savedStateHandle,
        "KEY_IS_STORE_ORDER_BUTTON_ENABLED"
    )

    val showStoreOrderButton: Boolean by SavedStateDelegate<Boolean>(
        savedStateHandle,
        "KEY_SHOW_STORE_ORDER_BUTTON"
    )

    val showSinsangDeliveryButton: Boolean by SavedStateDelegate<Boolean>(
        savedStateHandle,
        "KEY_SHOW_SINSANG_DELIVERY_BUTTON"
    )

    /**
     * Only used to seed pendingSnackBar when the view model is built.
     */
    private val cannotBuySingle: Boolean by SavedStateDelegate<Boolean>(
        savedStateHandle,
        "KEY_CANNOT_BUY_SINGLE"
    )

    /**
     * The only mutable copy of the option list. Every change swaps in a new list built with
     * bMo.read instead of editing the entries in place.
     */
    private val items: MutableStateFlow<ImmutableList<GoodsItem>> = MutableStateFlow(bMo.read(initOptions))

    /**
     * Read-only view of items for the sheet. The quantity and submit methods also read the current
     * list through it.
     */
    val itemsFlow: StateFlow<ImmutableList<GoodsItem>> = bQc(items, null)

    // The notice for a quantity of 1 is shown at most once, only when single purchase is not allowed
    private var pendingSnackBar: Boolean = cannotBuySingle

    /**
     * Adds one to the option's quantity and clamps it both before and after the step. For example
     * "5" becomes "6", while "999" stays 999 because 1000 is clamped back. An id that matches no
     * option does nothing.
     */
    fun increaseQuantity(id: Long) {
        val item = itemsFlow.asInterface().firstOrNull { it.wgId() == id } ?: return
        setItemQuantity(
            id,
            (AppUtils.parseInt(item.quantity).coerceIn(0..999) + 1).coerceIn(0..999).toString()
        )
    }

    /**
     * Mirror of increaseQuantity. "0" stays 0 because -1 is clamped back, and a stored value above
     * 999 is first cut to 999 and then lowered to 998.
     */
    fun decreaseQuantity(id: Long) {
        val item = itemsFlow.asInterface().firstOrNull { it.wgId() == id } ?: return
        setItemQuantity(
            id,
            (AppUtils.parseInt(item.quantity).coerceIn(0..999) - 1).coerceIn(0..999).toString()
        )
    }

    /**
     * An empty string is stored as it is. Any other text has its non-digits dropped and is
     * clamped, so "12a3" becomes "123" and "5000" becomes "999". Only the option whose wgId
     * matches is replaced.
     */
    fun setItemQuantity(id: Long, quantity: String) {
        // Retries until the compare-and-set on the items succeeds
        do {
            val current = items.asInterface()
            val updated = bMo.read(
                current.map {
                    if (it.wgId() == id) {
                        GoodsItem.withQuantity(
                            it,
                            if (quantity.isEmpty()) {
                                ""
                            } else {
                                AppUtils.parseInt(quantity.filter { char -> char.isDigit() })
                                    .coerceIn(0..999)
                                    .toString()
                            }
                        )
                    } else {
                        it
                    }
                }
            )
        } while (!items.onTransact(current, updated))
        // Runs after the swap and tests the raw argument, not the cleaned text. The notice appears
        // the first time a quantity of 1 is set while the flag is still on, and never again for
        // this view model.
        if (pendingSnackBar && AppUtils.parseInt(quantity) == 1) {
            pendingSnackBar = false
            emitSnackBar(AppUtils.getString(ResourceIds.string.loc_text_2759))
        }
    }

    /**
     * Writes "0" into every option whose quantity text is empty, so blanks left by setItemQuantity
     * do not stay in the list. Options that already have text are kept unchanged.
     */
    fun fillEmptyQuantities() {
        do {
            val current = items.asInterface()
            val updated = bMo.read(
                current.map { item ->
                    if (item.quantityText().isEmpty()) {
                        GoodsItem.withQuantity(item, "0")
                    } else {
                        item
                    }
                }
            )
        } while (!items.onTransact(current, updated))
    }

    /**
     * Sends the options with a quantity above zero to orderItem as one cart entry for wgIdx, with
     * true as its second argument. Success emits EVENT_ON_SUCCESS_ADD_TO_STORE_ORDER with a string
     * resource. On failure, code 2025 emits EVENT_FAIL_ADD_ALL and 2026 shows the server message
     * and reloads the options through showSnackBar. Any other code emits an event carrying the
     * message.
     */
    fun refreshCart() {
        val options = itemsFlow.asInterface()
            .filter { AppUtils.parseInt(it.quantity).coerceIn(0..999) > 0 }
            .map {
                CartEntry.ItemOption(
                    it.name(),
                    it.optionName(),
                    AppUtils.parseInt(it.quantity).coerceIn(0..999).toLong()
                )
            }
        // The first lambda turns refreshing on; the success and failure lambdas turn it off before
        // they emit.
        dataSource.orderItem(CartEntry(wgIdx, true, ArrayList(options)))
            .onApiResultInViewModelScope(
                { setRefreshing(true) },
                { _ ->
                    setRefreshing(false)
                    emitEvent(
                        KeyedRequest(
                            "EVENT_ON_SUCCESS_ADD_TO_STORE_ORDER",
                            AppUtils.getString(ResourceIds.string.loc_text_2396)
                        )
                    )
                },
                { response ->
                    setRefreshing(false)
                    when (response.meta.code) {
                        2025L -> emitEvent(
                            KeyedRequest("EVENT_FAIL_ADD_ALL", AppUtils.getString(ResourceIds.string.loc_cart_71))
                        )
                        2026L -> {
                            emitSnackBar(response.meta.message)
                            showSnackBar()
                        }
                        else -> {
                            setRefreshing(false)
                            emitEvent(KeyedRequest("EVENT_DISMISS_AND_SHOW_SNACK_BAR", response.meta.message))
                        }
                    }
                }
            )
    }

    /**
     * Picks the order request from isSchoice; both paths send only the options with a quantity
     * above zero.
     */
    fun addToSinsangDelivery() {
        if (!isSchoice) {
            addToSinsangCart()
            return
        }
        addToSchoiceDelivery()
    }

    /**
     * Builds one option group under wgIdx with the name, clamped quantity and option name of each
     * option. Its three handlers are the named lambda classes, each given this view model.
     */
    private fun addToSinsangCart() {
        val storeIdx = wgIdx
        val options = itemsFlow.asInterface()
            .filter { AppUtils.parseInt(it.quantity).coerceIn(0..999) > 0 }
            .map {
                SubmitRecentOrderRequest.OptionGroup.OptionItem(
                    it.name(),
                    AppUtils.parseInt(it.quantity).coerceIn(0..999).toLong(),
                    it.optionName()
                )
            }
        dataSource.submitRecentOrder(SubmitRecentOrderRequest(SubmitRecentOrderRequest.OptionGroup(options, storeIdx)))
            .onApiResultInViewModelScope(
                SetRefreshingLambda(this),
                AddToCartSuccessLambda(this),
                AddToCartResultLambda(this)
            )
    }

    /**
     * Works like addToSinsangCart, but each option also carries price plus optionPrice as a Long;
     * for example 12000 and 500 give 12500. Result codes are handled as in refreshCart, with
     * EVENT_ON_SUCCESS_ADD_TO_SINSANG_DELIVERY emitted on success.
     */
    private fun addToSchoiceDelivery() {
        val storeIdx = wgIdx
        val options = itemsFlow.asInterface()
            .filter { AppUtils.parseInt(it.quantity).coerceIn(0..999) > 0 }
            .map {
                CreateRecentOrderRequest.GoodsGroup.GoodsItem(
                    it.name(),
                    AppUtils.parseInt(it.quantity).coerceIn(0..999).toLong(),
                    (it.price + it.optionPrice).toLong(),
                    it.optionName()
                )
            }
        dataSource.createRecentOrder(
            CreateRecentOrderRequest(CreateRecentOrderRequest.GoodsGroup(options, "schoice", storeIdx))
        ).onApiResultInViewModelScope(
            { setRefreshing(true) },
            { _ ->
                setRefreshing(false)
                emitEvent(
                    KeyedRequest(
                        "EVENT_ON_SUCCESS_ADD_TO_SINSANG_DELIVERY",
                        AppUtils.getString(ResourceIds.string.loc_text_2396)
                    )
                )
            },
            { response ->
                setRefreshing(false)
                when (response.meta.code) {
                    2025L -> emitEvent(
                        KeyedRequest("EVENT_FAIL_ADD_ALL", AppUtils.getString(ResourceIds.string.loc_cart_71))
                    )
                    2026L -> {
                        emitSnackBar(response.meta.message)
                        showSnackBar()
                    }
                    else -> {
                        setRefreshing(false)
                        emitEvent(KeyedRequest("EVENT_DISMISS_AND_SHOW_SNACK_BAR", response.meta.message))
                    }
                }
            }
        )
    }

    /** An option's picture tapped: it shows large, or small again when it was. */
    fun updateDisplaySection(id: Long) = updateItems { it.copy(isExpanded = it.wgId() == id && !it.isExpanded) }

    /** Opens or closes the sheet's tax card. */
    fun toggleTaxOption() {
        // The card is opened on every option only when no option has it open, so a single open
        // flag anywhere makes the toggle close it on all of them.
        val open = itemsFlow.asInterface().none { it.isTaxCardOpen }
        updateItems { it.copy(isTaxCardOpen = open) }
    }

    /**
     * Shared update loop: it applies change to every option of a fresh read and repeats with a new
     * read whenever onTransact returns false.
     */
    private fun updateItems(change: (GoodsItem) -> GoodsItem) {
        do {
            val current = items.asInterface()
            val updated = bMo.read(current.map(change))
        } while (!items.onTransact(current, updated))
    }

    /** The sheet's events, which the sheet hands to its opener's listener (SomeAddToCartBottomSheetFragment). */
    val sideEffect: SharedFlow<KeyedRequest> get() = eventFlow

    /** Asks the sheet to close (after a refusal whose message is shown). */
    fun dismissBottomSheet() = emitEvent(KeyedRequest(EVENT_DISMISS))

    /**
     * Reloads the product options for wgIdx. Sold-out options are dropped, and the rest are mapped
     * with the product's name and price and replace the whole list, including any quantities
     * entered. An error only shows the server message.
     */
    fun showSnackBar() {
        offerSource.getProductOptions(wgIdx).onApiResultInViewModelScope(
            onSuccess = { response ->
                val data = response.content
                val options = response.content.options
                    .filter { !it.soldOut }
                    .map { GoodsMapper.toGoodsItem(it, data.name, data.price) }
                val newItems = bMo.read(options)
                do {
                    // The new list does not depend on what was read, so the loop only repeats
                    // until the swap is accepted.
                    val current = items.asInterface()
                } while (!items.onTransact(current, newItems))
            },
            onError = { response ->
                emitSnackBar(response.meta.message)
            }
        )
    }

    /**
     * Holds the dismiss event key, the three values decrypt mixes into every character and the
     * helper that builds method names.
     */
    companion object {
        const val EVENT_DISMISS = "EVENT_DISMISS"
        private const val CIPHER_MASK = -0x7a6ed8bd2ec036cdL

        private val nameBytes = byteArrayOf()

        /**
         * These start at zero and are set by initCipherKeys when the companion is first
         * initialized, before any decrypt call made by the fields' delegates.
         */
        private var cipherLong: Long = 0
        private var cipherInt: Int = 0
        private var cipherChar: Char = '\u0000'

        init {
            initCipherKeys()
        }

        private fun initCipherKeys() {
            cipherLong = -8822227027110147789L
            cipherInt = -784348877
            cipherChar = '\ud4d1'
        }

        // Decodes an obfuscated string, using helper methods looked up by reflection
        private fun decrypt(
            seed: Int,
            keyChars: CharArray,
            tableChars: CharArray,
            mask: Char,
            encoded: CharArray
        ): String {
            // state carries the position and a value between the reflective helper calls, so its
            // index field drives the loop below.
            val state = CipherState()
            val keyLength = keyChars.size
            val key = CharArray(keyLength)
            val tableLength = tableChars.size
            val table = CharArray(tableLength)
            // Works on copies, so the caller's arrays are not changed. The copied key[0] is then
            // mixed with mask and table[2] is shifted by seed before the loop.
            System.arraycopy(keyChars, 0, key, 0, keyLength)
            System.arraycopy(tableChars, 0, table, 0, tableLength)
            key[0] = (key[0].code xor mask.code).toChar()
            table[2] = (table[2].code + seed).toChar()
            val length = encoded.size
            val result = CharArray(length)
            state.index = 0
            // Each pass gets two indices from helpers, lets a third helper update state from a key
            // value and a table character, and gets a replacement character from a fourth.
            while (state.index < length) {
                val first = try {
                    // Each helper method is looked up in ReflectionCache first and resolved from
                    // the given arguments only when the cache has none.
                    var method = ReflectionCache.get(1954374505)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 41584).toChar(),
                            Color.argb(0, 0, 0, 0) + 40,
                            ExpandableListView.getPackedPositionChild(0L) + 6,
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the helper in
                    // InvocationTargetException; rethrowing the cause surfaces the helper's own
                    // error.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.get(852409275)
                    if (method == null) {
                        val nameSeed: Byte = 0
                        val nameLength: Byte = nameSeed
                        method = ReflectionCache.resolve(
                            View.MeasureSpec.getMode(0).toChar(),
                            82 - Color.green(0),
                            4 - MotionEvent.axisFromString(""),
                            29714770,
                            false,
                            decodeName(nameSeed, nameLength.toShort(), (nameLength - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key is indexed by position modulo 4, so it needs at least four entries.
                val keyValue = key[state.index % 4].code * 32718
                val tableValue = table[first]
                try {
                    var method = ReflectionCache.get(-1895476707)
                    if (method == null) {
                        val nameSeed: Byte = 1
                        val nameLength: Byte = (nameSeed - 1).toByte()
                        method = ReflectionCache.resolve(
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                            93 - ImageFormat.getBitsPerPixel(0),
                            5 - TextUtils.indexOf("", "", 0, 0),
                            -1139900172,
                            false,
                            decodeName(nameSeed, nameLength.toShort(), (nameLength - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, state, keyValue, tableValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Reuses the first table index but the second key index, so the key and table
                // entries read here can differ from those passed to the third helper.
                val mixedValue = key[second].code * 32718
                val mixedTable = table[first]
                val replacement = try {
                    var method = ReflectionCache.get(-2005756997)
                    if (method == null) {
                        val nameSeed: Byte = 3
                        val nameLength: Byte = (nameSeed - 3).toByte()
                        method = ReflectionCache.resolve(
                            (38522 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 198,
                            5 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            -1149681326,
                            false,
                            decodeName(nameSeed, nameLength.toShort(), (nameLength - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, mixedValue, mixedTable.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table and key are changed in place, so each output character depends on all
                // the earlier ones.
                table[second] = replacement
                key[second] = state.value.toChar()
                val position = state.index
                val current = encoded[state.index]
                // The output character is the updated key character XORed with the encoded
                // character and with the three companion values. Each of those values is first
                // XORed with CIPHER_MASK and narrowed to Int or Char.
                result[position] = (key[second].code.toLong() xor
                    current.code.toLong() xor
                    (cipherLong xor CIPHER_MASK) xor
                    (cipherInt.toLong() xor CIPHER_MASK).toInt().toLong() xor
                    (cipherChar.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(result)
        }

        // Builds the name of a reflectively looked-up helper method
        private fun decodeName(seed: Byte, lengthSeed: Short, offsetSeed: Short): String {
            // The length is 1 minus four times lengthSeed, so the callers' zero gives a single
            // byte. The loop then returns after writing the first byte, before nameBytes is read.
            val length = 1 - lengthSeed * 4
            var value = 106 - seed
            var offset = offsetSeed + 4
            val source = nameBytes
            val decoded = ByteArray(length)
            var position = 0
            if (source == null) {
                value += offset
            }
            while (true) {
                val next = position + 1
                decoded[position] = value.toByte()
                offset++
                if (next == length) {
                    // The String(bytes, hibyte) constructor sets the high byte of each char to
                    // hibyte, here 0, so each byte maps to one char.
                    return java.lang.String(decoded, 0).toString()
                }
                // Each later byte adds the nameBytes entry at the advancing offset to the running
                // value.
                value += source[offset]
                position = next
            }
        }
    }
}
