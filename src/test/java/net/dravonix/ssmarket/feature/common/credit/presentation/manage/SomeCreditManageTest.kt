package net.dravonix.ssmarket.feature.common.credit.presentation.manage

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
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

/** The buyer's credit list with one store is read from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeCreditManageTest {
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
    fun theStoresCreditRowsAreLoaded() {
        val vm = componentViewModel(
            SomeCreditManageViewModel::class.java,
            // The two extras CreditManageNavigator opens the screen with.
            SavedStateHandle(
                mapOf(
                    "SomeCreditManageIHelper.KEY_WSIDX" to 1001L,
                    "SomeCreditDetailIHelper.KEY_OPPONENT_STORE_NAME" to "Dongdaemun Line 101"
                )
            )
        )
        vm.loadReceipts()
        waitFor { vm.uiState.value.items.isNotEmpty() && !vm.isRefreshing() }
        // Only the signed-in buyer's statement with store 1001 comes back.
        assertEquals(listOf(8001L), vm.uiState.value.items.map { it.receiptId })
        assertFalse(vm.isRefreshing())
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/retails/credit?") && it.contains("wsIdx=1001") })
    }
}
