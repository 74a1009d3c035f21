/*
 * Zero-argument function reference bound to one receiver; invoking it runs
 * MediaBrowserCompatCustomActionResultReceiver on that receiver.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SomeStaffListCustomActionReference(receiver: Any) :
    FunctionReferenceImpl(0, receiver, SomeStaffListViewModel::class.java, "MediaBrowserCompatCustomActionResultReceiver", "MediaBrowserCompatCustomActionResultReceiver()V", 0),
    Function0<Unit> {
    /**
     * The receiver must be a SomeStaffListViewModel, or this cast throws ClassCastException.
     */
    override fun invoke() {
        (receiver as SomeStaffListViewModel).MediaBrowserCompatCustomActionResultReceiver()
    }
}
