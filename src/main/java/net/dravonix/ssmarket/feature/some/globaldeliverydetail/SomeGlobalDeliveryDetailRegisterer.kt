/*
 * Supplies the navigation layer with a fixed list of two entries. Each entry pairs a fully
 * qualified class-name string under the detail or goods presentation package with the activity
 * class registered for it. The list is rebuilt on every call.
 */
package net.dravonix.ssmarket.feature.some.globaldeliverydetail

import app.network.ActivityRegistryEntry
import app.network.GlobalDeliveryDetailActivity
import app.network.GlobalDeliveryGoodsActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer

class SomeGlobalDeliveryDetailRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.SomeGlobalDeliveryDetailActivity",
                GlobalDeliveryDetailActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.goods.SomeGlobalDeliveryGoodsActivity",
                GlobalDeliveryGoodsActivity::class.java
            )
        )
}
