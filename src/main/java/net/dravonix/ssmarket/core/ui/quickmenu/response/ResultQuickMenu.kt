package net.dravonix.ssmarket.core.ui.quickmenu.response

import app.network.FieldName
import crypto.MetaContent

/**
 * Every field has a default, so a missing key yields empty lists, empty strings or zero instead of
 * failing.
 */
data class ResultQuickMenu(
    @FieldName("content") val content: Content = Content(),
) : MetaContent() {

    data class Content(
        @FieldName("categories") val categories: List<Category> = emptyList(),
        @FieldName("others") val others: List<Other> = emptyList(),
    )

    /**
     * ncdIdx defaults to 0, so a category without one gets id 0.
     */
    data class Category(
        @FieldName("ncdIdx") val ncdIdx: Long = 0,
        @FieldName("iconUrl") val iconUrl: String = "",
        @FieldName("name") val name: String = "",
        @FieldName("sequence") val sequence: Int = 0,
    )

    data class Other(
        @FieldName("url") val url: String = "",
        @FieldName("iconUrl") val iconUrl: String = "",
        @FieldName("name") val name: String = "",
        @FieldName("sequence") val sequence: Int = 0,
        @FieldName("screenName") val screenName: String = "",
    )
}
