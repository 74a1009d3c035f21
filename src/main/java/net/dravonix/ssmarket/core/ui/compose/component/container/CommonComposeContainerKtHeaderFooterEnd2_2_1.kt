package net.dravonix.ssmarket.core.ui.compose.component.container

import x.RS
import x.Rw

/** Header constraints: links the header's top to the parent's top. */
internal object CommonComposeContainerKtHeaderFooterEnd2_2_1 : (Rw) -> Unit {

    /**
     * Offsets and margins are zero, so the header sits flush with the parent's top edge.
     */
    override fun invoke(scope: Rw) {
        RS.write(scope.AudioAttributesImplApi26Parcelizer(),
                scope.AudioAttributesCompatParcelizer().AudioAttributesCompatParcelizer(), 0.0f, 0.0f, 6)
    }
}
