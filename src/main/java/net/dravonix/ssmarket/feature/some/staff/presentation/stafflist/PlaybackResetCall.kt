/*
 * Function object whose invoke calls the view model's PlaybackStateCompatCustomAction, the same
 * method as its two sibling call classes.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

internal class PlaybackResetCall(private val receiver: SomeStaffListViewModel): () -> Unit {

    override fun invoke() = receiver.PlaybackStateCompatCustomAction()

}
