/*
 * Another zero-argument callback that calls the view model's reserve, which is the same target
 * that ViewModelMetadataReference uses.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewModelResetReference(
    receiver: Any
) : FunctionReferenceImpl(0, receiver, DomeMembershipGoodsUpGoodsSelectionViewModel::class.java, "reserve", "reserve()V", 0), Function0<Any?> {
    /**
     * The cast fails with ClassCastException unless the receiver is the view model.
     */
    fun resetViewModel() {
        (receiver as DomeMembershipGoodsUpGoodsSelectionViewModel).reserve()
    }

    override fun invoke() {
        resetViewModel()
    }
}
