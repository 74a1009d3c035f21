/*
 * Groups four optional contact fields, each mapped by @SerializedName to a JSON key of the same
 * name and defaulting to null.
 */
package app.network

data class ContactRequest(
    @SerializedName(value = "byWhat")
    var byWhat: String? = null,
    @SerializedName(value = "memberPart")
    var memberPart: String? = null,
    @SerializedName(value = "phone")
    var phone: String? = null,
    @SerializedName(value = "userid")
    var userid: String? = null
)
