package net.dravonix.ssmarket.core.ui.bottombar

import androidx.compose.runtime.MutableIntState

// Forwards the clicked tab index together with the captured state to onTabClick.
class BottomBarComposeLambda0(val state: MutableIntState) : (Int) -> Unit {

    /**
     * Passes the captured state along with the index, so onTabClick can update the selection.
     */
    override fun invoke(index: Int) {
        onTabClick(state, index)
    }
}
