/*
 * Lists the two coupon screens for navigation registration. Each entry pairs a fully qualified
 * class-name string with the activity class it stands for.
 */
package net.dravonix.ssmarket.feature.common.coupon

import app.network.ActivityRegistryEntry
import app.network.CouponListActivity
import app.network.CouponSelectListActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer

class CouponActivityRegisterer(): ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // The entries are rebuilt on every call and returned as a fixed-size list backed by the
        // array.
        return arrayOf(
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.common.coupon.presentation.couponlist.CouponListActivity", CouponListActivity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.common.coupon.presentation.couponselect.CouponSelectListActivity", CouponSelectListActivity::class.java),
        ).asList()
    }
}
