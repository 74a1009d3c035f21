/*
 * Holds the quick menu list as data classes whose fields all have defaults, so an empty instance
 * needs no arguments.
 */
package net.dravonix.ssmarket.core.ui.quickmenu.response

import x.aRF
import x.amM

/**
 * Quick Menu API 응답 DTO
 */
data class QuickMenuResponse(
    @amM(read = "items")
    val items: List<Item> = emptyList(),
) : aRF() {
    /**
     * One menu entry; an absent string stays empty and sequence stays 0, so missing and empty
     * values look alike.
     */
    data class Item(
        @amM(read = "key")
        val key: String = "",
        @amM(read = "type")
        val type: String = "",
        @amM(read = "iconType")
        val iconType: String = "",
        @amM(read = "iconUrl")
        val iconUrl: String = "",
        @amM(read = "name")
        val name: String = "",
        @amM(read = "url")
        val url: String = "",
        @amM(read = "sequence")
        val sequence: Int = 0,
    )
}
