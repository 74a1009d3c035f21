/*
 * Holds the view model's fully qualified class name in a public mutable static string, next to a
 * static field typed to that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.qr.DomeMembershipQrViewModel;

public final class QrViewModelHolder {
    public static String className = "net.dravonix.ssmarket.feature.membership.local.presentation.qr.DomeMembershipQrViewModel";
    static DomeMembershipQrViewModel keepFieldType;
}
