package net.dravonix.ssmarket.feature.main.intro.presentation

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.KeyValueStore
import app.network.UserSession
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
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
 * A seller's saved sign-in that the server accepts makes the member a seller ("W", which
 * IntroActivity.openMain sends to the seller main screen); the intro then stops at continueLogin's
 * hidden region string (MethodResolver holds no table), before EVENT_GO_TO_MAIN_SCREEN: the stop stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class IntroSignedInMainTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("ssm.baseUrl")
    }

    @Test
    fun aSavedSellerSignsInAsASellerAndTheIntroStopsAtItsHiddenRegionCheck() {
        UserSession.current = null
        val store: KeyValueStore = appComponent().provide()
        store.putString("userID", "seller01")
        store.putString("userPWV2", "seller-pass-01")
        store.putBoolean("cbAutoLogin", true)
        val vm = componentViewModel(IntroViewModel::class.java)
        val events = mutableListOf<String>()
        vm.eventFlow.onEach { events.add(it.key) }.launchIn(vm.viewModelScope)

        val stops = java.util.Collections.synchronizedList(ArrayList<Throwable>())
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> stops.add(e) }
        vm.startAutoLogin()
        vm.notifyLoginScreenReady()
        vm.onIntroReady()
        val until = System.currentTimeMillis() + 10_000
        try {
            while (events.isEmpty() && stops.isEmpty() && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        assertEquals(listOf("POST /api/v1/session -> 200"), server.requests().map { it.substringBefore('?') + " -> " + it.substringAfter("-> ").substringBefore(' ') })
        assertEquals("W", UserSession.memberPart())
        assertEquals(emptyList<String>(), events)
        val stop = stops.single()
        assertTrue(stop is UnsupportedOperationException)
        assertTrue(stop.stackTrace.any { it.className == IntroViewModel::class.java.name && it.methodName == "continueLogin" })
    }
}
