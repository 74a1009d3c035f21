/*
 * Converts an order goods item into a `CartItem2` for the cart, with no shared state. Each order
 * option becomes a `CartOption`. Its price, selectability and inquiry flag depend on the extra
 * matching that option and on `unshippedReason`. Each extra becomes a `ProductOption2` in
 * `promotions`, and `orderSid` fills several id fields of both the options and the item.
 */
package app.network

fun OrderList.Order.GoodsItem.toCartItem(
    orderSid: Long,
    retentionOfOriginal: String,
    shippingType: String,
    unshippedReason: CartItemInquiry?
): CartItem2 {
    val item = this
    // True only when `optionType()` is exactly 1; any other code gives false.
    val isOption = item.optionType() == 1
    val goodsId = item.goodsId()
    val price = item.price()
    val unitPrice = item.unitPrice()
    val altedGoodsName = item.isNameAltered()
    val rebate = item.rebate()
    // One `CartOption` per order option, kept in `options()` order; no options yields an empty
    // list.
    val options = item.options().map { orderOption ->
        // True when the inquiry lists this option for the same goods item.
        val matchingInquiry = unshippedReason?.entries?.any { entry ->
            entry.itemId == item.id() &&
                entry.options.any { inquiryOption ->
                    inquiryOption.optionId == orderOption.optionId() &&
                        inquiryOption.valueId == orderOption.valueId()
                }
        } ?: false
        // Takes the first extra whose detail matches both `optionId` and `valueId`. When none
        // matches, `noExtra` is true, `extraPrice` is 0 and `unavailable` is false.
        val extra = item.extras().find {
            it.detail().optionId() == orderOption.optionId() &&
                it.detail().valueId() == orderOption.valueId()
        }
        val id = item.id()
        val checked = item.isChecked()
        val gift = item.isGift()
        val sameAsSeller = item.isSameAsSeller()
        val disabled = item.isDisabled()
        val voucher = item.isVoucher()
        val editable = item.isEditable()
        val unavailable = extra?.detail()?.isUnavailable() ?: false
        val noExtra = extra == null
        // Option price is base plus extra. Example: `price()` 1000 with `extraPrice` 250 gives
        // 1250; with no matching extra it stays 1000.
        val extraPrice = extra?.detail()?.extraPrice() ?: 0L
        val basePrice = item.price()
        // Requires a matching, available extra. The item must also be unchecked, not
        // same-as-seller, not disabled and not a voucher, and the option active. Any failing check
        // gives false, and the constructor also ANDs this with `isSelectable()`.
        val selectable = !noExtra && !unavailable && !checked && !sameAsSeller &&
            orderOption.isActive() && !disabled && !voucher
        // Arguments are positional except the last two, so their order must match the `CartOption`
        // constructor. `orderSid` fills two consecutive slots, and the sixteenth argument is true
        // when the extra is unavailable or the item is not a gift.
        CartOption(
            false,
            editable,
            orderOption.deposit(),
            orderSid,
            orderSid,
            id,
            orderOption.optionId(),
            orderOption.content(),
            orderOption.label(),
            orderOption.valueId(),
            orderOption.code().toString(),
            orderOption.amount(),
            basePrice + extraPrice,
            orderOption.isSelectable() && selectable,
            noExtra,
            unavailable || !gift,
            checked,
            voucher,
            extraPrice,
            matchingInquiry,
            !orderOption.isActive(),
            isSameAsSeller = sameAsSeller,
            isDisable = disabled
        )
    }
    // Each extra maps field by field into `ProductOption2`. The parameter names differ from the
    // detail getters (the extra's price lands in `crName`), so edits must keep this exact pairing.
    val ext = item.extras().map { extra ->
        val detail = extra.detail()
        ProductOption2(
            wdId = detail.optionId(),
            crId = detail.name(),
            crName = detail.extraPrice(),
            wdName = detail.valueId(),
            wdStockAlert = detail.id(),
            couponType = detail.isUnavailable()
        )
    }
    // `isShow` receives `id()` and `goodsCount` receives `price()`. `retentionOfOriginal` and
    // `shippingType` become `groupId` and `sellerId`, and `isCountEnable` is always false here.
    return CartItem2(
        isShow = item.id(),
        itemId = orderSid,
        itemIdNoImg = orderSid,
        checked = item.isChecked(),
        isVoucher = item.isVoucher(),
        isOption = isOption,
        goodsId = goodsId,
        goodsCount = price,
        unitPrice = unitPrice,
        altedGoodsName = altedGoodsName,
        rebate = rebate,
        options = options,
        promotions = ext,
        isSameAsSeller = item.isSameAsSeller(),
        isDisable = item.isDisabled(),
        isCountEnable = false,
        isEdit = item.isEditable(),
        groupId = retentionOfOriginal,
        sellerId = shippingType,
        gift = item.isGift()
    )
}
