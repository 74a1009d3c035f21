/*
 * Builds an order from the selected cart groups, sends it through the order use case, and reports
 * the outcome through shared state and events. The view model also loads cart items through the
 * repository. The submit flow filters groups and items, then computes a per-item price after the
 * group discount. It picks the first kept group's representative name and assembles an
 * OrderRequest. Error codes 5001 and 5002 raise alerts whose titles come from the companion's
 * decodeString, which runs a cipher loop through reflected methods cached in MethodCache.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.SharedFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.AlertEvent
import x.CartInteraction
import x.CartItem
import x.CartItemList
import x.CartItemOption
import x.CartOrderUseCase
import x.CartRepository
import x.CartRequestParams
import x.CartResult
import x.CartShopGroup
import x.CartStore
import x.CharCipher
import app.network.MethodCache
import x.MutableEventFlow
import x.OrderItem
import x.OrderRequest

/**
 * Cart screen state holder that handles cart interactions and keeps its LiveData and event flows
 * private to this class.
 */
class SSDCartFragmentViewModel(
    private val fetchCartUseCase: CartOrderUseCase,
    private val cartRepository: CartRepository,
    private val cartStore: CartStore
) : BaseViewModel(), CartInteraction {

    private val cartUiState = MutableLiveData<CartUiState>()

    private val selectedItemLiveData = MutableLiveData<Pair<CartItem, CartItemOption>>()

    private val itemsLiveData = MutableLiveData<CartItemList>()

    private val resultLiveData = MutableLiveData<CartResult>()

    private val toastMessage = MutableEventFlow<String>()
    /**
     * Same object as toastMessage, typed as a read-only SharedFlow; the refreshing and loading
     * pairs below follow the same pattern.
     */
    private val messageFlow: SharedFlow<String> = toastMessage

    private val refreshingFlag = MutableEventFlow<Boolean>()
    private val refreshingFlow: SharedFlow<Boolean> = refreshingFlag
    private val loadingFlag = MutableEventFlow<Boolean>()
    private val loadingFlow: SharedFlow<Boolean> = loadingFlag


    /**
     * The fetch result goes to PublishItemLambda on success and PublishStateLambda on error; both
     * are given this view model.
     */
    private fun requestCartItems(reqParams: CartRequestParams) {

        onApiResultInViewModelScope(
            cartRepository.fetchCart(reqParams),
            onSuccess = PublishItemLambda(this),
            onError = PublishStateLambda(this)
        )

    }

    /**
     * Only groups with isSelected set and at least one positive-quantity orderable item reach the
     * request; group order is kept.
     */
    fun submitCartGroups(
        shopSeq: Long,
        orderNumber: Long,
        selectedShopGroups: ArrayList<CartShopGroup>
    ) {

        // Starts as an empty string rather than null so the isEmpty check below can tell when no
        // representative name has been taken yet.
        val representativeItem = AtomicReference<String?>("")
        val groupsReqParam = selectedShopGroups
            .mapNotNull { shopGroup ->
                if (!shopGroup.isSelected) {
                    return@mapNotNull null
                }

                val itemsParam = shopGroup.items
                    .mapNotNull profitItem@{ item ->
                        if (item.quantity() <= 0L) {
                            // Items with zero or negative quantity are left out of the order.
                            return@profitItem null
                        }

                        if (!item.isOrderable(false)) {
                            return@profitItem null
                        }

                        val beforeList = item.productCode()
                        val afterLitst = item.quantity()
                        // Price is resolved through the item's member dispatcher
                        val dcPrice = (CartItem.dispatch(
                            arrayOf<Any?>(item),
                            1449827548,
                            -1449827546,
                            System.identityHashCode(item)
                        ) as Double).toLong()
                        // Subtracts the group's discount from the item's dispatched price, which
                        // toLong truncates toward zero first. For example, a price of 12000.9
                        // becomes 12000, and a discount of 2000 leaves 10000.
                        val interestPrice =
                            dcPrice - shopGroup.discountPrice
                        val optionCode = item.optionCode()

                        OrderItem(beforeList, afterLitst, interestPrice, optionCode)
                    }
                // A group whose items were all filtered out is dropped, so no request group is
                // ever sent empty.
                if (itemsParam.isEmpty()) {
                    return@mapNotNull null
                }

                // The issued-coupon sequence is always sent as an empty string, while the coupon
                // number comes from the group.
                val couponIssuedSeq = ""
                val couponNumber = shopGroup.couponNumber

                // Only the first kept group sets the name; later groups see a non-empty value and
                // leave it unchanged.
                if (representativeItem.get()!!.isEmpty()) {
                    representativeItem.set(shopGroup.representativeName)
                }

                OrderRequest.ShopGroup(
                    couponIssuedSeq,
                    couponNumber,
                    itemsParam,
                    shopGroup.discountPrice,
                    shopGroup.couponName,
                    shopGroup.deliverySeq
                )
            }

        val reqParam = OrderRequest(
            groupsReqParam,
            shopSeq,
            orderNumber
        )

        // onProgress turns refreshing on, and both outcomes turn it off before anything else runs.
        onApiResultInViewModelScope(
            fetchCartUseCase.requestOrder(reqParam),
            onProgress = {
                setRefreshing(true)
            },
            onError = { response ->
                setRefreshing(false)

                val code = response.meta.errorCode()
                when (code) {
                    // Code 5002 shows an alert of kind 6 with a decoded title and no detail text.
                    5002L -> {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), TextUtils.getCapsMode("", 0, 0), decoded)
                        launchEmitEvent(
                            AlertEvent(
                                (decoded[0] as String).intern(),
                                null,
                                6
                            )
                        )
                    }
                    // Code 5001 shows an alert of kind 4 with a decoded title and the server's
                    // error message as its body.
                    5001L -> {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), ExpandableListView.getPackedPositionGroup(0L), decoded)
                        launchEmitEvent(
                            AlertEvent(
                                (decoded[0] as String).intern(),
                                response.meta.errorMessage(),
                                4
                            )
                        )
                    }
                    else -> {
                        // Any other error code only shows the server message in a snackbar.
                        emitSnackBar(response.meta.errorMessage())
                    }
                }

            },
            onSuccess = { result ->
                setRefreshing(false)
                val nextInfoParam = OrderResult(
                    result,
                    orderNumber,
                    representativeItem.get()
                )

                cartSummary.value = nextInfoParam
            }
        )

    }

    companion object {
        /**
         * Delta table read by memberName, where each entry is added to the previous byte.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Passed as the seed to every per-character transform, and XORed with a second constant
         * before the block is prepared.
         */
        private const val CIPHER_SEED = -2949421615717671927L

        // Decodes an encoded character block; the text is stored in out[0]
        private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
            val cipher = CharCipher()
            // Slots 0 to 3 of the prepared array act as a key; decoding starts at slot 4, and
            // those four slots are left out of the output.
            val decoded = CharCipher.prepare(CIPHER_SEED xor -0x2d5847a16c4bc4c9L, chars, offset)
            cipher.position = 4
            while (cipher.position < decoded.size) {
                cipher.offset = cipher.position - 4
                val position = cipher.position
                // Each character is mixed with the key character at position % 4, so the key
                // repeats every four characters.
                val mixed = (decoded[cipher.position].code xor decoded[cipher.position % 4].code).toLong()
                val step = cipher.offset.toLong()
                val seed = CIPHER_SEED
                try {
                    // The transform Method is looked up in MethodCache and resolved only on a
                    // miss.
                    var transform = MethodCache.lookup(1946201841)
                    if (transform == null) {
                        transform = MethodCache.resolve(
                            Gravity.getAbsoluteGravity(0, 0) + 5,
                            View.resolveSizeAndState(0, 0, 0) + 503,
                            KeyEvent.normalizeMetaState(0).toChar(),
                            2084760699,
                            false,
                            "",
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    // The reflected static method takes three longs (the mixed value, the offset
                    // from slot 4 and the seed) and returns the new character.
                    decoded[position] = (transform as Method).invoke(null, mixed, step, seed) as Char

                    var advance = MethodCache.lookup(787412030)
                    if (advance == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        // The sign of the scroll friction, as -1, 0 or 1, adjusts the first
                        // argument given to resolve.
                        val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                        val zero: Byte = 0
                        advance = MethodCache.resolve(
                            6 - frictionSign,
                            121 - ExpandableListView.getPackedPositionGroup(0L),
                            (44136 - TextUtils.indexOf("", "", 0)).toChar(),
                            648853172,
                            false,
                            memberName(zero, zero.toInt(), zero.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception, so its cause is rethrown to surface the
                    // original error; other throwables are rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Builds the text from slot 4 to the end of the array.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a member name from the encoded byte table
        private fun memberName(first: Byte, second: Int, third: Int): String {
            // The start index in nameBytes comes from the second argument, the length from the
            // first and the starting byte from the third.
            var index = second * 3 + 4
            val length = 1 - first * 3
            var value = 101 - third * 2
            val source = nameBytes
            val result = ByteArray(length)
            var pos = 0
            while (true) {
                val next = pos + 1
                result[pos] = value.toByte()
                // Returns once length bytes have been written; each step reads the next delta from
                // nameBytes.
                if (next == length) {
                    // This deprecated constructor sets each char's high byte to zero, so every
                    // byte maps to a character from 0 to 255.
                    return java.lang.String(result, 0).toString()
                }
                value += source[index]
                index++
                pos = next
            }
        }
    }
}
