/*
 * One-argument function reference that passes each StaffEntry to the bound view model's write
 * method.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

import shared.StaffEntry

internal class SomeStaffListWriteReference(receiver: Any) :
    FunctionReferenceImpl(1, receiver, SomeStaffListViewModel::class.java, "write", "write(Lx/eCB;)V", 0),
    Function1<StaffEntry, Unit> {
    /**
     * A receiver that is not a SomeStaffListViewModel fails this cast.
     */
    override fun invoke(entry: StaffEntry) {
        (receiver as SomeStaffListViewModel).write(entry)
    }
}
