/*
 * Gson-mapped quick menu response holding category entries and other link entries, which
 * QuickMenuKt merges into one list.
 */
package net.dravonix.ssmarket.core.ui.quickmenu.response

import com.google.gson.annotations.SerializedName
import crypto.MetaContent

data class ResultQuickMenu(
    @SerializedName("content") val content: Content = Content(),
) : MetaContent() {

    /**
     * Every parameter has a default, so Kotlin generates a no-arg constructor and keys missing
     * from the JSON keep these values.
     */
    data class Content(
        @SerializedName("categories") val categories: List<Category> = emptyList(),
        @SerializedName("others") val others: List<Other> = emptyList(),
    )

    /**
     * ncdIdx becomes the QuickMenu id.
     */
    data class Category(
        @SerializedName("ncdIdx") val ncdIdx: Long = 0,
        @SerializedName("iconUrl") val iconUrl: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("sequence") val sequence: Int = 0,
    )

    /**
     * Its id is replaced by QUICKMENU_OTHER_ID when mapped.
     */
    data class Other(
        @SerializedName("url") val url: String = "",
        @SerializedName("iconUrl") val iconUrl: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("sequence") val sequence: Int = 0,
        @SerializedName("screenName") val screenName: String = "",
    )
}
