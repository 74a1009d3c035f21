package net.dravonix.ssmarket.feature.main.intro.presentation

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.KeyValueStore
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.AppBaseModuleCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The intro's auto sign-in decides whether the user goes to the sign-in screen, and its notification
 * permission request (Android 13 and later) reads the grant through the context that the manifest's module provider sets at start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class IntroAutoLoginTest {
    private lateinit var server: StandInServer
    private lateinit var store: KeyValueStore
    private lateinit var vm: IntroViewModel
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        store = appComponent().provide()
        vm = componentViewModel(IntroViewModel::class.java)
        vm.eventFlow.onEach { events.add(it.key) }.launchIn(vm.viewModelScope)
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("ssm.baseUrl")
    }

    private fun startIntro(): List<String> {
        vm.startAutoLogin()
        vm.notifyLoginScreenReady()
        vm.onIntroReady()
        val until = System.currentTimeMillis() + 10_000
        while (events.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return events
    }

    @Test
    fun nothingSavedGoesToTheSignInScreen() {
        assertEquals(listOf("EVENT_GO_TO_LOGIN_SCREEN"), startIntro())
    }

    @Test
    fun aPasswordTheServerRefusesGoesToTheSignInScreen() {
        store.putString("userID", "seller01")
        store.putString("userPWV2", "not-the-password")
        store.putBoolean("cbAutoLogin", true)
        assertEquals(listOf("EVENT_GO_TO_LOGIN_SCREEN"), startIntro())
        assertEquals(listOf("POST /api/v1/session"), server.requests().map { it.substringBefore('?') }.filter { it.contains("session") })
    }

    @Test
    fun aDeniedNotificationPermissionShowsItsDialogOnceThenTheIntroGoesOn() {
        Robolectric.setupContentProvider(AppBaseModuleCP::class.java)
        vm.requestNotificationPermission()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("EVENT_SHOW_NOTIFICATION_DENIED_DIALOG"), events)
        assertNull(vm.notificationPermissionChecked.value)

        vm.requestNotificationPermission()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, vm.notificationPermissionChecked.value)
        assertEquals(1, events.size)
    }
}
