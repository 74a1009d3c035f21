package net.dravonix.ssmarket.feature.some.search

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.CoroutineLauncher
import kotlinx.coroutines.flow.flow
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchActivity
import net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchViewModel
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
import x.CollectLambda
import x.CollectOrderFlow
import x.LocationRequest

/**
 * The search menu stops at its screen log in onCreate; behind the stop, its store tab asks the buildings,
 * then a building's floors (sorted), as the activity's pickers do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeSearchMenuTest {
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
    fun theStoreTabListsBuildingsThenFloors() {
        val stop = runCatching { Robolectric.buildActivity(SomeSearchActivity::class.java).create() }.exceptionOrNull()
        assertTrue(stop?.stackTraceToString(), stop!!.stackTrace.any { it.className == "app.network.SessionLogger" && it.methodName == "logScreen" })

        val vm = componentViewModel(SomeSearchViewModel::class.java)
        val buildings = vm.repository.getLocations(LocationRequest.Type.BUILDING, null)
        CoroutineLauncher.launch(vm.viewModelScope, block = CollectLambda(flow(CollectOrderFlow(buildings,
            net.dravonix.ssmarket.feature.some.search.presentation.main.StateCollector(vm)))))
        idleUntil { vm.buildingNames.isNotEmpty() }
        assertEquals(listOf("Apm Place", "Nuzzon"), vm.buildingNames)

        val floors = vm.repository.getLocations(LocationRequest.Type.FLOOR, vm.buildings[0].id)
        CoroutineLauncher.launch(vm.viewModelScope, block = CollectLambda(flow(CollectOrderFlow(floors,
            net.dravonix.ssmarket.feature.some.search.presentation.main.KeywordCollector(vm)))))
        idleUntil { vm.floorNames.isNotEmpty() }
        assertEquals(listOf("1F", "2F"), vm.floorNames)
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/retails/locations?type=FLOOR&parentId=1") && it.contains("-> 200") })
        assertEquals(false, vm.isRefreshing)
    }
}
