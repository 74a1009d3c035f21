/*
 * Gson model of the style menu response: a list of entries with key, type, icon, name, url and
 * sequence fields, all defaulted so the class has a no-argument constructor.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class StyleMenu(
    @SerializedName("items") val items: List<MenuEntry> = emptyList(),
) : ApiResponse() {

    data class MenuEntry(
        @SerializedName("key") val key: String = "",
        @SerializedName("type") val type: String = "",
        @SerializedName("iconType") val iconType: String = "",
        @SerializedName("iconUrl") val iconUrl: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("url") val url: String = "",
        @SerializedName("sequence") val sequence: Int = 0,
    )

}
