/*
 * Wraps the fragment's goToSearchInput as a no-argument function that calls it on each invoke.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

internal class GoToSearchInputReference(private val receiver: ChatRoomListFragment) : () -> Unit {
    override operator fun invoke() {
        receiver.goToSearchInput()
    }
}
