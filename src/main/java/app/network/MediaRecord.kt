package app.network

/** A country to choose from (its code and shown name), as the country list gives it. */
data class MediaRecord(val id: String = "", val name: String = "") {
    companion object {
        /** No country chosen. */
        @JvmStatic
        fun empty(): MediaRecord = MediaRecord()
    }
}

fun toCountryItem(info: CountryResponse.CountryData.CountryInfo): MediaRecord =
    MediaRecord(info.countryCode, info.countryName)
