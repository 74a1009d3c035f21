package common

import kotlinx.coroutines.flow.StateFlow

/**
 * A main screen's view model as its tab pages see it: the index of the tab shown now (the chat
 * page reloads and logs only while its tab is the one shown).
 */
interface MainViewModel {
    val selectedTab: StateFlow<Int>
}
