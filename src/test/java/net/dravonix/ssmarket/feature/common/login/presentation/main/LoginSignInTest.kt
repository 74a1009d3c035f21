package net.dravonix.ssmarket.feature.common.login.presentation.main

import android.os.Looper
import app.network.KeyValueStore
import app.network.UserSession
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Signing in with an id and password, and staying signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class LoginSignInTest {
    private lateinit var server: StandInServer
    private lateinit var store: KeyValueStore
    private lateinit var vm: LoginViewModel

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        // The manifest's provider that initialises SSMUtil at process start.
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        store = appComponent().provide()
        UserSession.current = null
        vm = componentViewModel(LoginViewModel::class.java)
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("ssm.baseUrl")
    }

    private fun signIn(id: String, password: String) {
        vm.inputId = id
        vm.inputPassword = password
        vm.setAutoLogin(true)
        vm.login()
        val until = System.currentTimeMillis() + 10_000
        while (vm.ldLoginResult.value == null && vm.ldAlertState.value?.isVisible != true &&
            System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theSeedSellerSignsInAndIsKeptForTheNextStart() {
        signIn("seller01", "seller-pass-01")
        assertEquals("W", UserSession.memberPart())
        assertEquals("seller01", store.getString("userID", ""))
        assertEquals("seller-pass-01", store.getString("userPWV2", ""))
        val login = server.requests().first { it.startsWith("POST /api/v1/session") }
        assertTrue(login, login.contains("user=seller01") && !login.contains("seller-pass-01"))
    }

    @Test
    fun aWrongPasswordShowsTheAlertAndSignsNoOneIn() {
        signIn("buyer01", "wrong")
        assertTrue(vm.ldAlertState.value!!.isVisible)
        assertNull(vm.ldLoginResult.value)
        assertEquals("", UserSession.memberPart())
    }
}
