/*
 * Adapts the no-argument RemoteActionCompatParcelizer overload of a captured
 * DomeUploadMixtureViewModel into a Function0; invoke forwards every call.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RemoteActionRef(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    DomeUploadMixtureViewModel::class.java,
    "RemoteActionCompatParcelizer",
    "RemoteActionCompatParcelizer()V",
    0
), Function0<Any?> {
    override fun invoke() {
        remoteAction()
    }

    /**
     * Differs from RemoteActionItemRef only in passing no MixtureItem.
     */
    fun remoteAction() {
        (receiver as DomeUploadMixtureViewModel).RemoteActionCompatParcelizer()
    }
}
