/*
 * Lists the banner categories, each constant bound by Gson's SerializedName to its JSON value.
 */
package app.network

enum class BannerCategory {
    @SerializedName(value = "notice")
    NOTICE,

    @SerializedName(value = "set")
    SET,

    @SerializedName(value = "security")
    SECURITY,

    @SerializedName(value = "")
    EMPTY
}
