/*
 * Lets code that takes a zero-argument function clear recent searches on a
 * DomeUploadSearchColorViewModel. invoke goes through onClearClicked, which calls
 * clearRecentSearches.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the view model's clear action.
internal class ClearForwarder(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    DomeUploadSearchColorViewModel::class.java,
    "onTransact",
    "onTransact()V",
    0
),
    Function0<Any?> {

    /**
     * The receiver must be the view model, or this cast throws.
     */
    fun onClearClicked() {
        (receiver as DomeUploadSearchColorViewModel).clearRecentSearches()
    }

    override fun invoke() {
        onClearClicked()
    }
}
