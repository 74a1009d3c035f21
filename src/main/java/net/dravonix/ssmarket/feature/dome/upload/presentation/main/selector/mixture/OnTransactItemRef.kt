/*
 * Exposes the one-argument onTransact of a captured DomeUploadMixtureViewModel as a Function1, so
 * each MixtureItem passed to invoke is forwarded to it.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import app.network.MixtureItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnTransactItemRef(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    DomeUploadMixtureViewModel::class.java,
    "onTransact",
    "onTransact(Lx/eze;)V",
    0
), Function1<MixtureItem, Any?> {
    override fun invoke(p1: MixtureItem) {
        forward(p1)
    }

    /**
     * Casts the stored receiver on every call.
     */
    fun forward(item: MixtureItem) {
        (receiver as DomeUploadMixtureViewModel).onTransact(item)
    }
}
