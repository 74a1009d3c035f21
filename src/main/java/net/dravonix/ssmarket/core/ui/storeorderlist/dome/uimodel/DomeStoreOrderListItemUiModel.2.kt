/*
 * Converts one order item from the order-list response into the Dome store order-list row model.
 * Most fields are copied across unchanged, and a few display values are derived from them. The
 * order date is read as milliseconds and also formatted as yyyy.MM.dd. The status text is matched
 * to an enum through statusToModel, and the country code selects an origin label. The buyer id and
 * payment method each go through AppUtils.dispatch with freshly drawn call tokens, and the result
 * is cast to String.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel

import app.network.AppUtils
import app.network.CallToken
import common.CommonR
import app.network.CountryCode
import common.LocalizedR
import common.OrderListResponse
import app.network.bMJ
import app.network.bMo
import app.network.bMv
import kotlinx.collections.immutable.ImmutableList

/**
 * isDateVisible comes from the caller rather than from the item, so the code building the list
 * decides which rows show the date.
 */
fun OrderListResponse.OrderItem.toUiModel(isDateVisible: Boolean): DomeStoreOrderListItemUiModel {
    return DomeStoreOrderListItemUiModel(
        isDateVisible = isDateVisible,
        orderDateMillis = orderDateMillis(),
        orderDate = AppUtils.formatDate(
            timeInMillis = orderDateMillis(),
            pattern = "yyyy.MM.dd",
        ),
        orderStatus = statusToModel(orderStatusText),
        orderNo = (bMJ.c.asBinder() as bMv).asBinder(listOf(orderNo(), productCode())) as ImmutableList,
        // Resolved through the call dispatcher; the tokens are drawn in this order.
        buyerId = run {
            // The value array and three tokens are prepared before the call, and a fourth token is
            // drawn inline. Slots receive them as second, fourth, third, first, so reordering the
            // next() calls changes which token lands in each slot.
            val values = arrayOf<Any?>(buyerId())
            val first = CallToken.next()
            val second = CallToken.next()
            val third = CallToken.next()
            AppUtils.dispatch(second, 405710093, -405710093, values, CallToken.next(), third, first) as String
        },
        itemName = "[${storeName()}] ${itemName()}",
        itemDescName = itemName(),
        itemCategory = itemCategory(),
        itemPrice = orderAmount(),
        itemIconIndex = countryIndex().toInt(),
        isCancelable = isCancelable(),
        countryOrigin = when (countryCode()) {
            // Both the KOREA enum code and the literal "ko" produce an empty origin label.
            CountryCode.KOREA.countryCode -> ""
            "ko" -> ""
            // Each listed code gets its own localized name, and any other code falls to the
            // generic abroad string.
            CountryCode.JAPAN.countryCode -> AppUtils.getString(CommonR.string.common_japan)
            CountryCode.CHINA.countryCode -> AppUtils.getString(LocalizedR.string.loc_text_2655)
            CountryCode.HONG_KONG.countryCode -> AppUtils.getString(CommonR.string.common_hongKong)
            CountryCode.TAIWAN.countryCode -> AppUtils.getString(CommonR.string.common_taiwan)
            CountryCode.MACAU.countryCode -> AppUtils.getString(CommonR.string.common_macau)
            else -> AppUtils.getString(CommonR.string.common_abroad)
        },
        ratingValue = ratingValue(),
        isReviewed = isReviewed(),
        myReview = myReview(),
        reviewCount = reviewCount(),
        // Resolved through the call dispatcher; the tokens are drawn in this order.
        paymentMethod = run {
            val values = arrayOf<Any?>(paymentMethod())
            val first = CallToken.next()
            val second = CallToken.next()
            val third = CallToken.next()
            // This uses the same dispatch pattern and constants as buyerId. A non-String result
            // throws ClassCastException at the cast.
            AppUtils.dispatch(second, 405710093, -405710093, values, CallToken.next(), third, first) as String
        },
        isEditable = isEditable(),
        deliveryPrice = deliveryFee(),
        memo = memo(),
        isEditMode = isEditMode,
        isSelected = isSelected,
        isActive = isActive(),
        items = bMo.read(items()),
        orderId = orderId(),
    )
}

/**
 * Entries are scanned in declaration order and each value is compared exactly, with case
 * mattering. Unmatched text yields NONE instead of throwing, and if two entries shared a value the
 * first would win.
 */
fun statusToModel(status: String): DomeStoreOrderStatus {
    return DomeStoreOrderStatus.entries.firstOrNull {
        it.value == status
    } ?: DomeStoreOrderStatus.NONE
}
