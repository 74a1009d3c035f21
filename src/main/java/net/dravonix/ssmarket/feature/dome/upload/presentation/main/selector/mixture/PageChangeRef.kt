/*
 * Turns onPageChange of a captured DomeUploadMixtureActivity into a Function1 over Int, so a page
 * index passed to invoke reaches the activity unchanged.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PageChangeRef(receiver: Any) :
    FunctionReferenceImpl(1, receiver, DomeUploadMixtureActivity::class.java, "onPageChange", "onPageChange(I)V", 0),
    Function1<Int, Any?> {
    override fun invoke(p1: Int) {
        onPageChange(p1)
    }

    /**
     * The page number is passed as given, with no range check here.
     */
    fun onPageChange(page: Int) {
        (receiver as DomeUploadMixtureActivity).onPageChange(page)
    }
}
