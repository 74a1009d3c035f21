package net.dravonix.ssmarket.core.ui.compose.component.container

import x.RA
import x.RO
import x.RS
import x.Rw

/** Body constraints when the header overlaps the body: from the parent's top to the footer's top. */
internal class CommonComposeContainerKtHeaderFooterBodyModifier1(
    private val footerRef: RA,
) : (Rw) -> Unit {

    /**
     * Top goes to the parent, so the header drawn later lies over the body's upper part.
     */
    override fun invoke(scope: Rw) {
        RS.write(scope.AudioAttributesImplApi26Parcelizer(),
                scope.AudioAttributesCompatParcelizer().AudioAttributesCompatParcelizer(), 0.0f, 0.0f, 6)
        RS.write(scope.write(), footerRef.AudioAttributesCompatParcelizer(), 0.0f, 0.0f, 6)
        // The height is set to fill the space between the anchors, so the body shrinks to fit
        // above the footer.
        scope.AudioAttributesCompatParcelizer(RO.a.RemoteActionCompatParcelizer())
    }
}
