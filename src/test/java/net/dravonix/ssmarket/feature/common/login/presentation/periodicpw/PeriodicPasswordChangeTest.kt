package net.dravonix.ssmarket.feature.common.login.presentation.periodicpw

import android.os.Looper
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The periodic password change. The three passwords are typed and checked, and the change
 * is sent to the server, after which the new password signs in. (The activity stops on creation,
 * where its screen name is read from an empty table, so the view model is driven directly.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class PeriodicPasswordChangeTest {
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
    fun theNewPasswordIsCheckedAndSent() {
        val vm = componentViewModel(PeriodicPasswordChangeViewModel::class.java)
        vm.onCurrentPwChanged(" buyer-pass-01 ")
        vm.validateCurrentPw()
        vm.onNewPwChanged("fresh-pass-02")
        vm.validateNewPw()
        vm.onConfirmPwChanged("fresh-pass-03")
        vm.validateConfirmPw()
        assertEquals("buyer-pass-01", vm.uiState.value.currentPw)
        assertEquals("", vm.uiState.value.newPwError)
        // A repeat that differs is flagged, and nothing is sent.
        assertTrue(!vm.uiState.value.confirmPwError.isNullOrEmpty())
        vm.changePassword()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.requests().none { it.contains("change_password") })

        vm.onConfirmPwChanged("fresh-pass-02")
        vm.validateConfirmPw()
        vm.changePassword()
        val until = System.currentTimeMillis() + 10_000
        while (server.requests().none { it.contains("change_password") } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(server.requests().any { it.startsWith("PATCH /api/v1/users/change_password -> 200") })
        assertNotNull(server.signIn("buyer01", "fresh-pass-02"))
    }

    @Test
    fun postponingTheChangeTellsTheServer() {
        val vm = componentViewModel(PeriodicPasswordChangeViewModel::class.java)
        vm.postponePasswordChange()
        val until = System.currentTimeMillis() + 10_000
        while (server.requests().none { it.contains("update_password_nexttime") } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("PATCH /api/v1/users/update_password_nexttime -> 200") })
    }
}
