package net.dravonix.ssmarket.core.ui.compose.component.container

import x.RS
import x.Rw

/** Footer constraints: links the footer's bottom to the parent's bottom. */
internal object CommonComposeContainerKtHeaderFooterEnd4_1 : (Rw) -> Unit {

    /**
     * Zero margin keeps the footer flush with the parent's bottom edge.
     */
    override fun invoke(scope: Rw) {
        RS.write(scope.write(), scope.AudioAttributesCompatParcelizer().write(), 0.0f, 0.0f, 6)
    }
}
