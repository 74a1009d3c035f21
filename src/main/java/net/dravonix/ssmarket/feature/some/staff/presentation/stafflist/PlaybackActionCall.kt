/*
 * Function object that calls the view model's PlaybackStateCompatCustomAction each time it is
 * invoked.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

internal class PlaybackActionCall(private val receiver: SomeStaffListViewModel): () -> Unit {

    override fun invoke() = receiver.PlaybackStateCompatCustomAction()

}
