package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.OrderNumberList
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.SomeOrderAlarmTalkFragmentViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The buyer's orders that a reminder can be sent for are listed, and the reminder for the checked ones is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class OrderAlarmTalkSendTest {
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

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theOrdersAreListedAndTheCheckedOnesReminded() {
        val vm = componentViewModel(SomeOrderAlarmTalkFragmentViewModel::class.java)
        // As AlarmTalkFragment.fetch does.
        val list = SomeOrderAlarmTalkFragmentViewModel.ResultCollector(vm)
        vm.viewModelScope.launch { vm.resultService.fetchAlarmTalkList().collect { list.emit(it) } }
        waitFor { vm.orderList.value != null }
        val orders = vm.orderList.value!!.orders
        assertEquals(listOf(50001L, 50002L), orders.map { it.orderNumber })
        assertEquals(listOf("Linen wide pants", "Cotton crop shirt"), orders.map { it.productName })
        assertFalse(vm.loading)

        // As AlarmTalkFragment.send does, with the first order checked.
        val sent = SomeOrderAlarmTalkFragmentViewModel.StateCollector(vm)
        vm.viewModelScope.launch {
            vm.resultService.sendAlarmTalk(OrderNumberList(arrayListOf(orders[0].orderNumber))).collect { sent.emit(it) }
        }
        waitFor { vm.apiResponse.value != null }
        assertTrue(vm.apiResponse.value!!.meta.isSuccess)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST /api/v1/orders/ph2_alimtalks") })
    }
}
