package net.dravonix.ssmarket.feature.dome.settlement.presentation.main

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.KeyedRequest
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

/** The settlement screen hands the month chosen to its tabs and keeps the tab chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeSettlementMonthTest {

    @Test
    fun theMonthChosenReachesTheScreenWithItsRangeAndTheTabSurvivesRecreation() {
        val handle = SavedStateHandle()
        val vm = componentViewModel(DomeSettlementViewModel::class.java, handle)
        val events = mutableListOf<KeyedRequest>()
        vm.eventFlow.onEach { events += it }.launchIn(vm.viewModelScope)
        vm.tabCurrentIndex = 1

        val nov = 1_793_491_200_000L
        val jan = 1_767_225_600_000L
        val dec = 1_796_083_200_000L
        vm.viewModelScope.launch { SettlementSelectMonthCoroutine(vm, nov, jan, dec).invoke(this) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("EVENT_SELECT_MONTH"), events.map { it.key })
        assertEquals(nov, events.single().extraA)
        assertEquals(Pair(jan, dec), events.single().extraB)

        val saved = handle.keys().associateWith { handle.get<Any>(it) }
        val recreated = componentViewModel(DomeSettlementViewModel::class.java, SavedStateHandle(saved))
        assertEquals(1, recreated.tabCurrentIndex)
    }
}
