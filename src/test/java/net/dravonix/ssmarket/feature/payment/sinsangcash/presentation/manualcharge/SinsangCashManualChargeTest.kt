package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manualcharge

import android.os.Looper
import app.network.ChargeAmountOption
import app.network.ChargeStatus
import app.network.MemberWrapper
import app.network.SinsangCashManualChargeActivity
import app.network.UserSession
import com.google.gson.Gson
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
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
 * The buyer's manual (bank transfer) cash charge. The screen's onCreate stops at the screen
 * log's hidden string; behind it, its view model lists the member's charge requests from the
 * stand-in and sends a new one (depositor name and amount), after which the list is asked again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SinsangCashManualChargeTest {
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

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theRequestsAreListedAndANewOneIsSent() {
        val stop = runCatching { Robolectric.buildActivity(SinsangCashManualChargeActivity::class.java).create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })

        val vm = componentViewModel(SomeSinsangCashManualChargeViewModel::class.java)
        idleUntil { vm.state.value.items.isNotEmpty() }
        assertEquals(listOf(50000L), vm.state.value.items.map { it.amount })
        assertEquals(ChargeStatus.WAIT, vm.state.value.items[0].status)

        vm.state.value.onInputChanged("Lee Buyer")
        vm.onAmountOption(ChargeAmountOption.AMOUNT_10000)
        vm.onAmountOption(ChargeAmountOption.AMOUNT_5000)
        assertEquals("15000", vm.state.value.amount)
        vm.submit()
        idleUntil { vm.state.value.items.size == 2 }
        assertEquals(listOf(50000L, 15000L), vm.state.value.items.map { it.amount })
        assertTrue(server.requests().any { it.startsWith("POST /api/v1/sinsang_cashes/manual_charges") && it.contains("-> 200") })
    }
}
