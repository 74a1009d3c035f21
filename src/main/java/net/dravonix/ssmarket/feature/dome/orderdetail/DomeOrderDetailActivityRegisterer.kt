/*
 * Lists the order-detail screens under string keys so the navigation layer behind
 * ActivityRegisterer can map a class name to an Activity class.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail

import app.network.ActivityRegistryEntry
import app.network.OrderSoPlusDetailActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailActivity
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report.DomeOrderReportActivity
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailActivityForSSD

class DomeOrderDetailActivityRegisterer: ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // Each key is a fully qualified class name and lookup goes by the key. The fourth key
        // names a soplusdetail web-view class, while that entry maps to OrderSoPlusDetailActivity.
        // A new screen needs its own entry here.
        return listOf(
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailActivity", DomeOrderDetailActivity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailActivityForSSD", DomeOrderDetailActivityForSSD::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report.DomeOrderReportActivity", DomeOrderReportActivity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.dome.orderdetail.presentation.soplusdetail.DomeOrderSoPlusDetailWebViewActivity", OrderSoPlusDetailActivity::class.java)
        )
    }
}
