package net.dravonix.ssmarket.feature.dome.bank

import android.os.Looper
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.dome.bank.presentation.list.DomeAccountListViewModel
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

/** The seller's payout accounts list, and deleting the one picked in its sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeAccountListTest {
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

    private fun awaitRequest(prefix: String) {
        val until = System.currentTimeMillis() + 10_000
        while (server.requests().none { it.startsWith(prefix) } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun accountsLoadAndTheConfirmedDeleteReloadsWithoutIt() {
        val vm = componentViewModel(DomeAccountListViewModel::class.java)
        vm.loadAccounts()
        awaitRequest("GET /api/v1/accounts")
        assertEquals(true, vm.state.value.loaded)
        assertEquals(listOf(101L, 102L), vm.state.value.accounts.map { it.baIdx })

        vm.selectAccount(1)
        vm.deleteSelectedAccount()
        vm.confirmDialog()
        awaitRequest("DELETE /api/v1/accounts/102 -> 200")
        val until = System.currentTimeMillis() + 10_000
        while (vm.state.value.accounts.size != 1 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(listOf(101L), vm.state.value.accounts.map { it.baIdx })
    }
}
