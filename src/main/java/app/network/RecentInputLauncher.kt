/*
 * Opens the shared recent-input screen through a caller-supplied result launcher, so whatever the
 * user enters comes back in the caller's result callback. There are three entry points: a plain
 * one, one with a header, and a tagged one. Each resolves the same activity class by name, fills
 * its own set of extras, launches, and then plays the enter animation. getTypeString maps a few
 * fixed type strings to string resource ids.
 */
package app.network

import net.dravonix.ssmarket.R

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object RecentInputLauncher {
    /**
     * This is the plain variant. It is the only one that sends a hint, and needRecent is stored
     * under the KEY_USING_RECOMMEND key.
     */
    fun launchInput(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        input: String? = null,
        type: String,
        needRecent: Boolean = false,
        needKeyword: Boolean = false,
        hint: String? = null,
    ) {
        val intent = Intent(
            activity,
            ActivityClassResolver.resolve(
                "net.dravonix.ssmarket.feature.common.recentinput.presentation.RecentInputActivity"
            )
        ).apply {
            putExtra("KEY_INPUT", input)
            putExtra("KEY_TYPE", type)
            putExtra("KEY_USING_RECOMMEND", needRecent)
            putExtra("KEY_NEED_KEYWORD", needKeyword)
            putExtra("KEY_HINT", hint)
        }

        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    /**
     * KEY_USING_HEADER is always true here. needKeyword defaults to true, unlike the other
     * variants, and secondaryType falls back to type when it is not given.
     */
    fun launchWithHeader(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        input: String? = null,
        type: String,
        headerIdx: Int?,
        headerData: String?,
        needRecent: Boolean = false,
        needKeyword: Boolean = true,
        secondaryType: String = type
    ) {
        val intent = Intent(
            activity,
            ActivityClassResolver.resolve(
                "net.dravonix.ssmarket.feature.common.recentinput.presentation.RecentInputActivity"
            )
        ).apply {
            putExtra("KEY_INPUT", input)
            putExtra("KEY_TYPE", type)
            putExtra("KEY_SECONDARY_TYPE", secondaryType)
            putExtra("KEY_USING_HEADER", true)
            // headerIdx is nullable, so it cannot use the primitive-int putExtra. The receiver
            // should expect a boxed value that may be absent.
            putExtra("KEY_HEADER_INDEX", headerIdx)
            putExtra("KEY_HEADER_TYPE", headerData)
            putExtra("KEY_USING_RECOMMEND", needRecent)
            putExtra("KEY_NEED_KEYWORD", needKeyword)
        }

        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    /**
     * Recommendation is always switched on for the tagged variant. The building ids are nullable
     * and go in as boxed values, or null.
     */
    fun launchTagged(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        input: String? = null,
        tagText: String,
        type: String,
        needKeyword: Boolean = false,
        buildingId: Long? = null,
        buildingNcIdx: Long? = null,
    ) {
        val intent = Intent(
            activity,
            ActivityClassResolver.resolve(
                "net.dravonix.ssmarket.feature.common.recentinput.presentation.RecentInputActivity"
            )
        ).apply {
            putExtra("KEY_INPUT", input)
            putExtra("KEY_TAG_TEXT", tagText)
            putExtra("KEY_TYPE", type)
            putExtra("KEY_USING_RECOMMEND", true)
            putExtra("KEY_NEED_KEYWORD", needKeyword)
            putExtra("KEY_BUILDING_ID", buildingId)
            putExtra("KEY_NCDIDX", buildingNcIdx)
        }

        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    /**
     * Returns a string resource id for four exact type strings. Anything else, including null,
     * gives 0, which is not a valid resource id, so callers must check for 0 before resolving it.
     */
    fun getTypeString(type: String?) = when (type) {
        "\ub9e4\uc7a5\uba85/ID\uac80\uc0c9" -> R.string.loc_text_886
        "\uc0c1\ud488" -> R.string.loc_text_1422
        "\uc5d0\uc774\uc804\uc2dc\uba85/\uc5f0\uacb0\ucf54\ub4dc" -> R.string.loc_text_1953
        "\uc0c1\uac00\uac80\uc0c9" -> R.string.loc_cart_54
        else -> 0
    }
}
