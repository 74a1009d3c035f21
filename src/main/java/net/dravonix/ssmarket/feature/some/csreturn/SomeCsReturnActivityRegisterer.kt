/*
 * Pairs string keys with the activity classes of the cs-return screens (list, apply, gallery,
 * detail and payment) and hands them to the navigation layer as registry entries. The class
 * extends ActivityRegisterer and only overrides the method that returns these entries, building a
 * new list on every call.
 */
package net.dravonix.ssmarket.feature.some.csreturn

import app.network.ActivityRegistryEntry
import app.network.ExchangeReturnPaymentActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.SomeCsReturnApplyActivity
import net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.SomeCsReturnDetailActivity
import net.dravonix.ssmarket.feature.some.csreturn.presentation.gallery.SomeCsReturnGalleryActivity
import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListActivity

class SomeCsReturnActivityRegisterer: ActivityRegisterer() {

    /**
     * Each key is written as a fully qualified class name under this feature's package, but the
     * payment key names a class in the payment package and is paired with
     * ExchangeReturnPaymentActivity instead.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
            // listOf gives a read-only List, so callers cannot add entries to it.
            return listOf(
                ActivityRegistryEntry(
                    "net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListActivity",
                    SomeCsReturnListActivity::class.java
                ),
                ActivityRegistryEntry(
                    "net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.SomeCsReturnApplyActivity",
                    SomeCsReturnApplyActivity::class.java
                ),
                ActivityRegistryEntry(
                    "net.dravonix.ssmarket.feature.some.csreturn.presentation.gallery.SomeCsReturnGalleryActivity",
                    SomeCsReturnGalleryActivity::class.java
                ),
                ActivityRegistryEntry(
                    "net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.SomeCsReturnDetailActivity",
                    SomeCsReturnDetailActivity::class.java
                ),
                ActivityRegistryEntry(
                    "net.dravonix.ssmarket.feature.some.csreturn.presentation.payment.SomeCsReturnPayWebActivity",
                    ExchangeReturnPaymentActivity::class.java
                )
            )
        }

}
