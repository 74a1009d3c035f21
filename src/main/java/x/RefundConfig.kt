package x

import app.network.ExchangeRateProvider

/** The won's rate the Japanese refund converts at: the one the app last received. */
object RefundConfig {
    fun getRate(): Double = ExchangeRateProvider.exchangeRate()
}
