/*
 * Action-bar contract for switching into search mode with given text.
 */
package net.dravonix.ssmarket.core.ui.actionbar.presentation.callback

interface HomeActionBar {
    fun setSearchMode(searchText: String)
}
