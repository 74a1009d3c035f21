/*
 * One-argument function reference bound to a receiver; each StaffEntry it gets is passed on to
 * that receiver's RemoteActionCompatParcelizer.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

import shared.StaffEntry

internal class SomeStaffListRemoteReference(receiver: Any) :
    FunctionReferenceImpl(1, receiver, SomeStaffListViewModel::class.java, "RemoteActionCompatParcelizer", "RemoteActionCompatParcelizer(Lx/eCB;)V", 0),
    Function1<StaffEntry, Unit> {
    /**
     * Throws ClassCastException unless the receiver is a SomeStaffListViewModel.
     */
    override fun invoke(entry: StaffEntry) {
        (receiver as SomeStaffListViewModel).RemoteActionCompatParcelizer(entry)
    }
}
