/*
 * Holds the fully qualified name of DomeMembershipQrViewModel as a string, together with a static
 * field declared with that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.qr.DomeMembershipQrViewModel;

public final class DomeMembershipQrViewModelRef {
   public static String className = "net.dravonix.ssmarket.feature.membership.local.presentation.qr.DomeMembershipQrViewModel";
   static DomeMembershipQrViewModel keepFieldType;
}
