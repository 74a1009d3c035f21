package net.dravonix.ssmarket.feature.common.editinfo.presentation.global

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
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
 * The global buyer's account edit. The account is loaded with the password re-check's key,
 * the e-mail and a marketing consent are changed, and only the changes are sent back to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class GlobalMyUserInfoEditTest {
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
    }

    @Test
    fun theAccountIsLoadedAndTheChangesAreSaved() {
        val vm = componentViewModel(
            GlobalMyUserInfoEditViewModel::class.java,
            SavedStateHandle(mapOf("PwCheckIHelper.EXTRA_AUTH_KEY" to "key-01")),
        )
        vm.read()
        idleUntil { vm.uiState.value.loaded != null }
        assertEquals("buyer01@example.test", vm.uiState.value.email)
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/users?authKey=key-01") })

        vm.read("buyer01-new@example.test")
        vm.MediaBrowserCompatSearchResultReceiver()
        val push = vm.uiState.value.marketingPush
        vm.write()
        idleUntil { server.requests().any { it.startsWith("PUT /api/v1/users ") } }

        assertTrue(server.requests().any { it.startsWith("PUT /api/v1/users -> 200") })
        val saved = server.users().map { it.asJsonObject }.first { it.get("id").asString == "buyer01" }
            .getAsJsonObject("userInfo")
        assertEquals("buyer01-new@example.test", saved.get("email").asString)
        assertEquals(push, saved.get("marketingPushAgreement").asBoolean)
        assertTrue(!saved.has("passwd"))
    }
}
