/*
 * Adapts the no-argument asInterface of a captured DomeUploadMixtureViewModel into a Function0
 * value; each invoke calls it once.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AsInterfaceRef(receiver: Any) : FunctionReferenceImpl(
    0, receiver, DomeUploadMixtureViewModel::class.java, "asInterface", "asInterface()V", 0
), Function0<Any?> {
    override fun invoke() {
        forward()
    }

    /**
     * The receiver's type is checked only when this is called, not at construction.
     */
    fun forward() {
        (receiver as DomeUploadMixtureViewModel).asInterface()
    }
}
