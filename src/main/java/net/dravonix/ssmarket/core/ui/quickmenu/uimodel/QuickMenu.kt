/*
 * Flat display item for one quick menu entry; isOther marks entries mapped from Other, whose id is
 * -1.
 */
package net.dravonix.ssmarket.core.ui.quickmenu.uimodel

data class QuickMenu(
    val id: Long,
    val name: String,
    val image: String,
    val url: String,
    val sequence: Int,
    val screenName: String,
) {
    companion object {
        const val QUICKMENU_OTHER_ID = -1L
    }

    val isOther: Boolean get() = id == QUICKMENU_OTHER_ID
}
