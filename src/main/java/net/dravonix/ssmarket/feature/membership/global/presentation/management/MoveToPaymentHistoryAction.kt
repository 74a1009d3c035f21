/*
 * Binds the management activity's moveToPaymentHistory to a no-argument function value, so this
 * navigation can be passed as a callback.
 */
package net.dravonix.ssmarket.feature.membership.global.presentation.management

internal class MoveToPaymentHistoryAction(private val activity: ChinaMembershipManagementActivity) : () -> Unit {
    override fun invoke() = activity.moveToPaymentHistory()
}
