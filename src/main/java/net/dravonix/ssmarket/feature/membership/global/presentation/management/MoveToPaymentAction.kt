/*
 * Holds the management activity and calls its moveToPayment each time this () -> Unit is invoked.
 */
package net.dravonix.ssmarket.feature.membership.global.presentation.management

internal class MoveToPaymentAction(private val activity: ChinaMembershipManagementActivity) : () -> Unit {
    override fun invoke() = activity.moveToPayment()
}
