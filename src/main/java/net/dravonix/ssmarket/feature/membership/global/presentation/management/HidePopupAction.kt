/*
 * Exposes the management activity's hidePopup as a no-argument callback for popup dismissal.
 */
package net.dravonix.ssmarket.feature.membership.global.presentation.management

internal class HidePopupAction(private val context: ChinaMembershipManagementActivity) : () -> Unit {
    override fun invoke() = context.hidePopup()
}
