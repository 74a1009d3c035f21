/*
 * Wraps a DomeUploadSearchColorActivity as a zero-argument function, so code that takes a
 * Function0 can call its onClearFocus. invoke goes through onClearFocus below.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the activity's onClearFocus.
internal class ClearFocusAction(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    DomeUploadSearchColorActivity::class.java,
    "onClearFocus",
    "onClearFocus()V",
    0
),
    Function0<Any?> {

    /**
     * The receiver is cast on every call, so any other type throws ClassCastException.
     */
    fun onClearFocus() {
        (receiver as DomeUploadSearchColorActivity).onClearFocus()
    }

    override fun invoke() {
        onClearFocus()
    }
}
