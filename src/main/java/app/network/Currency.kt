package app.network

/** The price currencies, under the name app.network callers use. */
typealias Currency = net.dravonix.ssmarket.core.utils.essential.constant.Currency
