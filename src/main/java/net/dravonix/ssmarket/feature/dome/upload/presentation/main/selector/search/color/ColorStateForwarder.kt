/*
 * Turns a DomeUploadSearchColorViewModel into a one-argument function over ReportEntry. invoke
 * passes the entry unchanged through onColorStateChange to deleteRecentSearch.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color

import app.network.ReportEntry
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference that forwards a state change to the view model.
internal class ColorStateForwarder(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    DomeUploadSearchColorViewModel::class.java,
    "asBinder",
    "asBinder(Lx/cqm;)V",
    0
),
    Function1<ReportEntry, Any?> {

    /**
     * The cast runs on every call, so the receiver must be the view model.
     */
    fun onColorStateChange(state: ReportEntry) {
        (receiver as DomeUploadSearchColorViewModel).deleteRecentSearch(state)
    }

    override fun invoke(p1: ReportEntry) {
        onColorStateChange(p1)
    }
}
