package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.request

import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.tradelist.SinsangCashTransferTradeListViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The cash transfer's amount entry. The screen stops at its screen log (CoreBaseActivity), so
 * the test collects the buyer's balance into the screen's collector as its onCreate does, then
 * enters an amount: the request asks for the transfer only with an amount.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SinsangCashTransferRequestTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("buyer01", "buyer-pass-01")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theBalanceLoadsAndTheRequestWaitsForAnAmount() {
        val vm = componentViewModel(SinsangCashTransferRequestViewModel::class.java)
        vm.tradeListItem.value = SinsangCashTransferTradeListViewModel.TradeItem(title = "Nuzzon B1-07", opponentId = 1002L)
        vm.transferResult().onEach(TransferResultCollector(vm)).launchIn(vm.viewModelScope)
        val until = System.currentTimeMillis() + 10_000
        while (vm.nowCash.value == 0L && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(26_500L, vm.nowCash.value)
        assertEquals(20_000L, vm.refundableCash.value)
        assertFalse(vm.isLoading())

        vm.onRequestClick()
        assertNull(vm.requestEvent.value)
        vm.onAmountChanged("12,000")
        assertTrue(vm.buttonEnabled.value!!)
        vm.onRequestClick()
        assertEquals(Unit, vm.requestEvent.value)
        assertEquals(Unit, vm.hideKeyboardEvent.value)
    }
}
