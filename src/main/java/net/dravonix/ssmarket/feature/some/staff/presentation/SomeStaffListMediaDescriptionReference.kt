/*
 * Zero-argument function reference that, when invoked, runs MediaDescriptionCompat on the view
 * model it was bound to.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SomeStaffListMediaDescriptionReference(receiver: Any) :
    FunctionReferenceImpl(0, receiver, SomeStaffListViewModel::class.java, "MediaDescriptionCompat", "MediaDescriptionCompat()V", 0),
    Function0<Unit> {
    /**
     * A receiver that is not a SomeStaffListViewModel fails this cast.
     */
    override fun invoke() {
        (receiver as SomeStaffListViewModel).MediaDescriptionCompat()
    }
}
