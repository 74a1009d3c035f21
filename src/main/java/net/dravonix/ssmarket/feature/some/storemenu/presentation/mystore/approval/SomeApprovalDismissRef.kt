/*
 * Exposes the held TopBarScrollDelegate as a no-argument function, and invoking it calls the
 * delegate's scrollToTop.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import app.network.TopBarScrollDelegate

/**
 * delegate.dismiss() 함수 참조.
 */
internal class SomeApprovalDismissRef(private val delegate: TopBarScrollDelegate) : () -> Unit {
    override fun invoke() {
        delegate.scrollToTop()
    }
}
