/*
 * Converts cart and goods responses into the StoreCart, CartItem2 and CartOption models, and turns
 * a StoreCart back into order payload items. toStoreCart and toPlaceholderStoreCart walk each
 * store's goods through a per-item mapper that matches each option to its selection by optionCode
 * plus skuCode and hands the result to toCartOption. toGoodsItem follows the same matching for a
 * single goods detail but builds its options inline. toOrderItems sums the checked options of each
 * item and attaches a store id and a name, part of which comes from decrypt. decrypt reads the
 * four key fields at the bottom and resolves its step methods through ReflectionCache.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

object MediaItemMapper {
    /**
     * The inquiry error reaches the items only when its storeId, converted to Long, equals this
     * store's id; for any other store, or a null error, every item gets null and so no option is
     * flagged with an inquiry.
     */
    fun toStoreCart(store: CartResponse.CartContent.StoreGroup, error: CartItemInquiry?): StoreCart {
        return StoreCart(
            store.storeId,
            store.storeName,
            store.storeUrl,
            store.storeIcon,
            store.storeLabel,
            store.goods.map { good ->
                toCartItemPlain(
                    good, store.storeId, store.storeName, store.storeUrl,
                    store.isCallable, store.isEditing, store.isAllSelected,
                    error?.takeIf { it.storeId?.toLong() == store.storeId }
                )
            },
            isAllSelected = store.isAllSelected,
            storeCall = store.isCallable,
            isStoreEditing = store.isEditing,
            isPlaceholder = false,
            isInterestStore = ConfigFlags.isFeatureEnabled()
        )
    }

    /**
     * Each positional CartItem2 argument is read directly from good; the locals only name those
     * reads. Options are mapped with isEditing false, so toCartOption ignores any overrideStoreId
     * here.
     */
    private fun toCartItemPlain(
        good: CartResponse.CartContent.StoreGroup.StoreGoods,
        storeId: Long, storeName: String, storeUrl: String,
        storeCall: Boolean, isEditing: Boolean, showEdit: Boolean,
        error: CartItemInquiry?
    ): CartItem2 {
        val isWeiter = good.goodsType == 1L
        val checked = good.goodsCode
        val goodsId = good.price
        val name = good.goodsName
        val image = good.isHidden
        val isDeleted = good.isSoldOut
        val location = good.categoryId
        val optionsSelected = good.goodsId
        val requiredCount = good.hasLimit
        val isSingleOption = good.isAvailable

        // CartItem2 takes optionsSelected (good.goodsId) first and storeId twice; the remaining
        // positional values follow the locals above in order.
        return CartItem2(
            optionsSelected,
            storeId, storeId,
            storeCall, isEditing, isWeiter, checked, goodsId, name, image,
            location, good.options.map { option ->
                val hasInquiry = error?.goods?.any { inquiry ->
                    inquiry.goodsId == good.goodsId &&
                            inquiry.options.any { item ->
                                item.optionCode == option.code
                                        && item.skuCode == option.skuCode
                            }
                } == true
                // Options and selections pair on both optionCode and skuCode, so two options that
                // share a code but differ in SKU keep separate selections; with no match,
                // selection is null.
                val selection = good.selections.firstOrNull {
                    it.optionCode == option.code && it.skuCode == option.skuCode
                }
                // Arguments are positional: good.isSoldOut lands in storeSelected, showEdit in
                // editState, hasInquiry in showEdit and isEditing in isStoreEditing, which is how
                // those flags reach the CartOption fields.
                toCartOption(
                    option, storeId, good.goodsId, false, good.hasLimit, !good.isAvailable,
                    good.isSoldOut, storeCall, showEdit, hasInquiry, good.isHidden, isEditing,
                    selection == null, selection?.isChecked ?: false, selection?.quantity ?: 0L,
                    good.price
                )
            },
            good.selections.map {
                // Each selection of the goods is mapped separately through AdItemMapper with the
                // category id and base price.
                AdItemMapper.map(
                    it,
                    good.categoryId,
                    good.price
                )
            },
            isDeleted, requiredCount, true, showEdit, storeName, storeUrl,
            isAvailable = isSingleOption
        )
    }

    /**
     * Builds one CartOption from an option and flags computed by the caller; isMissing means no
     * selection matched the option.
     */
    private fun toCartOption(
        option: CartResponse.CartContent.StoreGroup.StoreGoods.GoodsOptionItem,
        storeId: Long, goodsId: Long, isEditing: Boolean,
        hasLimit: Boolean, isItemEditing: Boolean,
        storeSelected: Boolean, storeCall: Boolean,
        editState: Boolean, showEdit: Boolean,
        isHidden: Boolean, isStoreEditing: Boolean,
        isMissing: Boolean, isOptionChecked: Boolean,
        selectedQuantity: Long, basePrice: Long
    ): CartOption {
        // With isEditing true and overrideStoreId 42, price is 42; with an override of 0 it falls
        // back to storeId, as it always does when isEditing is false.
        val price = if (isEditing) {
            if (option.overrideStoreId != 0L) option.overrideStoreId else storeId
        } else {
            storeId
        }
        // True only when every condition holds: a matched selection that is unchecked, no store
        // call, not sold out, a selectable option, no limit, no store editing, not hidden, and
        // editState true. One failing condition makes the option non-purchasable.
        val isOutOfStock = !isMissing && !isOptionChecked && !storeCall && !storeSelected &&
                option.isSelectable && !hasLimit && !isStoreEditing && !isHidden && editState
        // totalPrice adds the base price and the selected quantity, so basePrice 1000 with
        // quantity 2 gives 1002; isPurchasable further requires the option's own isPurchasable.
        return CartOption(
            true,
            editState,
            option.unitPrice,
            if (isEditing) 9164L else storeId,
            price, goodsId,
            option.code,
            option.name,
            skuCode = option.skuCode,
            stock = option.stock.toString(),
            price = option.price,
            totalPrice = basePrice + selectedQuantity,
            isPurchasable = option.isPurchasable && isOutOfStock,
            isLocked = isMissing,
            isUnavailable = isOptionChecked || isItemEditing,
            storeCall = storeCall,
            isEditing = isStoreEditing,
            selectedQuantity = selectedQuantity,
            hasInquiry = showEdit,
            isUnselectable = !option.isSelectable,
            isHidden = isHidden,
            isSoldOut = storeSelected,
            imageUrl = option.imageUrl,
            hasLimit = hasLimit
        )
    }

    /**
     * Maps a single goods detail; unlike toCartItemPlain it builds CartOption inline and passes
     * the store's own flags without shifting them between parameters.
     */
    fun toGoodsItem(
        goods: GoodsResponse.GoodsDetail, storeId: Long,
        storeName: String, storeUrl: String, error: CartItemInquiry?
    ): CartItem2 {
        // Resolved once outside the option loop, so a mismatched store id disables inquiry flags
        // for every option of this goods.
        val matched = error?.takeIf { it.storeId?.toLong() == storeId }
        return CartItem2(
            goods.goodsId, storeId, storeId,
            goods.isCallable, goods.isEditing, goods.goodsType == 1,
            goods.goodsCode, goods.price, goods.goodsName,
            goods.isHidden,
            goods.categoryId, goods.options.map { option ->
                val hasInquiry = matched?.goods?.any { inquiry ->
                    inquiry.goodsId == goods.goodsId &&
                            inquiry.options.any { item ->
                                item.optionCode == option.optionCode
                                        && item.skuCode == option.skuCode
                            }
                } == true
                val selection = goods.selections.firstOrNull {
                    it.optionCode == option.optionCode && it.skuCode == option.skuCode
                }
                val isChecked = selection?.isChecked ?: false
                // An option is unavailable when the goods is unavailable or its selection is
                // already checked.
                val isUnavailable = !goods.isAvailable || isChecked
                // A limit or a missing selection locks the option, and a locked option can never
                // be purchasable.
                val isLocked = goods.hasLimit || selection == null
                // Example: goods available, not callable, not sold out, not editing, no limit,
                // option selectable, selection present and unchecked gives true; any checked
                // selection turns it false.
                val canPurchase = !isLocked && goods.isAvailable && !goods.isCallable && !goods.isSoldOut &&
                        option.isSelectable && !goods.isEditing && selection != null && !isChecked
                CartOption(
                    true, goods.isAllSelected, option.unitPrice, storeId, storeId, goods.goodsId,
                    option.optionCode, option.optionName, option.optionCode, option.skuCode,
                    option.stock.toString(), option.price,
                    isPurchasable = option.isPurchasable && canPurchase,
                    isLocked = isLocked,
                    isUnavailable = isUnavailable,
                    storeCall = goods.isCallable,
                    isEditing = goods.isEditing,
                    selectedQuantity = selection?.quantity ?: 0L,
                    hasInquiry = hasInquiry,
                    isUnselectable = !option.isSelectable,
                    isHidden = goods.isHidden,
                    isSoldOut = goods.isSoldOut,
                    hasLimit = goods.hasLimit
                )
            },
            isSoldOut = goods.isSoldOut, hasLimit = goods.hasLimit, isVisible = true,
            isAllSelected = goods.isAllSelected, storeName = storeName, storeUrl = storeUrl,
            isAvailable = goods.isAvailable
        )
    }

    /**
     * Builds a placeholder store whose name is a localized loading string; every item gets the
     * same string as store name and an empty store URL.
     */
    fun toPlaceholderStoreCart(store: CartResponse.CartContent.StoreGroup): StoreCart {
        val loadingText = AppUtils.getString(ResourceIds2.StringIds.loc_text_1771)
        return StoreCart(
            store.storeId,
            loadingText,
            items = store.goods.map { good ->
                toCartItemWithStatus(good, loadingText, "")
            },
            isAllSelected = true,
            storeCall = false,
            isStoreEditing = false,
            isPlaceholder = true
        )
    }

    /**
     * Produces one order item per cart item; placeholder carts take their store id and name from
     * decrypt, others from the cart's own fields.
     */
    fun toOrderItems(cart: StoreCart): List<Payload2.OrderItem> {
        val isCheckout = cart.isPlaceholder
        val (sid, name) = if (isCheckout) {
            val sid = decrypt(charArrayOf(), 4 - Color.argb(0, 0, 0, 0)).intern()
            val name = decrypt(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 5).intern()
            sid to name
        } else {
            val sid = cart.storeId.toString()
            // With usesLabelOnly the label alone is the name; otherwise title, subtitle,
            // description and label are joined by a separator that decrypt produces from the same
            // two-character input each time.
            val name = if (cart.usesLabelOnly) {
                cart.label
            } else {
                val storeName = cart.title
                val pid = cart.subtitle
                val provider = cart.description
                val token = cart.label
                storeName +
                        decrypt(
                            charArrayOf('\ua7e3', '\u1e47'),
                            SystemClock.currentThreadTimeMillis().compareTo(-1L)
                        ).intern() +
                        pid +
                        decrypt(charArrayOf('\ua7e3', '\u1e47'), -TextUtils.indexOf("", '0', 0)).intern() +
                        provider +
                        decrypt(charArrayOf('\ua7e3', '\u1e47'), KeyEvent.keyCodeFromString("") + 1).intern() +
                        token
            }
            sid to name
        }

        // appName and shopeId are read from each item through CartItem2.dispatch with values from
        // IntSource and fixed selectors, and the results are cast to String and Long; a different
        // return type would throw ClassCastException.
        return cart.items.map { good ->
            val noise = IntSource.next()
            val noise1 = IntSource.next()
            val noise2 = IntSource.next()
            val appName = CartItem2.dispatch(
                noise, IntSource.next(), arrayOf<Any?>(good), noise2,
                1710022129, -1710022124, noise1
            ) as String
            val noise3 = IntSource.next()
            val noise4 = IntSource.next()
            val noise5 = IntSource.next()
            val shopeId = CartItem2.dispatch(
                noise3, IntSource.next(), arrayOf<Any?>(good), noise5,
                -447005439, 447005441, noise4
            ) as Long
            // Only checked options count: amounts 300 and 200 with item counts 1 and 2, plus one
            // unchecked option, give orderTotal 500, quantity 3 and checkedCount 2.
            val orderTotal =
                good.options.filter { it.isChecked }.sumOf { it.amount }
            val quantity =
                good.options.filter { it.isChecked }.sumOf { it.itemCount }.toLong()
            val checkedCount = good.options.count { it.isChecked }.toLong()
            Payload2.OrderItem(appName, shopeId.toString(), sid, name, orderTotal, quantity, checkedCount)
        }
    }

    /**
     * Maps goods for the placeholder store; options go through toCartOption with isEditing true,
     * so a non-zero overrideStoreId replaces the store id in the option's price field.
     */
    private fun toCartItemWithStatus(
        good: CartResponse.CartContent.StoreGroup.StoreGoods,
        storeName: String, storeUrl: String
    ): CartItem2 {
        return CartItem2(
            good.goodsId, 9164L, good.storeId,
            good.isCallable, good.isEditing, good.goodsType == 1L,
            good.goodsCode, good.price, good.goodsName,
            good.isHidden, good.categoryId, good.options.map { option ->
                val cartOption =
                    good.selections.firstOrNull {
                        it.optionCode == option.code && it.skuCode == option.skuCode
                    }
                // showEdit is false here, so hasInquiry is always false for placeholder options,
                // while good.isAllSelected is passed as editState.
                toCartOption(
                    option, good.storeId, good.goodsId, true, good.hasLimit, !good.isAvailable,
                    good.isSoldOut, good.isCallable, good.isAllSelected, false, good.isHidden, good.isEditing,
                    cartOption == null, cartOption?.isChecked ?: false, cartOption?.quantity
                        ?: 0L,
                    good.price
                )
            }, good.selections.map {
                AdItemMapper.map(
                    it,
                    good.categoryId,
                    good.price
                )
            },
            good.isSoldOut, good.hasLimit, true, good.isAllSelected, storeName, storeUrl,
            isAvailable = good.isAvailable
        )
    }

    // Each pair of characters goes through 16 cipher rounds whose step function is resolved by reflection.
    private fun decrypt(cs: CharArray, length: Int): String {
        // st.index is the read position; it is moved only by the advance method invoked after each
        // pair, and the loop depends on that call to terminate.
        val st = DecodeState()
        val result = CharArray(cs.size)
        st.index = 0
        val y = CharArray(2)
        // Reads two characters per pass, so the input length must be even or cs[st.index + 1]
        // throws.
        while (st.index < cs.size) {
            y[0] = cs[st.index]
            y[1] = cs[st.index + 1]
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds; the step method
            // returns a Char, so each result stays a 16-bit value.
            var sum = 58224
            repeat(16) {
                // The second character is updated first from the first, then the first from the
                // updated second; swapping this order changes the output.
                y[1] = try {
                    // The cached Method is used when present; otherwise ReflectionCache.load
                    // resolves a static method taking four ints.
                    val step = (ReflectionCache.cached(-962983028) ?: ReflectionCache.load(
                        (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 7540).toChar(),
                        67 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 5,
                        -174991003,
                        false,
                        "",
                        arrayOf<Class<*>>(
                            Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!
                        )
                    )) as Method
                    step.invoke(
                        null,
                        y[1].code,
                        (y[0].code + sum) xor ((y[0].code shl 4) +
                                (maskChar.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code),
                        y[0].code ushr 5,
                        keyCharC.code
                    ) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures of the target, so the cause is rethrown to
                    // surface the original exception.
                    throw e.cause ?: e
                }
                y[0] = try {
                    val step = (ReflectionCache.cached(-962983028) ?: ReflectionCache.load(
                        (7540 - View.getDefaultSize(0, 0)).toChar(),
                        68 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                        5 - View.combineMeasuredStates(0, 0),
                        -174991003,
                        false,
                        "",
                        arrayOf<Class<*>>(
                            Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!
                        )
                    )) as Method
                    step.invoke(
                        null,
                        y[0].code,
                        (y[1].code + sum) xor ((y[1].code shl 4) +
                                (keyCharA.code.toLong() xor -0x55fd7fb43e8d5a02L).toInt().toChar().code),
                        y[1].code ushr 5,
                        keyCharB.code
                    ) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                sum -= 40503
            }
            result[st.index] = y[0]
            result[st.index + 1] = y[1]
            try {
                val advance = (ReflectionCache.cached(-895938823) ?: ReflectionCache.load(
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                    245 - Color.blue(0),
                    KeyEvent.getDeadChar(0, 0) + 5,
                    -107815920,
                    false,
                    decodeBytes(0, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )) as Method
                // The same DecodeState is passed as both arguments to the advance method.
                advance.invoke(null, st, st)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length characters are kept, so length must not exceed cs.size.
        return String(result, 0, length)
    }

    /**
     * Builds q * 3 + 1 bytes: the first is 120 - 2 * d and each later one adds the next
     * DECODE_TABLE entry, starting at index 4 - 3 * p.
     */
    private fun decodeBytes(q: Byte, p: Int, d: Short): String {
        val data = ByteArray(q.toInt() * 3 + 1)
        var sum = 120 - d.toInt() * 2
        var cursor = 4 - p * 3
        var index = 0
        while (true) {
            data[index] = sum.toByte()
            // With q = 0, as in decrypt, the single byte is written and the loop ends before any
            // DECODE_TABLE read.
            if (index == q.toInt() * 3) break
            val mask = DECODE_TABLE[cursor]
            index++
            cursor++
            sum += mask
        }
        // ISO_8859_1 maps each byte to exactly one character.
        return String(data, Charsets.ISO_8859_1)
    }

    private val DECODE_TABLE: ByteArray = byteArrayOf()

    /**
     * keyCharC and keyCharB enter the step calls as the fourth argument; keyCharA and maskChar are
     * first XORed with the long constant and narrowed to Int and then Char.
     */
    private var keyCharC: Char = '\u6624'

    private var keyCharB: Char = '\u324f'

    private var keyCharA: Char = '\u375f'

    private var maskChar: Char = '\u0d61'

}
