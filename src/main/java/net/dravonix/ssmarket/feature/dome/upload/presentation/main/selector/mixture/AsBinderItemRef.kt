/*
 * Adapts asBinder on a captured DomeUploadMixtureViewModel into a Function1 value, so passing a
 * MixtureItem to invoke forwards it to that view model.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import app.network.MixtureItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AsBinderItemRef(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    DomeUploadMixtureViewModel::class.java,
    "asBinder",
    "asBinder(Lx/eze;)V",
    0
), Function1<MixtureItem, Any?> {
    override fun invoke(p1: MixtureItem) {
        forward(p1)
    }

    /**
     * Throws ClassCastException if the receiver is not a DomeUploadMixtureViewModel.
     */
    fun forward(item: MixtureItem) {
        (receiver as DomeUploadMixtureViewModel).asBinder(item)
    }
}
