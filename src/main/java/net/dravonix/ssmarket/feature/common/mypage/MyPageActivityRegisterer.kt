/*
 * Lists the my-page activities for registration. Each entry pairs an activity's fully qualified
 * class name, written as a string, with its class object. The list covers the dome and some
 * variants of alarm settings and my-page settings, plus one language screen and one delivery
 * setting screen.
 */
package net.dravonix.ssmarket.feature.common.mypage

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.common.mypage.presentation.setting.dome.DomeMyPageSettingsActivity
import net.dravonix.ssmarket.feature.common.mypage.presentation.setting.some.SomeMyPageSettingsActivity
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome.DomeAlarmSetActivity
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some.SomeAlarmSetActivity
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting.DomeDeliverySettingActivity
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.language.SomeLanguageActivity
import app.network.ActivityRegistryEntry

class MyPageActivityRegisterer : ActivityRegisterer() {
    /**
     * Builds a new six-entry list on each call. The keys are string literals, so moving or
     * renaming any of these activities leaves its key out of date unless the string is edited to
     * match the new import path.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome.DomeAlarmSetActivity", DomeAlarmSetActivity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some.SomeAlarmSetActivity", SomeAlarmSetActivity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.common.mypage.presentation.sub.language.SomeLanguageActivity", SomeLanguageActivity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting.DomeDeliverySettingActivity", DomeDeliverySettingActivity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.common.mypage.presentation.setting.dome.DomeMyPageSettingsActivity", DomeMyPageSettingsActivity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.common.mypage.presentation.setting.some.SomeMyPageSettingsActivity", SomeMyPageSettingsActivity::class.java),
        )
}
