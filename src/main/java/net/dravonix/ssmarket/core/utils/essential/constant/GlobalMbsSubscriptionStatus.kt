/*
 * Limits Gson-parsed subscription state to four values and gives each a text resource to show. The
 * @StringRes on the stringResId getter lets lint check that callers treat it as a string resource.
 */
package net.dravonix.ssmarket.core.utils.essential.constant

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import net.dravonix.ssmarket.R

/**
 * Each status has a serialized string in SerializedName and a display string resource.
 */
enum class GlobalMbsSubscriptionStatus(
    @get:StringRes
    val stringResId: Int
) {
    /**
     * The same "active" string is also used by MbsStatus.ACTIVE. Gson picks the enum from the
     * target type, so the two do not conflict.
     */
    @SerializedName("active")
    ACTIVE (
        R.string.loc_zaijian_4
    ),

    @SerializedName("expired_subscribe")
    SUBSCRIPTION_EXPIRED (
        R.string.loc_zaijian_47
    ),

    @SerializedName("experience")
    EXPERIENCE (
        R.string.loc_zaijian_1
    ),

    @SerializedName("expired_experience")
    EXPERIENCE_EXPIRED (
        R.string.loc_zaijian_48
    ),
}
