/*
 * Wraps the view model's MediaSessionCompatResultReceiverWrapper call as a no-argument function
 * object, usable wherever a () -> Unit is expected.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

internal class MediaSessionWrapperCall(private val receiver: SomeStaffListViewModel): () -> Unit {

    override fun invoke() = receiver.MediaSessionCompatResultReceiverWrapper()

}
