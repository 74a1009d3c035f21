/*
 * Style tags a store can pick, each carrying a numeric id, a label string and a 90px tag image.
 * Ids run from 9 to 20 and do not overlap those of Category (1 to 4) or Age (5 to 8), so the three
 * enums together use ids 1 to 20 without clashes. findById scans the entries and returns the first
 * match or null.
 */
package net.dravonix.ssmarket.core.ui.storestyle.uimodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import net.dravonix.ssmarket.R
import app.ResourceIds

enum class Style(
    val id: Long,
    @StringRes val nameRes: Int,
    @DrawableRes val imageRes: Int,
) {
    SIMPLE_BASIC(9, ResourceIds.StringIds.loc_thunder_48, R.drawable.img_styletag_simplebasics_90px),
    CASUAL(10, ResourceIds.StringIds.loc_thunder_31, R.drawable.img_styletag_casual_90px),
    OFFICE(11, ResourceIds.StringIds.loc_thunder_29, R.drawable.img_styletag_office_90px),
    LOVELY(12, ResourceIds.StringIds.loc_mypage_style_20, R.drawable.img_styletag_lovely_90px),
    FEMININE(13, ResourceIds.StringIds.loc_thunder_33, R.drawable.img_styletag_feminine_90px),
    MODERN_CHIC(14, ResourceIds.StringIds.loc_thunder_42, R.drawable.img_styletag_modernchic_90px),
    SEXY_GLAM(15, ResourceIds.StringIds.loc_mypage_style_26, R.drawable.img_styletag_sexyglam_90px),
    UNIQUE(16, ResourceIds.StringIds.loc_thunder_19, R.drawable.img_styletag_unique_90px),
    STREET(17, ResourceIds.StringIds.loc_mypage_style_24, R.drawable.img_styletag_street_90px),
    BIG_SIZE(18, ResourceIds.StringIds.loc_thunder_21, R.drawable.img_styletag_bigsize_90px),
    LUXURY(19, ResourceIds.StringIds.loc_thunder_26, R.drawable.img_styletag_luxury_90px),
    MISSY(20, ResourceIds.StringIds.loc_thunder_56, R.drawable.img_styletag_missy_90px);

    companion object {
        /**
         * This is a linear scan over twelve entries; an id outside 9 to 20 returns null.
         */
        fun findById(id: Long): Style? {
            return entries.find { it.id == id }
        }
    }
}
