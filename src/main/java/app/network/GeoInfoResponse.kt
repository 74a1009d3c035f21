/*
 * Gson model for the IP geo lookup: a wrapper whose data field holds GeoInfo, where all ten fields
 * are strings, coordinates included.
 */
package app.network

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so GeoInfoResponse() builds an all-empty instance, and
 * GeoResourceCollector emits exactly that as its Failure payload.
 */
data class GeoInfoResponse(
    @SerializedName("data")
    val data: GeoInfo = GeoInfo()
) {
    /**
     * Replaces the generated toString with a short fixed label followed by the nested GeoInfo
     * text.
     */
    override fun toString(): String = "clT(data=$data)"

    data class GeoInfo(
        @SerializedName("connectingIp")
        val connectingIp: String = "",
        @SerializedName("ipCity")
        val ipCity: String = "",
        @SerializedName("ipContinent")
        val ipContinent: String = "",
        @SerializedName("ipCountry")
        val ipCountry: String = "",
        @SerializedName("ipLatitude")
        val ipLatitude: String = "",
        @SerializedName("ipLongitude")
        val ipLongitude: String = "",
        @SerializedName("postalCode")
        val postalCode: String = "",
        @SerializedName("region")
        val region: String = "",
        @SerializedName("regionCode")
        val regionCode: String = "",
        @SerializedName("timezone")
        val timezone: String = ""
    ) {
        /**
         * Lists every field in declaration order under its own short label.
         */
        override fun toString(): String =
            "c(connectingIp=$connectingIp, ipCity=$ipCity, ipContinent=$ipContinent, ipCountry=$ipCountry" +
                ", ipLatitude=$ipLatitude, ipLongitude=$ipLongitude, postalCode=$postalCode, region=$region" +
                ", regionCode=$regionCode, timezone=$timezone)"
    }
}
