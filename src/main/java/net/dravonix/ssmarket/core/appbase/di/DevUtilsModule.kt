/*
 * Builds an EngineerModeChecker whose arguments depend on which activity is being injected. The
 * runtime class of the activity is compared with two classes resolved by name through
 * ActivityRouter. A match picks the DrmActivity init data, no extra data, or the wrapper's action
 * bar helper, each with its own pixel value. Every branch also casts the activity to
 * BackPressHelper and passes the injected dialog.
 */
package net.dravonix.ssmarket.core.appbase.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import net.dravonix.ssmarket.core.appbase.util.EngineerModeChecker
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import x.ActivityRouter
import shared.ActivityWrapper
import shared.BackPressHelper
import shared.DrmActivity
import shared.EngineerDialog

@Module
@InstallIn(ActivityComponent::class)
class DevUtilsModule {

    @Provides
    fun createEngineerModeChecker(activity: Activity, dialog: EngineerDialog): EngineerModeChecker {
        val loginActivityClass = ActivityRouter.findClass(".presentation.main.LoginActivity")
        val emergencyActivityClass = ActivityRouter.findClass(".EmergencyActivity")

        val checker: EngineerModeChecker =
            when (activity.javaClass) {
                loginActivityClass -> {
                    // The login branch casts to both DrmActivity and BackPressHelper; either cast
                    // failing throws at injection time.
                    val drmActivity = activity as DrmActivity
                    EngineerModeChecker(
                        activity as BackPressHelper<*>,
                        drmActivity.drmInitData,
                        getDpToPx(181),
                        dialog,
                    )
                }
                emergencyActivityClass -> {
                    // This branch passes null and 0 instead of helper data and a pixel value.
                    EngineerModeChecker(
                        activity as BackPressHelper<*>,
                        null,
                        0,
                        dialog,
                    )
                }
                else -> {
                    val wrapper = activity as ActivityWrapper<*>
                    EngineerModeChecker(
                        activity as BackPressHelper<*>,
                        wrapper.actionBarHelper,
                        getDpToPx(56) + getDpToPx(45),
                        dialog,
                    )
                }
            }

        return checker
    }
}
