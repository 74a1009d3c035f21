package app.network

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import x.AppSettings

/**
 * The PASS-authentication test page (PassAuthTestActivity) stops in
 * CoreBaseActivity.subscribeFireWallEvent (a hidden string) before its web view is set up, so this
 * begins behind that stop, at the page's view model (CommonWebViewViewModel, made with the page's
 * intent extras as its saved state): when the page's script asks for a fresh access token
 * (ACCESS_TOKEN_REFRESH, which the page hands to refreshToken), the token is renewed at the server,
 * kept, and announced (EVENT_KEY_REFRESH_TOKEN) for the page to pass on to the web.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class PassAuthTestPageTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun thePagesTokenRefreshRenewsTheAccessTokenAtTheServer() {
        val signedIn = server.signIn("seller01", "seller-pass-01")!!.get("accessToken").asString
        val vm = componentViewModel(
            CommonWebViewViewModel::class.java,
            SavedStateHandle(mapOf("KEY_TITLE" to PassAuthTestConfig.defaultScreenTitle)),
        )
        val events = mutableListOf<KeyedRequest>()
        vm.viewModelScope.launch { vm.eventFlow.collect { events.add(it) } }

        vm.refreshToken()
        val until = System.currentTimeMillis() + 10_000
        while (events.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("PUT /api/v1/session -> 200") })
        val event = events.single()
        assertEquals("EVENT_KEY_REFRESH_TOKEN", event.key)
        val renewed = (event.data as SessionWrapper).data().accessToken()
        assertTrue(renewed.isNotEmpty())
        assertNotEquals(signedIn, renewed)
        assertEquals(renewed, AppSettings.prefs.getString("ACCESS_TOKEN", ""))
    }

    @Test
    fun aRefreshWithoutADeviceUuidLeavesTheRefreshTokenOutOfTheCrashLog() {
        UserSession.current = Gson().fromJson(server.signIn("buyer01", "buyer-pass-01"), MemberWrapper.Member::class.java)
        val refreshToken = UserSession.current!!.refreshToken
        assertTrue(refreshToken.isNotEmpty() && AppSettings.getUuid().isEmpty())
        componentViewModel(CommonWebViewViewModel::class.java, SavedStateHandle()).refreshToken()

        val logged = ShadowLog.getLogsForTag("CrashlyticsLogger").joinToString("\n") { it.msg }
        assertTrue(logged, logged.contains("uuid : "))
        assertFalse(logged, logged.contains(refreshToken))
    }
}
