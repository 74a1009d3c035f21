package net.dravonix.ssmarket.feature.some.pay.presentation.memo

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.PayListLabels
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The delivery memo of the pay screen. A memo the buyer writes goes first among the recent
 * ones, which keep five; a repeat or one of the default labels is not added; the device keeps them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomePayMemoRecentTest {

    @Test
    fun aNewMemoGoesFirstFiveAreKeptAndRepeatsAndLabelsAreNotAdded() {
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        val vm = componentViewModel(SomePayMemoViewModel::class.java)
        val events = mutableListOf<String>()
        vm.eventFlow.onEach { events += it.key }.launchIn(vm.viewModelScope)

        val memos = listOf("m1", "m2", "m3", "m4", "m5", "m6", "m6", PayListLabels.defaultLabels().first())
        for (memo in memos) {
            val before = events.size
            vm.saveMemo(memo)
            val until = System.currentTimeMillis() + 10_000
            while (events.size == before && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        assertEquals(List(memos.size) { SomePayMemoViewModel.MEMO_SAVE }, events)
        assertEquals(listOf("m6", "m5", "m4", "m3", "m2"), vm.recentMemos)
        @Suppress("UNCHECKED_CAST")
        val stored = vm.payListLabels.paymentBenefitUnReadPagingCountAlt.snapshot() as Flow<List<String>>
        assertEquals(listOf("m6", "m5", "m4", "m3", "m2"), runBlocking { stored.first() })
    }
}
