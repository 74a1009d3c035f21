/*
 * Age groups a store can pick, each with a numeric id (5 to 8) and a label string; findById
 * returns the matching entry, or null for any other id.
 */
package net.dravonix.ssmarket.core.ui.storestyle.uimodel

import androidx.annotation.StringRes

import app.ResourceIds

enum class Age(val id: Long, @StringRes val nameRes: Int) {
    KIDS(5, ResourceIds.StringIds.loc_thunder_18),
    TEENS_TWENTIES(6, ResourceIds.StringIds.loc_mypage_style_06),
    THIRTIES_FORTIES(7, ResourceIds.StringIds.loc_mypage_style_07),
    AFTER_FIFTY(8, ResourceIds.StringIds.loc_mypage_style_08);

    companion object {
        fun findById(id: Long): Age? {
            return entries.find { it.id == id }
        }
    }
}
