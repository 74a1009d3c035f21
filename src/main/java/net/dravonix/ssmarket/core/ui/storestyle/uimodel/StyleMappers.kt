/*
 * Maps Style to and from the network keys detail_1 to detail_12, following declaration order both
 * ways so each tag round-trips to its own key. Unlike the Age and Category mappers, the outgoing
 * condition carries a caller-supplied priority.
 */
@file:JvmName("StyleKt")

package net.dravonix.ssmarket.core.ui.storestyle.uimodel

import app.network.EmptyResponse2
import app.FilterType
import app.network.RequestBody2

fun EmptyResponse2.Item.toStyleUiModel(): Style? {
    // Keys are matched exactly, so detail_13 or any other string gives null.
    return when (key()) {
        "detail_1" -> Style.SIMPLE_BASIC
        "detail_2" -> Style.CASUAL
        "detail_3" -> Style.OFFICE
        "detail_4" -> Style.LOVELY
        "detail_5" -> Style.FEMININE
        "detail_6" -> Style.MODERN_CHIC
        "detail_7" -> Style.SEXY_GLAM
        "detail_8" -> Style.UNIQUE
        "detail_9" -> Style.STREET
        "detail_10" -> Style.BIG_SIZE
        "detail_11" -> Style.LUXURY
        "detail_12" -> Style.MISSY
        else -> null
    }
}

/**
 * The priority is passed through unchanged. For example, OFFICE with priority 2 becomes a
 * SalesStyleDetail condition with filterId detail_3 and priority 2.
 */
fun Style.toRequestModel(priority: Int): RequestBody2.Condition {
    return RequestBody2.Condition(
        filterType = FilterType.SalesStyleDetail,
        filterId = when (this) {
            Style.SIMPLE_BASIC -> "detail_1"
            Style.CASUAL -> "detail_2"
            Style.OFFICE -> "detail_3"
            Style.LOVELY -> "detail_4"
            Style.FEMININE -> "detail_5"
            Style.MODERN_CHIC -> "detail_6"
            Style.SEXY_GLAM -> "detail_7"
            Style.UNIQUE -> "detail_8"
            Style.STREET -> "detail_9"
            Style.BIG_SIZE -> "detail_10"
            Style.LUXURY -> "detail_11"
            Style.MISSY -> "detail_12"
        },
        priority = priority,
    )
}
