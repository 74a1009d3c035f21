package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.MemberWrapper
import app.network.ResourceIds2
import app.network.UserSession
import com.google.gson.Gson
import kotlinx.coroutines.launch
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
 * The buyer's cash manage screen (SinsangCashManageNavigator opens it by route). Its onCreate
 * stops at the screen log's hidden string; behind it, its view model reads the member's balance from
 * the stand-in and turns a menu row into the event that opens the cash history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeSinsangCashManageTest {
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
    fun theBalanceLoadsAndTheHistoryRowOpensTheHistory() {
        val stop = runCatching { Robolectric.buildActivity(SomeSinsangCashManageActivity::class.java).create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })

        val vm = componentViewModel(SomeSinsangCashManageViewModel::class.java)
        vm.refresh()
        idleUntil { vm.uiState.value.amount > 0 }
        assertEquals(26500L, vm.uiState.value.amount)
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/sinsang_cashes/balance") && it.contains("-> 200") })

        val events = mutableListOf<String>()
        vm.viewModelScope.launch { vm.eventFlow.collect { events += it.key } }
        vm.onMenuClick(ResourceIds2.Strings.loc_text_1788)
        idleUntil { events.isNotEmpty() }
        assertEquals(listOf("EVENT_GO_TO_CASH_HISTORY"), events)
    }
}
