/*
 * Maps Category to and from the network keys sales_1 to sales_4, with identical pairs in both
 * directions so a parsed value round-trips to its key.
 */
@file:JvmName("CategoryKt")

package net.dravonix.ssmarket.core.ui.storestyle.uimodel

import app.network.EmptyResponse2
import app.FilterType
import app.network.RequestBody2

fun EmptyResponse2.Item.toCategoryUiModel(): Category? {
    // Keys outside sales_1 to sales_4 give null.
    return when (key()) {
        "sales_1" -> Category.WOMEN_CLOTHS
        "sales_2" -> Category.WOMEN_ETC
        "sales_3" -> Category.MEN
        "sales_4" -> Category.KIDS
        else -> null
    }
}

fun Category.toRequestModel(): RequestBody2.Condition {
    return RequestBody2.Condition(
        filterType = FilterType.SalesStyle,
        filterId = when (this) {
            Category.WOMEN_CLOTHS -> "sales_1"
            Category.WOMEN_ETC -> "sales_2"
            Category.MEN -> "sales_3"
            Category.KIDS -> "sales_4"
        },
        priority = null,
    )
}
