/*
 * Registers the Sinsang cash screens for navigation by supplying nine ActivityRegistryEntry
 * values, each pairing a route string with the activity class it opens. The class holds no state:
 * getActivityRegistryEntries, overriding the ActivityRegisterer member, answers with a fixed list.
 * The route strings are written out as literals, separate from the class references. Renaming or
 * moving an activity therefore changes its class literal but leaves its route text as it was. One
 * of the nine classes comes from app.network rather than from this feature's presentation
 * packages.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash

import app.network.ActivityRegistryEntry
import app.network.SinsangCashManualChargeActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.SinsangCashChargeActivity
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.SinsangCashExpireActivity
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.DomeSinsangCashHistoryActivity
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.SomeSinsangCashHistoryActivity
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage.SomeSinsangCashManageActivity
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund.SinsangCashRefundRequestActivity
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.SomeSinsangCashSaveHistoryActivity
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history.SinsangCashTransferHistoryActivity

/**
 * Extends ActivityRegisterer with no constructor parameters or fields, so every instance returns
 * equal entries.
 */
class SinsangCashActivityRegisterer : ActivityRegisterer() {
    /**
     * listOf builds a new read-only list on every call, in the order written here. For the first
     * eight entries the route equals the fully qualified name of the class beside it, so when
     * either side is edited the route can be checked against its class literal.
     */
    override fun getActivityRegistryEntries() = listOf(
        ActivityRegistryEntry(
            route = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage.SomeSinsangCashManageActivity",
            activityClass = SomeSinsangCashManageActivity::class.java
        ),
        ActivityRegistryEntry(
            route = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.SomeSinsangCashHistoryActivity",
            activityClass = SomeSinsangCashHistoryActivity::class.java
        ),
        ActivityRegistryEntry(
            route = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.SomeSinsangCashSaveHistoryActivity",
            activityClass = SomeSinsangCashSaveHistoryActivity::class.java
        ),
        ActivityRegistryEntry(
            route = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.SinsangCashExpireActivity",
            activityClass = SinsangCashExpireActivity::class.java
        ),
        ActivityRegistryEntry(
            route = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history.SinsangCashTransferHistoryActivity",
            activityClass = SinsangCashTransferHistoryActivity::class.java
        ),
        ActivityRegistryEntry(
            route = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.DomeSinsangCashHistoryActivity",
            activityClass = DomeSinsangCashHistoryActivity::class.java
        ),
        ActivityRegistryEntry(
            route = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.SinsangCashChargeActivity",
            activityClass = SinsangCashChargeActivity::class.java
        ),
        ActivityRegistryEntry(
            route = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund.SinsangCashRefundRequestActivity",
            activityClass = SinsangCashRefundRequestActivity::class.java
        ),
        ActivityRegistryEntry(
            route = "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manualcharge.SomeSinsangCashManualChargeActivity",
            activityClass = SinsangCashManualChargeActivity::class.java
        )
    )
}
