/*
 * Exposes the view model's reserve as a zero-argument callback, so screen actions can start a
 * reservation through a function value.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewModelMetadataReference(
    receiver: Any
) : FunctionReferenceImpl(0, receiver, DomeMembershipGoodsUpGoodsSelectionViewModel::class.java, "reserve", "reserve()V", 0), Function0<Any?> {
    override fun invoke() {
        onMetadata()
    }

    /**
     * The receiver is cast on every call and must be the view model.
     */
    fun onMetadata() {
        (receiver as DomeMembershipGoodsUpGoodsSelectionViewModel).reserve()
    }
}
