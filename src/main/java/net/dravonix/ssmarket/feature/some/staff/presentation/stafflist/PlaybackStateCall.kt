/*
 * A () -> Unit wrapper that forwards each invocation to the view model's
 * PlaybackStateCompatCustomAction.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

internal class PlaybackStateCall(private val receiver: SomeStaffListViewModel): () -> Unit {

    override fun invoke() = receiver.PlaybackStateCompatCustomAction()

}
