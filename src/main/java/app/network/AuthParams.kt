/*
 * Mutable authentication and device fields, each a string that starts empty, with serialized keys
 * that match the property names.
 */
package app.network

data class AuthParams (
    @SerializedName("accessToken")
    var accessToken : String = "",
    @SerializedName("userId")
    var userId : String = "",
    @SerializedName("storeIdx")
    var storeIdx : String = "",
    @SerializedName("sinsangPayUserId")
    var sinsangPayUserId : String = "",
    @SerializedName("uuid")
    var uuid : String = "",
    @SerializedName("deviceType")
    var deviceType : String = "",
    @SerializedName("from")
    var from : String = ""
)
