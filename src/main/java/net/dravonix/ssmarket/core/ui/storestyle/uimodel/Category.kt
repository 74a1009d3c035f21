/*
 * Seller categories a store can pick, each with a numeric id (1 to 4) and a label string; findById
 * returns the matching entry, or null for other ids.
 */
package net.dravonix.ssmarket.core.ui.storestyle.uimodel

import androidx.annotation.StringRes

import app.ResourceIds

enum class Category(val id: Long, @StringRes val nameRes: Int) {
    WOMEN_CLOTHS(1, ResourceIds.StringIds.loc_mypage_style_13),
    WOMEN_ETC(2, ResourceIds.StringIds.loc_globaljoin_27),
    MEN(3, ResourceIds.StringIds.loc_mypage_style_27),
    KIDS(4, ResourceIds.StringIds.loc_mypage_style_28);

    companion object {
        fun findById(id: Long): Category? {
            return entries.find { it.id == id }
        }
    }
}
