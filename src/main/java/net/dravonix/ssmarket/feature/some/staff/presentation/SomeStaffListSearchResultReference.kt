/*
 * Zero-argument function reference that calls MediaBrowserCompatSearchResultReceiver on its bound
 * view model each time it is invoked.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SomeStaffListSearchResultReference(receiver: Any) :
    FunctionReferenceImpl(0, receiver, SomeStaffListViewModel::class.java, "MediaBrowserCompatSearchResultReceiver", "MediaBrowserCompatSearchResultReceiver()V", 0),
    Function0<Unit> {
    /**
     * The receiver must be a SomeStaffListViewModel, or this cast throws.
     */
    override fun invoke() {
        (receiver as SomeStaffListViewModel).MediaBrowserCompatSearchResultReceiver()
    }
}
