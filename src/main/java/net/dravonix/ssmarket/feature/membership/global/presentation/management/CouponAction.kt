/*
 * Wraps the management activity's goToCoupon call as a no-argument function value.
 */
package net.dravonix.ssmarket.feature.membership.global.presentation.management

internal class CouponAction(private val context: ChinaMembershipManagementActivity) : () -> Unit {
    override fun invoke() = context.goToCoupon()
}
