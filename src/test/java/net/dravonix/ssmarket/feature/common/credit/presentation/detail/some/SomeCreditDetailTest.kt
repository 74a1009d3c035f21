package net.dravonix.ssmarket.feature.common.credit.presentation.detail.some

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.Status2
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A credit statement of the buyer's trade is read from the server, and once deleted it reads as gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeCreditDetailTest {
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
    fun theStatementIsShownAndADeletedOneFails() {
        val vm = componentViewModel(
            SomeCreditDetailViewModel::class.java,
            // The four extras the detail screen is opened with (each delegate requires its key).
            SavedStateHandle(
                mapOf(
                    "SomeCreditDetailIHelper.KEY_ID" to 8001L,
                    "SomeCreditDetailIHelper.KEY_WSIDX" to 1001L,
                    "SomeCreditDetailIHelper.KEY_OPPONENT_STORE_NAME" to "Dongdaemun Line 101",
                    "SomeCreditDetailIHelper.KEY_FROM_ADD_CREDIT" to false
                )
            )
        )
        vm.refresh()
        waitFor { vm.state.value.state != Status2.Loading && !vm.isRefreshing() }
        val shown = vm.state.value
        assertSame(Status2.Ready, shown.state)
        assertEquals("Dongdaemun Line 101", shown.storeName)
        assertEquals(listOf(36000L, 30000L, 26000L, 1000L), listOf(shown.orderAmount, shown.paidAmount, shown.totalDebt, shown.totalCredit))
        assertEquals(8001L, vm.statement!!.content.id)

        vm.delete()
        waitFor { server.requests().any { it.startsWith("DELETE /api/v1/retails/credit/8001") } && !vm.isRefreshing() }
        assertFalse(vm.isRefreshing())

        vm.refresh()
        waitFor { vm.state.value.state is Status2.Failure }
        assertTrue(vm.state.value.state is Status2.Failure)
        assertNull(vm.statement)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/retails/credit/8001") && it.contains("404") })
    }
}
