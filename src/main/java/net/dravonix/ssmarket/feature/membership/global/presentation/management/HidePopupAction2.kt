/*
 * Makes the same hidePopup call as HidePopupAction, as a separate class usable wherever a () ->
 * Unit is expected.
 */
package net.dravonix.ssmarket.feature.membership.global.presentation.management

internal class HidePopupAction2(private val context: ChinaMembershipManagementActivity) : () -> Unit {
    override fun invoke() = context.hidePopup()
}
