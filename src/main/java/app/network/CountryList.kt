package app.network

data class CountryList(
    @FieldName("items") val items: List<Country> = emptyList()
) : ApiResponse2() {
    data class Country(
        @FieldName("countryName") val countryName: String = "",
        @FieldName("country") val countryCode: String = "",
        @FieldName("countryCode") val countryTelCode: String = "",
        @FieldName("cctld") val cctld: String = ""
    )
}
