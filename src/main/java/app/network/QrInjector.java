/*
 * Declares one method that takes a DomeMembershipQrActivity to inject and returns nothing.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.qr.DomeMembershipQrActivity;

public interface QrInjector {
    void inject(DomeMembershipQrActivity domeMembershipQrActivity);
}
