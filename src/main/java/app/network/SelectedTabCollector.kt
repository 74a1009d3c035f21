package app.network

import kotlinx.coroutines.flow.FlowCollector

internal class SelectedTabCollector<T>(private val fragment: OrderChatFragment) : FlowCollector<T> {

    override suspend fun emit(value: T){
        // The value must be a Number; anything else throws ClassCastException.
        val selectedTab = (value as Number).toInt()
        // acts only on tab 1 and only while the fragment's flag is set
        if (fragment.isPageVisible && selectedTab == 1){
            fragment.handleTabSelected()
        }
    }

}
