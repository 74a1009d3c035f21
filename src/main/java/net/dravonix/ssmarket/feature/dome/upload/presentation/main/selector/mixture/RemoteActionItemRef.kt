/*
 * Adapts the one-argument RemoteActionCompatParcelizer of a captured DomeUploadMixtureViewModel
 * into a Function1, so each MixtureItem given to invoke is handed to it.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import app.network.MixtureItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RemoteActionItemRef(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    DomeUploadMixtureViewModel::class.java,
    "RemoteActionCompatParcelizer",
    "RemoteActionCompatParcelizer(Lx/eze;)V",
    0
), Function1<MixtureItem, Any?> {
    /**
     * Arity 1 in the constructor matches this single parameter.
     */
    override fun invoke(p1: MixtureItem) {
        remoteAction(p1)
    }

    fun remoteAction(item: MixtureItem) {
        (receiver as DomeUploadMixtureViewModel).RemoteActionCompatParcelizer(item)
    }
}
