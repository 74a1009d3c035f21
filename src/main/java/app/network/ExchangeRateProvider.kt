package app.network

import java.util.Locale
import net.dravonix.ssmarket.core.utils.essential.constant.Currency

/**
 * The won's exchange rate for the price texts: one unit of the shown currency in won, as the
 * server's answers give it (1.0 until one arrives), and the locale each currency is written in.
 */
object ExchangeRateProvider {
    @Volatile
    private var rate: Double = 1.0

    @JvmStatic
    fun exchangeRate(): Double = rate

    @JvmStatic
    fun currentRate(): Double = rate

    @JvmStatic
    fun getExchangeRate(): Double = rate

    @JvmStatic
    fun setRate(value: Double) {
        rate = value
    }

    @JvmStatic
    fun update(value: Double) = setRate(value)

    @JvmStatic
    fun localeOf(currency: Currency): Locale? = when (currency) {
        Currency.KRW -> Locale.KOREA
        Currency.JPY -> Locale.JAPAN
        Currency.USD -> Locale.US
    }
}
