/*
 * Lists the supported countries, each with a two-letter region code in simpleName, for example
 * KOREA maps to "KR".
 */
package net.dravonix.ssmarket.core.utils.essential.constant

enum class Country(val simpleName: String) {
    KOREA("KR"),
    JAPAN("JP"),
    CHINA("CN"),
    UNITED_STATES("US"),
    AUSTRALIA("AU"),
    CANADA("CA"),
    GERMANY("DE"),
    HONG_KONG("HK"),
    NEW_ZEALAND("NZ"),
    SINGAPORE("SG"),
    VIETNAM("VN"),
    MACAU("MO"),
    TAIWAN("TW"),
    ;
}
