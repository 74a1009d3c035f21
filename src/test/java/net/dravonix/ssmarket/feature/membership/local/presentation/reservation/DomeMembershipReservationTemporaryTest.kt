package net.dravonix.ssmarket.feature.membership.local.presentation.reservation

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.KeyedRequest
import app.network.SessionLogger
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary.DomeMembershipReservationTemporaryActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary.DomeMembershipReservationTemporaryViewModel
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
 * The seller's temporarily kept upload reservations. The screen stops at its screen log
 * (CoreBaseActivity), and its view model loads the kept goods through a hidden dispatch
 * (CallDispatcher.dispatch, no table), so the test checks that stop and drives the modify the list's
 * rows ask for: it sends the goods to the screen, which opens the goods' edit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeMembershipReservationTemporaryTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("seller01", "seller-pass-01")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun keptReservationsStopAtTheHiddenLoadAndAModifyGoesToTheScreen() {
        val stop = runCatching { Robolectric.buildActivity(DomeMembershipReservationTemporaryActivity::class.java).create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == SessionLogger::class.java.name })

        val vm = componentViewModel(DomeMembershipReservationTemporaryViewModel::class.java)
        val load = runCatching { vm.loadReservations() }.exceptionOrNull()!!
        assertTrue(load.message!!.contains("CallDispatcher holds no table"))

        val events = mutableListOf<KeyedRequest>()
        val job = vm.viewModelScope.launch { vm.eventFlow.collect { events += it } }
        shadowOf(Looper.getMainLooper()).idle()
        vm.editDraft(7L)
        val until = System.currentTimeMillis() + 10_000
        while (events.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        job.cancel()
        assertEquals("MOVE_EVENT_GO_MODIFY", events.single().key)
        assertEquals(7L, events.single().extraA)
    }
}
