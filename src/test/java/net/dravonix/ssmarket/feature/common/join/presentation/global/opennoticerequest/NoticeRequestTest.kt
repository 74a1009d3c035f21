package net.dravonix.ssmarket.feature.common.join.presentation.global.opennoticerequest

import android.os.Looper
import app.network.MediaRecord
import app.network.NoticeRequestActivity
import app.network.RequestEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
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
 * The service-open notice request. Making the screen stops where its screen name is decoded from an
 * empty table; behind the stop, its view model refuses a request without a country or with a contact that is no
 * phone number, and sends a complete one (country, checked phone, agreement) to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class NoticeRequestTest {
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

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aCompleteRequestIsSentAndAnIncompleteOneRefused() {
        val stop = runCatching { Robolectric.buildActivity(NoticeRequestActivity::class.java) }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className.startsWith(NoticeRequestActivity::class.java.name) && it.methodName == "decode" })

        val vm = componentViewModel(ServiceOpenNoticeRequestViewModel::class.java)
        // The screen collects the state while it shows; the state is shared only then.
        vm.state.launchIn(vm.viewModelScope)
        vm.submit()
        idleUntil { vm.state.value.event != null }
        assertEquals(RequestEvent.EmptyRecord, vm.state.value.event)

        vm.clearEvent()
        vm.selectRecord(MediaRecord("JP", "Japan"))
        vm.updateContact("not a phone")
        vm.updateAgreement(true)
        // The shared state follows the changes on the main thread; the submit reads it.
        idleUntil { vm.state.value.event == null && vm.state.value.isAgreed }
        vm.submit()
        idleUntil { vm.state.value.event != null }
        assertEquals(RequestEvent.InvalidContact, vm.state.value.event)

        vm.clearEvent()
        vm.updateContact("090-1234-5678")
        idleUntil { vm.state.value.event == null && vm.state.value.contact == "090-1234-5678" }
        vm.submit()
        idleUntil { vm.state.value.event != null }
        assertEquals(RequestEvent.Completed, vm.state.value.event)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST /api/v1/users/phone_available?phone=090-1234-5678 -> 200") })
        assertTrue(server.requests().any { it.startsWith("POST /api/v1/countries/request_join_available -> 200") })
    }
}
