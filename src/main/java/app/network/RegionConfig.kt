package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The overseas cash refund's form (SomeSinsangCashGlobalRefundViewModel.region): the refundable
 * amount, the account's fields with their errors, the IBAN's check and the country's refund option.
 * Every parameter has a default, so an empty RegionConfig() can be built with blank strings and
 * null refund option and IBAN check.
 */
data class RegionConfig(
    val contact: Contact = Contact(),
    val elapsed: Long = 0L,
    val balance: Long = 0L,
    private val items: ImmutableList<String> = persistentListOf(),
    private val banks: ImmutableList<BankInfo> = persistentListOf(),
    val holderName: String = "",
    val holderNameError: String = "",
    val bankCode: String = "",
    val bankCodeError: String = "",
    val address: String = "",
    val addressError: String = "",
    val accountNumber: String = "",
    val accountNumberError: String = "",
    val refundOption: RefundOption? = null,
    val ibanVerified: Boolean? = null,
    val iban: String = "",
    val ibanError: String = "",
    val refundOptionError: String = "",
    val branchName: String = "",
    val city: String = "",
    val bankName: String = "",
    val dialog: Dialog = Dialog()
) {

    /**
     * Set of CountryCode entries compared by isIbanRequired; adding or removing an entry changes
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
     * against RegionSettings.currentCountryCode().
     */
    val refundCountries = setOf(
        CountryCode.UNITED_KINGDOM.countryCode, CountryCode.CANADA.countryCode,
        CountryCode.AUSTRALIA.countryCode, CountryCode.NEW_ZEALAND.countryCode
    )

    companion object {
        // Lives in the companion, so callers can check for Japan without building a RegionConfig.
        fun isJapan() = RegionSettings.currentCountryCode() == CountryCode.JAPAN.countryCode
    }

    /**
     * Matches when the country reported by RegionSettings is one of the codes in countries; an
     * unlisted or unrecognised code gives false. The set is mapped to codes again on every call.
     */
    fun isIbanRequired() =
        countries.map { it.countryCode }.contains(RegionSettings.currentCountryCode())

    /** The refund request's answer; confirmText: its button closes the screen (the refund went through). */
    data class Dialog(
        val isVisible: Boolean = false,
        val title: String = "",
        val message: String = "",
        val confirmText: Boolean = false
    )

    data class Contact(
        internal val name: String = "",
        internal val phone: String = "",
        val verified: Boolean = false,
        internal val primary: Boolean = false
    )
}
