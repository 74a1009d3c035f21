package net.dravonix.ssmarket.feature.some.csreturn.presentation.detail

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.ClaimType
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

/** Job 27: the buyer opens a return application, sees its tracking number and withdraws it. */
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

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aReturnApplicationLoadsAndIsWithdrawn() {
        val vm = componentViewModel(
            SomeCsReturnDetailViewModel::class.java,
            SavedStateHandle(mapOf("KEY_GRMID" to 9301L)),
        )
        vm.loadDetail()
        idleUntil { vm.uiState.value.detail != null }
        val state = vm.uiState.value
        assertEquals("R7002-01", state.orderNumber)
        assertEquals(ClaimType.RETURN, state.claimType)
        assertEquals(1L, state.trackingCount)
        assertEquals("https://trace.example/612300000001", state.trackingUrl)

        ViewModelSubmitAction(vm).invoke()
        idleUntil { server.requests().count { it.startsWith("GET /api/v1/sinsang/return/9301") } == 2 }
        assertTrue(server.requests().any { it.startsWith("DELETE /api/v1/sinsang/return/9301 -> 200") })
        // Once withdrawn the application is gone: the reload answers 404.
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/sinsang/return/9301 -> 404") })
    }
}
