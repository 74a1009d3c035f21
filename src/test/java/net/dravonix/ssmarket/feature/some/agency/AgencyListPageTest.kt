package net.dravonix.ssmarket.feature.some.agency

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.agency.presentation.list.SomeAgencyListActivity
import net.dravonix.ssmarket.feature.some.agency.presentation.list.page.SomeAgencyListPageViewModel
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
 * The purchase-agency list stops in its onCreate, where a bus key is decoded from an empty table; behind the
 * stop, the list page asks the agency list and publishes the agencies with their display names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class AgencyListPageTest {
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
    fun theFirstPageListsTheAgencies() {
        val stop = runCatching { Robolectric.buildActivity(SomeAgencyListActivity::class.java).create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "decodeString" } &&
            stop.stackTrace.any { it.className == SomeAgencyListActivity::class.java.name && it.methodName == "onCreate" })

        val vm = componentViewModel(SomeAgencyListPageViewModel::class.java, SavedStateHandle(mapOf("position" to 0)))
        vm.fetch()
        val until = System.currentTimeMillis() + 10_000
        while (vm.ldPage.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/agency/ag_list?") && it.contains("-> 200") })
        assertEquals(
            listOf("Seoul Buying Agent\n(서울구매대행)", "Hanok Logistics\n(한옥물류)"),
            vm.ldList.value!!.items.map { it.name }
        )
        assertEquals("-", vm.ldList.value!!.items[1].phone)
        assertEquals(false, vm.isFetching)
    }
}
