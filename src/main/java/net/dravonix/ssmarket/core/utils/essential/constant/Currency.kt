package net.dravonix.ssmarket.core.utils.essential.constant

/** The currencies that prices are shown in: ISO 4217 [code] and the sign written before the amount. */
enum class Currency(val code: String, val symbol: String) {
    KRW("KRW", "₩"),
    JPY("JPY", "¥"),
    USD("USD", "$"),
}
