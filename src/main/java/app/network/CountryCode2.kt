/*
 * Five country constants, each carrying the same two-letter code as its name.
 */
package app.network

enum class CountryCode2(val countryCode: String) {
    US("US"),
    CA("CA"),
    MX("MX"),
    AE("AE"),
    IN("IN")
}
