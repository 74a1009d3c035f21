package app.network

/**
 * The country an order or a member belongs to, by its two-letter code (ISO 3166-1, the code the
 * server sends in countryCode fields). Only the countries the callers compare are listed.
 */
enum class CountryCode(val countryCode: String) {
    KOREA("KR"),
    JAPAN("JP"),
    CHINA("CN"),
    HONG_KONG("HK"),
    TAIWAN("TW"),
    MACAU("MO"),
}
