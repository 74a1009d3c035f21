/*
 * Maps a code string to a Currency, defaulting to KRW when unmatched.
 */
package app.network

fun currencyOf(code: String): Currency = when (code) {
    Currency.KRW.code -> Currency.KRW
    Currency.USD.code -> Currency.USD
    Currency.JPY.code -> Currency.JPY
    else -> Currency.KRW
}
