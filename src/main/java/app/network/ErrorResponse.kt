package app.network

import com.google.gson.annotations.SerializedName

/**
 * An answer that carries the won's exchange rate under "content" ([ContentSource.load]; the home
 * total page and the buyer's cash manage screen store a positive rate in [ExchangeRateProvider]).
 * JSON names follow the home answer's exchangeRateInfo.
 */
open class ErrorResponse(
    @SerializedName("content") var content: RateInfo = RateInfo(),
) : ApiResponse2() {
    fun info(): RateInfo = content

    class RateInfo(@SerializedName("exchangeRate") var exchangeRate: Double = 0.0) {
        fun rate(): Double = exchangeRate
    }
}
