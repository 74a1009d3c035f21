package net.dravonix.ssmarket.feature.common.login.presentation.findidpw

import android.os.Looper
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

/** A forgotten id is found from the account's e-mail through the server, before any sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class FindIdPwTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theIdIsFoundFromTheEmail() {
        val vm = componentViewModel(FindIdPwViewModel::class.java)
        FindIdPwViewModel.runInputAction(vm, " seller01@example.test ")
        vm.write()
        val until = System.currentTimeMillis() + 10_000
        while (vm.uiState.value.foundUserId == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("seller01", vm.uiState.value.foundUserId)
        assertTrue(server.requests().any { it.startsWith("POST /api/v1/users/auth_code_global -> 200") })
    }
}
