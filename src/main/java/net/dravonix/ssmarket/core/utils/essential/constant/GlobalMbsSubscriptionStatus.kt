package net.dravonix.ssmarket.core.utils.essential.constant

import androidx.annotation.StringRes
import net.dravonix.ssmarket.R
import app.network.bbb

/**
 * Each status has a serialized string in bbb and a display string resource.
 */
enum class GlobalMbsSubscriptionStatus(
    @get:StringRes
    val stringResId: Int
) {
    @bbb("active")
    ACTIVE (
        R.string.loc_zaijian_4
    ),

    /**
     * The serialized name is "expired_subscribe", not the enum constant's name.
     */
    @bbb("expired_subscribe")
    SUBSCRIPTION_EXPIRED (
        R.string.loc_zaijian_47
    ),

    @bbb("experience")
    EXPERIENCE (
        R.string.loc_zaijian_1
    ),

    @bbb("expired_experience")
    EXPERIENCE_EXPIRED (
        R.string.loc_zaijian_48
    ),
}
