package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.MemberWrapper
import app.network.TransferHistoryEvents
import app.network.UserSession
import com.google.gson.Gson
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The cash transfer history. The screen stops at its screen log, and its page load at the
 * hidden `FlowDispatcher.dispatch` (loadData); the test begins behind that stop: the view model's
 * own call fetches the first page of the buyer's transfers and hands it to its list as the load's
 * page step does, and the screen's state shows the rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SinsangCashTransferHistoryTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        UserSession.current = Gson().fromJson(server.signIn("buyer01", "buyer-pass-01"), MemberWrapper.Member::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theFirstPageOfTransfersReachesTheScreenState() {
        val vm = componentViewModel(SinsangCashTransferHistoryViewModel::class.java)
        val collector = vm.viewModelScope.launch { vm.uiStateFlow.collect {} }

        val page: TransferHistoryEvents = runBlocking { vm.transferApi.fetchTransferHistory(vm.currentPage) }
        vm.appendPage(page.items(), page.items().size)

        val until = System.currentTimeMillis() + 10_000
        while (vm.uiStateFlow.value.items.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val rows = vm.uiStateFlow.value.items.filterIsInstance<TransferHistoryEvents.ScreenUiState>()
        assertEquals(listOf("Kim Seller", "Park Seller"), rows.map { it.receiverName })
        assertEquals(listOf("SUCCESS", "REQUEST"), rows.map { it.status })
        assertEquals(-12_000L, rows[1].amount)
        collector.cancel()
    }
}
