package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.BottomNoMoreItem
import app.network.BulletInfoItem
import app.network.HistoryItem
import app.network.HistoryType
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.history.DomeDetailCutHistoryViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The detail-cut history lists the seller's shoot-count changes of the selected kind under its
 * header row; choosing the other kind reloads the list with those.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeDetailCutHistoryTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("seller01", "seller-pass-01")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    private fun waitForEnd(vm: DomeDetailCutHistoryViewModel) {
        val until = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while ((vm.isLoading() || vm.uiState.value.items.lastOrNull() != BottomNoMoreItem) && System.currentTimeMillis() < until)
    }

    @Test
    fun theSelectedKindIsListedUnderTheHeaderAndTheOtherKindReloads() {
        val vm = componentViewModel(DomeDetailCutHistoryViewModel::class.java)
        vm.viewModelScope.launch { vm.uiState.collect {} }
        shadowOf(Looper.getMainLooper()).idle()
        vm.loadHistory()
        waitForEnd(vm)
        var items = vm.uiState.value.items
        assertTrue(items.first() is BulletInfoItem)
        assertEquals(listOf(HistoryType.RECOVERY), items.filterIsInstance<HistoryItem>().map { it.historyType })
        assertEquals(listOf("Detail cut cancelled"), items.filterIsInstance<HistoryItem>().map { it.title })

        vm.selectFilter("deduction")
        waitForEnd(vm)
        items = vm.uiState.value.items
        assertTrue(items.first() is BulletInfoItem)
        assertEquals(listOf(1, 2), items.filterIsInstance<HistoryItem>().map { it.count })
        assertEquals(listOf(HistoryType.DEDUCTION, HistoryType.DEDUCTION), items.filterIsInstance<HistoryItem>().map { it.historyType })
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/mbs_shoot_histories?") && it.contains("countType=deduction") })
    }
}
