package net.dravonix.ssmarket.feature.common.login.presentation.changepw

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.ActivityClassResolver
import app.network.ChangePwPresenter
import app.network.PasswordResetRequest2
import java.util.Locale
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
 * The found account's new password, on the screen the found-ID confirmation opens by its route
 * (ConfirmIdActivity.navigatePasswordReset). The screen gives no screen name and stops in
 * CoreBaseActivity.subscribeFireWallEvent, so its view model is driven directly with the extras it is opened with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class ChangePwTest {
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
    fun theNewPasswordAndItsRepeatAreSent() {
        assertEquals(ChangePwPresenter::class.java, ActivityClassResolver.resolve("app.network.ChangePwPresenter"))
        val extras = SavedStateHandle(
            mapOf("locale" to Locale.KOREA, "id" to "buyer01", "changeType" to PasswordResetRequest2.Kind.EMAIL),
        )
        val vm = componentViewModel(ChangePwViewModel::class.java, extras)
        assertEquals("buyer01", vm.id)
        vm.onTextInput(" fresh-pass-02 ")
        vm.onConfirmInput("fresh-pass-03")
        // A repeat that differs sends nothing.
        vm.onTransact()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.requests().none { it.contains("update_new_password") })

        vm.onConfirmInput("fresh-pass-02")
        vm.onTransact()
        val until = System.currentTimeMillis() + 10_000
        while (!vm.uiState.value.isChanged && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(server.requests().toString(),
            server.requests().any { it.startsWith("PATCH /api/v1/users/update_new_password -> 200") })
        assertTrue(vm.uiState.value.isChanged)
        assertNotNull(server.signIn("buyer01", "fresh-pass-02"))
    }
}
