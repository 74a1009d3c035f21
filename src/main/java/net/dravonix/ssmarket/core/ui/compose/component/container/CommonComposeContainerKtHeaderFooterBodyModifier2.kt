/*
 * Used by the content closure when headerOverlap is false, and rebuilt whenever headerRef or
 * footerRef changes.
 */
package net.dravonix.ssmarket.core.ui.compose.component.container

import x.RA
import x.RO
import x.RS
import x.Rw

/** Body constraints between the header's bottom and the footer's top. */
internal class CommonComposeContainerKtHeaderFooterBodyModifier2(
    private val headerRef: RA,
    private val footerRef: RA,
) : (Rw) -> Unit {

    override fun invoke(scope: Rw) {
        // The arguments match the overlap variant except for the first anchor, which comes from
        // headerRef rather than the parent.
        RS.write(scope.AudioAttributesImplApi26Parcelizer(), headerRef.write(), 0.0f, 0.0f, 6)
        RS.write(scope.write(), footerRef.AudioAttributesCompatParcelizer(), 0.0f, 0.0f, 6)
        scope.AudioAttributesCompatParcelizer(RO.a.RemoteActionCompatParcelizer())
    }
}
