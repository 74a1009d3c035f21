/*
 * Maps string keys to the activity classes for the order list screen, the alarm talk screen and
 * its send confirmation. The fourth entry pairs a fixed string key, not that class's own name,
 * with GlobalOrderListActivity.
 */
package net.dravonix.ssmarket.feature.some.orderlist

import app.network.ActivityRegistryEntry
import app.network.GlobalOrderListActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.SomeOrderAlarmTalkActivity
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalksendconfirm.SomeOrderAlarmTalkSendConfirmActivity
import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.SomeOrderListActivity

class SomeOrderListActivityRegisterer : ActivityRegisterer() {

    /**
     * Builds a new list on each call; the first three keys come from each class's own name, so
     * renaming or moving one of those classes changes its key.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        return listOf(
            ActivityRegistryEntry(
                SomeOrderListActivity::class.java.name,
                SomeOrderListActivity::class.java
            ),
            ActivityRegistryEntry(
                SomeOrderAlarmTalkActivity::class.java.name,
                SomeOrderAlarmTalkActivity::class.java
            ),
            ActivityRegistryEntry(
                SomeOrderAlarmTalkSendConfirmActivity::class.java.name,
                SomeOrderAlarmTalkSendConfirmActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.orderlist.presentation.global.SomeGlobalOrderListActivity",
                GlobalOrderListActivity::class.java
            ),
        )
    }
}
