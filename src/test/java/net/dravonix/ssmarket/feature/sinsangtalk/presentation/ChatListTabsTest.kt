package net.dravonix.ssmarket.feature.sinsangtalk.presentation

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chat list keeps the tab chosen; its counts replay as many as that tab's position. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class ChatListTabsTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun recreate(handle: SavedStateHandle) =
        componentViewModel(ChatListViewModel::class.java, SavedStateHandle(handle.keys().associateWith { handle.get<Any>(it) }))

    @Test
    fun theChosenTabSurvivesRecreationWhileThePageResets() {
        val handle = SavedStateHandle()
        val vm = componentViewModel(ChatListViewModel::class.java, handle)
        vm.currentTabPosition.value = 1
        vm.pageIndex.value = 3
        assertEquals(1, vm.tabPosition.value)

        val recreated = recreate(handle)
        assertEquals(1, recreated.tabPosition.value)
        assertEquals(0, recreated.pageIndexStream.value)
    }

    @Test
    fun aLateCollectorGetsTheLastCountsUpToTheRestoredTabPosition() {
        val handle = SavedStateHandle()
        componentViewModel(ChatListViewModel::class.java, handle).currentTabPosition.value = 2
        val vm = recreate(handle)
        vm.viewModelScope.launch { listOf(4, 5, 6).forEach { vm.countMutableEventFlow.emit(it) } }
        idle()
        val late = mutableListOf<Int>()
        vm.count.onEach { late += it }.launchIn(vm.viewModelScope)
        idle()
        assertEquals(listOf(5, 6), late)

        // Opened on the first tab, no count is kept for a late collector.
        val fresh = componentViewModel(ChatListViewModel::class.java)
        fresh.viewModelScope.launch { fresh.countMutableEventFlow.emit(7) }
        idle()
        val none = mutableListOf<Int>()
        fresh.count.onEach { none += it }.launchIn(fresh.viewModelScope)
        idle()
        assertEquals(emptyList<Int>(), none)
    }
}
