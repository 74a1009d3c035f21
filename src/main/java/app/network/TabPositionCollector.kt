/*
 * Moves the chat list's pager to each emitted tab position, using ViewPager2's default smooth
 * scroll.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

internal class TabPositionCollector(
    private val fragment: SinsangTalkListFragment,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        fragment.chattingListBinding.pager.setCurrentItem(value)
    }
}
