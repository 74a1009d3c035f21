/*
 * Lists where a banner can be placed, each constant bound by Gson's SerializedName to its JSON
 * string.
 */
package app.network

enum class BannerPosition {
    @SerializedName(value = "outer")
    OUTER,

    @SerializedName(value = "inner")
    INNER,

    @SerializedName(value = "inner_with_navi")
    INNER_WITH_NAVI,

    @SerializedName(value = "native")
    NATIVE,

    @SerializedName(value = "")
    EMPTY
}
