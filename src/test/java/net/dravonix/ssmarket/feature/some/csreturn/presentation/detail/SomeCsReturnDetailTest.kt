package net.dravonix.ssmarket.feature.some.csreturn.presentation.detail

import android.content.Intent
import android.os.Looper
import app.network.AddressList
import app.network.SessionLogger
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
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
 * A return application's detail. The screen stops in its base's screen log (SessionLogger); behind it,
 * its view model loads the application named by the list's id, shows an address picked for the return, and
 * withdraws the application at the alert's confirm.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeCsReturnDetailTest {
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
    fun theApplicationIsLoadedAndWithdrawn() {
        val intent = Intent(Intent.ACTION_MAIN).putExtra("KEY_GRMID", 9301L)
        val controller = Robolectric.buildActivity(SomeCsReturnDetailActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == SessionLogger::class.java.name })
        val vm = controller.get().vm as SomeCsReturnDetailViewModel

        vm.loadDetail()
        waitFor { vm.uiState.value.detail != null }
        assertEquals("R7002-01", vm.uiState.value.orderNumber)
        assertEquals(7002L, vm.uiState.value.claimApplyInfo.osId)
        assertEquals(1, vm.uiState.value.imageUrls.size)

        SomeCsReturnDetailViewModel.applyReturnAddress(vm, AddressList.Address(rName = "Kim Buyer", rAddr1 = "12 Sejong-daero"))
        assertEquals("12 Sejong-daero", vm.uiState.value.detail!!.returnAddress.addr1)

        // The alert's confirm (ViewModelSubmitAction).
        ViewModelSubmitAction(vm).invoke()
        waitFor { server.requests().any { it.startsWith("DELETE /api/v1/sinsang/return/9301 -> 200") } }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("DELETE /api/v1/sinsang/return/9301 -> 200") })
    }
}
