package app.network

/**
 * Every parameter has a default, so an empty RegionConfig() can be built with blank strings and
 * null option and enabled.
 */
data class RegionConfig(
    val contact: Contact = Contact(),
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    private val items: ItemList3<String> = ItemListImpl.defaultList(),
    private val banks: ItemList3<BankInfo> = ItemListImpl.defaultList(),
    val title: String = "",
    val subtitle: String = "",
    val description: String = "",
    internal val note: String = "",
    val label: String = "",
    val hint: String = "",
    val code: String = "",
    val detail: String = "",
    val option: RefundOption? = null,
    val enabled: Boolean? = null,
    internal val tag: String = "",
    internal val message: String = "",
    internal val footer: String = "",
    internal val header: String = "",
    internal val extra: String = "",
    internal val extraInfo: String = ""
) {

    /**
     * Set of CountryCode entries compared by isInCountries; adding or removing an entry changes
     * that check for the matching region.
     */
    private val countries = setOf(
        CountryCode.UNITED_ARAB_EMIRATES, CountryCode.FRANCE, CountryCode.GERMANY,
        CountryCode.UNITED_KINGDOM, CountryCode.HUNGARY, CountryCode.POLAND, CountryCode.NETHERLANDS,
        CountryCode.BELGIUM, CountryCode.FINLAND, CountryCode.AUSTRIA,
        CountryCode.SWEDEN, CountryCode.DENMARK, CountryCode.SWITZERLAND, CountryCode.NORWAY,
        CountryCode.SPAIN, CountryCode.ITALY, CountryCode.BAHRAIN,
        CountryCode.BOSNIA_AND_HERZEGOVINA, CountryCode.BULGARIA, CountryCode.COSTA_RICA,
        CountryCode.CROATIA, CountryCode.CYPRUS, CountryCode.CZECH_REPUBLIC,
        CountryCode.DOMINICAN_REPUBLIC, CountryCode.ESTONIA, CountryCode.GEORGIA,
        CountryCode.IRELAND, CountryCode.KUWAIT, CountryCode.LATVIA, CountryCode.LITHUANIA,
        CountryCode.LUXEMBOURG, CountryCode.MALTA, CountryCode.MOLDOVA, CountryCode.MONACO,
        CountryCode.PAKISTAN, CountryCode.PORTUGAL, CountryCode.QATAR, CountryCode.ROMANIA,
        CountryCode.SERBIA, CountryCode.SLOVAKIA, CountryCode.SLOVENIA, CountryCode.BRAZIL,
        CountryCode.IRAQ, CountryCode.JORDAN, CountryCode.SAUDI_ARABIA,
        CountryCode.KAZAKHSTAN, CountryCode.TURKEY
    )

    /**
     * Holds raw country code values, not CountryCode entries, so it can be compared directly
     * against CountryDetector.currentCountryCode().
     */
    val countryCodes = setOf(
        CountryCode.UNITED_KINGDOM.countryCode, CountryCode.CANADA.countryCode,
        CountryCode.AUSTRALIA.countryCode, CountryCode.NEW_ZEALAND.countryCode
    )

    companion object {
        // Lives in the companion, so callers can check for Japan without building a RegionConfig.
        fun isJapan() = CountryDetector.currentCountryCode() == CountryCode.JAPAN.countryCode
    }

    /**
     * Matches when the country reported by CountryDetector is one of the codes in countries; an
     * unlisted or unrecognised code gives false. The set is mapped to codes again on every call.
     */
    fun isInCountries() =
        countries.map { it.countryCode }.contains(CountryDetector.currentCountryCode())

    data class Contact(
        internal val name: String = "",
        internal val phone: String = "",
        val verified: Boolean = false,
        internal val primary: Boolean = false
    )
}
