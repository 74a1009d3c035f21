/*
 * One-argument function reference bound to a receiver; each StaffEntry passed in is forwarded to
 * that receiver's IconCompatParcelizer.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

import shared.StaffEntry

internal class SomeStaffListIconReference(receiver: Any) :
    FunctionReferenceImpl(1, receiver, SomeStaffListViewModel::class.java, "IconCompatParcelizer", "IconCompatParcelizer(Lx/eCB;)V", 0),
    Function1<StaffEntry, Unit> {
    /**
     * Throws ClassCastException unless the receiver is a SomeStaffListViewModel.
     */
    override fun invoke(entry: StaffEntry) {
        (receiver as SomeStaffListViewModel).IconCompatParcelizer(entry)
    }
}
