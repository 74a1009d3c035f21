/*
 * Maps Age to and from the network keys age_1 to age_4, using the same pairs both ways so a parsed
 * value maps back to its own key.
 */
@file:JvmName("AgeKt")

package net.dravonix.ssmarket.core.ui.storestyle.uimodel

import app.network.EmptyResponse2
import app.FilterType
import app.network.RequestBody2

fun EmptyResponse2.Item.toAgeUiModel(): Age? {
    // Unknown keys give null.
    return when (key()) {
        "age_1" -> Age.KIDS
        "age_2" -> Age.TEENS_TWENTIES
        "age_3" -> Age.THIRTIES_FORTIES
        "age_4" -> Age.AFTER_FIFTY
        else -> null
    }
}

fun Age.toRequestModel(): RequestBody2.Condition {
    return RequestBody2.Condition(
        filterType = FilterType.AgeGroup,
        filterId = when (this) {
            Age.KIDS -> "age_1"
            Age.TEENS_TWENTIES -> "age_2"
            Age.THIRTIES_FORTIES -> "age_3"
            Age.AFTER_FIFTY -> "age_4"
        },
        priority = null,
    )
}
