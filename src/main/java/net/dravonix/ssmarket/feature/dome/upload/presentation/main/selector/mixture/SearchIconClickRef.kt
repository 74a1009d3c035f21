/*
 * Wraps onClickTopBarSearchIcon of a captured DomeUploadMixtureActivity as a Function0, so a
 * caller holding only a Function0 can trigger it.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SearchIconClickRef(receiver: Any) :
    FunctionReferenceImpl(0, receiver, DomeUploadMixtureActivity::class.java, "onClickTopBarSearchIcon", "onClickTopBarSearchIcon()V", 0),
    Function0<Any?> {
    override fun invoke() {
        clickSearchIcon()
    }

    /**
     * Casts the receiver on each call.
     */
    fun clickSearchIcon() {
        (receiver as DomeUploadMixtureActivity).onClickTopBarSearchIcon()
    }
}
