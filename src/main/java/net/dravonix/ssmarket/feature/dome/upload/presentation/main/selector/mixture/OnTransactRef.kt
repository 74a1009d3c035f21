/*
 * Exposes the no-argument onTransact overload of a captured DomeUploadMixtureViewModel as a
 * Function0; invoke forwards each call.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnTransactRef(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    DomeUploadMixtureViewModel::class.java,
    "onTransact",
    "onTransact()V",
    0
), Function0<Any?> {
    /**
     * Returns Unit, which satisfies the Any? result type of Function0.
     */
    override fun invoke() {
        forward()
    }

    fun forward() {
        (receiver as DomeUploadMixtureViewModel).onTransact()
    }
}
