package net.dravonix.ssmarket.feature.dome.staff.presentation

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.CoroutineLauncher
import app.network.FlowCollector
import app.network.FlowUtil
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

/** The seller's staff list, loaded as the screen loads it, and a staff member's status changed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeStaffListTest {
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

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theStaffListComesFromTheServerAndAStatusChangeIsSent() {
        val vm = componentViewModel(DomeStaffListViewModel::class.java)
        // What DomeStaffListActivity.fetch does.
        CoroutineLauncher.launch(vm.viewModelScope,
            block = FlowCollector(FlowUtil.onEach(vm.repository.getStaffList(), StateCollector(vm))))
        waitFor { vm.ldStaffList.value != null }
        val staff = vm.ldStaffList.value!!.items
        assertEquals(listOf("Kim Staff", "Lee Staff"), staff.map { it.staffName })
        assertEquals(listOf("Confirm", "Request"), staff.map { it.status })
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/staff_registrations -> 200") })

        vm.updateStaff(7002L, "Confirm")
        waitFor { vm.ldActionResult.value != null }
        assertTrue(server.requests().any { it.startsWith("PUT /api/v1/staff_registrations/7002 -> 200") })
    }
}
