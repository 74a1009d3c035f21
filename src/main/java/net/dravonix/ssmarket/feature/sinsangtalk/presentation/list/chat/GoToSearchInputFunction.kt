/*
 * Exposes the fragment's search-input navigation as a no-argument function; invoke and the named
 * method do the same thing.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat

internal class GoToSearchInputFunction(private val receiver: ChatRoomListFragment) : () -> Unit {

    fun goToSearchInput() {
        receiver.goToSearchInput()
    }

    override fun invoke() {
        receiver.goToSearchInput()
    }
}
