/*
 * Lists this staff subscription feature's activities so the shared navigation layer can look each
 * one up by a string name. Its one override returns a fixed list of name-to-class pairs, built
 * anew on each call.
 */
package net.dravonix.ssmarket.feature.some.staff

import app.network.ActivityRegistryEntry
import app.network.StaffSubscriptionPaymentActivity
import app.network.SubscribeCompleteActivity2
import app.network.SomeStaffUnsubscribeActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.staff.presentation.stafflist.SomeStaffListActivity

class SomeStaffActivityRegisterer : ActivityRegisterer() {
    /**
     * Each entry pairs a fully qualified name string with the class to launch. The string need not
     * match that class: the payment name, for example, maps to StaffSubscriptionPaymentActivity.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        return listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.staff.presentation.stafflist.SomeStaffListActivity",
                SomeStaffListActivity::class.java,
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.staff.presentation.unsubscribe.SomeStaffUnsubscribeActivity",
                SomeStaffUnsubscribeActivity::class.java,
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.staff.presentation.payment.SomeStaffPaymentActivity",
                StaffSubscriptionPaymentActivity::class.java,
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.staff.presentation.complete.SomeStaffSubscribeCompleteActivity",
                SubscribeCompleteActivity2::class.java,
            ),
        )
    }
}
