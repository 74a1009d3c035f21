/*
 * Registers the goods manager, premium home setting and preview activities of this feature with
 * the shared ActivityRegisterer. Each entry pairs an activity's fully qualified class name with
 * the class itself.
 */
package net.dravonix.ssmarket.feature.dome.home

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerActivity
import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.DomePremiumHomeSettingActivity
import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.DomePreviewHomeActivity

class DomeHomeActivityRegisterer : ActivityRegisterer() {
    /**
     * A new list is built on each call. To add an activity, add one more entry whose key is that
     * activity's own class name.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
        ActivityRegistryEntry(
            DomeHomeGoodsManagerActivity::class.java.name,
            DomeHomeGoodsManagerActivity::class.java
        ),
        ActivityRegistryEntry(
            DomePremiumHomeSettingActivity::class.java.name,
            DomePremiumHomeSettingActivity::class.java
        ),
        ActivityRegistryEntry(
            DomePreviewHomeActivity::class.java.name,
            DomePreviewHomeActivity::class.java
        )
    )
}
