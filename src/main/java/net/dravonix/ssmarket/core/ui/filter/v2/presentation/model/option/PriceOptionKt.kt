/*
 * Turns the Price tab group's bounds into request and logging parameters. Each getter takes the
 * group's first option and keeps it only if it is a PriceOption with a non-empty bound. When the
 * environment flag is on, it converts the value by the exchange rate.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getOrNull

import kotlin.math.floor

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.takeIfNotEmpty

import app.network.ExchangeRateProvider
import x.AppEnvironment

fun List<TabGroup>.getMinPriceApiParam(): String? {
    // first() requires the Price group, when present, to hold an option. A missing group, a
    // non-price option or an empty bound yields null.
    return this.getOrNull(TabGroup.Type.Price)?.options?.first()?.let {
        (it as? PriceOption)?.minPrice?.takeIfNotEmpty()?.let { param ->
            if (AppEnvironment.isWonConversionEnabled()) {
                param.convertPriceToWon()
            } else {
                param
            }
        }
    }
}

fun List<TabGroup>.getMaxPriceApiParam(): String? {
    return this.getOrNull(TabGroup.Type.Price)?.options?.first()?.let {
        (it as? PriceOption)?.maxPrice?.takeIfNotEmpty()?.let { param ->
            if (AppEnvironment.isWonConversionEnabled()) {
                param.convertPriceToWon()
            } else {
                param
            }
        }
    }
}

/**
 * Uses the same lookup and conversion as the API getters, so logged values match the ones sent.
 */
fun List<TabGroup>.getMinPriceLogParam(): String? {
    return this.getOrNull(TabGroup.Type.Price)?.options?.first()?.let {
        (it as? PriceOption)?.minPrice?.takeIfNotEmpty()?.let { param ->
            if (AppEnvironment.isWonConversionEnabled()) {
                param.convertPriceToWon()
            } else {
                param
            }
        }
    }
}

fun List<TabGroup>.getMaxPriceLogParam(): String? {
    return this.getOrNull(TabGroup.Type.Price)?.options?.first()?.let {
        (it as? PriceOption)?.maxPrice?.takeIfNotEmpty()?.let { param ->
            if (AppEnvironment.isWonConversionEnabled()) {
                param.convertPriceToWon()
            } else {
                param
            }
        }
    }
}

private fun String.convertPriceToWon(): String? {
    // Non-integer text gives null. Otherwise price times rate is floored, so "3" at rate 1.5 gives
    // "4".
    return this.toIntOrNull()?.let { price -> floor(price * ExchangeRateProvider.exchangeRate()).toInt().toString() }
}
