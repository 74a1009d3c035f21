/*
 * Holds a view model and, when invoked, calls its MediaSessionCompatToken method as a () -> Unit.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

internal class MediaTokenCall(private val receiver: SomeStaffListViewModel): () -> Unit {

    override fun invoke() = receiver.MediaSessionCompatToken()

}
