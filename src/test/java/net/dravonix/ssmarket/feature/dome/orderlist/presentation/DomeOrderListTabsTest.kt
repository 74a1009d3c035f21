package net.dravonix.ssmarket.feature.dome.orderlist.presentation

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.time.Duration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The seller's incoming-order screen keeps the tab the seller chose, by the tab's id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeOrderListTabsTest {

    @Before
    fun setUp() {
        // What the start runs before any screen: SSMUtil's context (tab titles) and the preferences
        // the SS-delivery switch is read from (closed: nothing stored).
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        PreferencesInitializer.initialize(RuntimeEnvironment.getApplication())
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun theChosenTabReopensAfterRecreationAndAClosedDeliveryTabFallsBackToOrders() {
        val handle = SavedStateHandle()
        val vm = componentViewModel(DomeOrderListViewModel::class.java, handle)
        val tabEvents = mutableListOf<Int>()
        vm.tabIndexEvent.onEach { tabEvents.add(it) }.launchIn(vm.viewModelScope)
        assertEquals(2, vm.tabs.size)

        vm.loadTab(1)
        idle(300)
        assertEquals(1, vm.currentTabIndex.value)
        assertEquals(listOf(1), tabEvents)

        // The screen recreated from its saved state opens on the tab chosen.
        val saved = handle.keys().associateWith { handle.get<Any>(it) }
        val recreated = componentViewModel(DomeOrderListViewModel::class.java, SavedStateHandle(saved))
        idle(0)
        assertEquals(1, recreated.currentTabIndex.value)

        // The delivery tab saved while SS delivery was open: once closed, the screen opens on orders.
        val deliverySaved = saved.mapValues { 1001L }
        val reopened = componentViewModel(DomeOrderListViewModel::class.java, SavedStateHandle(deliverySaved))
        idle(0)
        assertEquals(0, reopened.currentTabIndex.value)
    }
}
