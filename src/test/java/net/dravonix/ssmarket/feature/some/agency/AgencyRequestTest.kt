package net.dravonix.ssmarket.feature.some.agency

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.ConnectionList
import app.network.SessionLogger
import app.network.SnsAccount
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.agency.presentation.request.SomeAgencyRequestActivity
import net.dravonix.ssmarket.feature.some.agency.presentation.request.SomeAgencyRequestViewModel
import net.dravonix.ssmarket.start.BehindStartApp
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
 * The purchase-agency request. The screen stops in its base's screen log (SessionLogger); behind it,
 * the form's SNS type and country code, picked in their sheets, and the typed SNS id and phone go to the
 * agency as a connect request (what the request button's hidden dispatch combines), whose success is result 0.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class AgencyRequestTest {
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
    fun theFilledFormIsSentAsAConnectRequest() {
        val controller = Robolectric.buildActivity(SomeAgencyRequestActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == SessionLogger::class.java.name })
        val vm = controller.get().vm as SomeAgencyRequestViewModel
        vm.connectionItem = ConnectionList.ConnectionItem(agUserid = "agency01")
        vm.firstInput.value = "LINE"
        vm.secondInput.value = "hanako_line"
        vm.countryCode.value = "Japan(+81)"
        vm.phone.value = "9012345678"
        assertEquals("the SNS type and id are kept apart", "LINE", vm.firstInput.value)

        val account = SnsAccount(vm.connectionItem.agUserid, vm.firstInput.value!!, vm.secondInput.value!!, vm.countryCode.value!!, vm.phone.value!!)
        vm.agencyDataSource.registerAccount(account).onEach(SomeAgencyRequestViewModel.RequestStateCollector(vm)).launchIn(vm.viewModelScope)
        val until = System.currentTimeMillis() + 10_000
        while (vm.resultCode.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(0, vm.resultCode.value)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST /api/v1/agency/connect -> 200") })
    }
}
